/*
 * Holds the content-info item for a webtoon viewer, registered with the parent under
 * ViewerItemType.VIEWER_CONTENT_INFO so the viewer can tell it apart from other items; only
 * webtoonId must be given, and every other field falls back to a default.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import android.graphics.Color
import androidx.annotation.ColorInt
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus

/**
 * hasRead is the only var, so it can change after construction, and since it is a constructor
 * property it takes part in equals, hashCode and copy.
 */
data class ViewerContentInfoViewData(
    val webtoonId: String,
    val seoId: String? = null,
    val characterImageUrl: String? = null,
    val characterVideoUrl: String? = null,
    val characterVideoFirstFrameUrl: String? = null,
    val characterVideoLastFrameUrl: String? = null,
    val backgroundImageUrl: String? = null,
    @ColorInt val backgroundColor: Int = Color.BLACK,
    val webtoonTitle: String? = null,
    val artistName: String? = null,
    val genre: String? = null,
    val viewCount: String? = null,
    val likeCount: String? = null,
    val characterImageBUrl: String? = null,
    val titleImageBUrl: String? = null,
    val universeImageUrl: String? = null,
    val adult: Boolean = false,
    val isSelling: Boolean = true,
    val synopsis: String = "",
    val sharingThumbnailImage: String = "",
    val upCount: Int = 0,
    val comicStatus: ComicStatus = ComicStatus.UNKNOWN,
    val weekdays: List<String>? = null,
    val updateHour: String = "",
    var hasRead: Boolean = true,
    val showFlag: Boolean = false,
    val brand: List<ContentBrandData>? = null,
    val seoKeywords: List<String>? = null,
    val isSuperWaitForFree: Boolean = false,
    val freeEpisodeCount: Int? = null,
    val existWallpaper: Boolean = false,
) : ViewerWebtoonViewData(ViewerItemType.VIEWER_CONTENT_INFO) {

    /**
     * Built from webtoonId alone, so instances with equal ids share a key whatever their other
     * fields; webtoonId "123" gives "viewer:viewContent:123".
     */
    override val dataSourceKey: String
        get() = "viewer:viewContent:$webtoonId"


    /**
     * Needs a non-null, non-blank title and a non-blank synopsis; title "A" with the default
     * synopsis "" returns false.
     */
    fun isValid(): Boolean = webtoonTitle.isNullOrBlank().not() && (synopsis.isBlank().not())
}
