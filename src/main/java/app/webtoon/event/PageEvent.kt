/*
 * Defines a UI action that requests one page of a webtoon's data by index and size.
 */
package app.webtoon.event

import livedata.UiAction

sealed class PageEvent : UiAction {
    data class LoadData(
        val forceLoad: Boolean = true,
        val webtoonId: String,
        val isMoreLoad: Boolean = false,
        val page: Int,
        val pageSize: Int
    ) : PageEvent()
}
