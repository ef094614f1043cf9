/*
 * Actions for the history screen: load a webtoon's data (forced unless told otherwise), clear its
 * read history, or reload.
 */
package history

import livedata.UiAction

sealed class HistoryAction : UiAction {
    data class LoadData(val forceLoad:Boolean = true, val webtoonId:String) : HistoryAction()
    data class DeleteAllReadHistory(val webtoonId: String) : HistoryAction()
    object ReloadAction : HistoryAction()
}
