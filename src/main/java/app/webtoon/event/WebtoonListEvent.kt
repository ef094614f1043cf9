/*
 * Defines a webtoon-list load action that carries scroll position counts and a cursor.
 */
package app.webtoon.event

import livedata.UiAction

sealed class WebtoonListEvent : UiAction {

    /**
     * Every field has a default, so LoadData() is valid with no arguments.
     */
    data class LoadData(
        val forceLoad: Boolean = true,
        val isMoreLoad: Boolean = false,
        val totalItemCount: Int = 0,
        val visibleItemCount: Int = 0,
        val firstVisibleItem: Int = 0,
        val webtoonId: String = "",
        val cursor: String = "",
    ) : WebtoonListEvent()

}
