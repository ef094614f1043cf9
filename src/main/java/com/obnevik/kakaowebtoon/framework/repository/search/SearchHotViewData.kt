/*
 * Describes one hot-search title and supplies the colour and content id used by
 * TransitionOriginInfo. Both background colours come from the same backgroundColor string, and
 * both image URLs are null.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import app.util.stringColorToInt

/**
 * The index picks the holder type: 0, 1 and 2 give HOT_SEARCH, and 3 and up give
 * HOT_SEARCH_NORMAL. The default index of 0 gives HOT_SEARCH.
 */
data class SearchHotViewData(
    val id: Long = 0L,
    val index: Int = 0,
    val title: String? = null,
    val recommendType: String? = null,
    val isAdult: Boolean = false,
    val imageUrl: String? = null,
    val backgroundImageUrl: String? = null,
    val backgroundColor: String? = null,
    val viewCount: Long = 0L,
) : SearchViewData(if (index < 3) SearchViewHolderType.HOT_SEARCH else SearchViewHolderType.HOT_SEARCH_NORMAL), TransitionOriginInfo {

    override val dataSourceKey: String get() {
        return "search:hot:$id"
    }

    override val transitionInfoBackgroundColor: Int
        get() = backgroundColor.stringColorToInt()
    override val transitionInfoContentId: String
        get() = id.toString()

    override val transitionOriginBackgroundColor: Int
        get() = backgroundColor.stringColorToInt()

    override val transitionInfoBackgroundImageUrl: String?
        get() = null

    override val transitionInfoCharacterImageUrl: String?
        get() = null
}
