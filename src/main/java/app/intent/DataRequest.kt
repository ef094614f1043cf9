/*
 * Defines the single data-loading request a screen can send as a UiAction; forceLoad defaults to
 * true.
 */
package app.intent

import livedata.UiAction

sealed class DataRequest : UiAction{
    data class LoadData(val forceLoad: Boolean = true, val uId: String?, val rewardId: String?
    ) : DataRequest()
}
