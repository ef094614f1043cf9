/*
 * Defines a single refresh UI action whose forceLoad flag defaults to true.
 */
package app.webtoon.event

import livedata.UiAction

sealed class RefreshEvent : UiAction {
    data class LoadData(val forceLoad: Boolean = true) : RefreshEvent()
}
