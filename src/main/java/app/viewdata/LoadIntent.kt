/*
 * Sealed UI actions that request a webtoon's data, with LoadData forcing the load unless told
 * otherwise.
 */
package app.viewdata

import livedata.UiAction

sealed class LoadIntent: UiAction {
    data class LoadData(val forceLoad: Boolean = true, val webtoonId: String) :
        LoadIntent()

    data class LoadDataByShowFlag(val showFlag: Boolean, val webtoonId: String) :
        LoadIntent()
}
