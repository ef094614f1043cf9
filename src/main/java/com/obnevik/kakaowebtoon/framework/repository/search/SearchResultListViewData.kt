/*
 * Describes one search result row, typed as a SEARCH_RESULT row, that also supplies transition
 * origin info: its background colour, content id and background image. Its content type decides
 * whether the row counts as a real result and how far its list position is shifted before
 * tracking.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import android.graphics.Color
import androidx.annotation.ColorInt
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus

data class SearchResultListViewData(
    val contentId: Long = 0L,
    val titleImageUrl: String?,
    val featuredCharacterImageA: String? = null,
    val featuredCharacterImageB: String? = null,
    val backgroundImageUrl: String? = null,
    val spanPosition: Int = 0,
    val description: String? = null,
    val tag: String? = null,
    val artistsName: String? = null,
    val isAdult: Boolean = false,
    @ColorInt val backgroundColor: Int = Color.BLACK,
    val title: String? = null,
    val contentType: SearchContentType = SearchContentType.TYPE_CONTENT,
    val brand: List<ContentBrandData>? = null,
    val hasNext: Boolean = true,
    val genre: String = "",
    val isSelling: Boolean = true,
    val sharingThumbnailImage : String = "",
    val episodeDisplayCount: Int = 0,
    val comicStatus : ComicStatus = ComicStatus.EPISODES_PUBLISHING,
    val isSuperWaitForFree : Boolean = false
) : SearchViewData(SearchViewHolderType.SEARCH_RESULT), TransitionOriginInfo {

    /**
     * The key comes from contentId alone, so rows left at the default id of 0 share one key.
     */
    override val dataSourceKey: String get() = "searchResult$contentId"

    override val transitionOriginBackgroundColor: Int get() = backgroundColor

    override val transitionInfoContentId: String get() = contentId.toString()

    /**
     * No character image is offered for the transition, even when the featured images are set.
     */
    override val transitionInfoCharacterImageUrl: String? get() = null

    override val transitionInfoBackgroundImageUrl: String? get() = backgroundImageUrl

    override val transitionInfoBackgroundColor: Int get() = backgroundColor

    /**
     * Only TYPE_CONTENT counts as a result, and every other type, such as TYPE_AD or TYPE_FREE,
     * returns false.
     */
    fun hasResult(): Boolean = contentType == SearchContentType.TYPE_CONTENT

    /**
     * Subtracts a per-type offset from the given position. Position 5 gives 4 for TYPE_AD,
     * TYPE_RECOMMEND or TYPE_LABEL, 3 for TYPE_FREE and 5 for any other type. Position 0 with
     * TYPE_FREE gives -2.
     */
    fun getTrackPosition(position: Int): Int {
        var pos = position
        when(contentType) {
            SearchContentType.TYPE_AD,
            SearchContentType.TYPE_RECOMMEND,
            SearchContentType.TYPE_LABEL -> {
                pos--
            }
            SearchContentType.TYPE_FREE -> {
                pos -= 2
            }
            else -> {}
        }
        return pos
    }
}
