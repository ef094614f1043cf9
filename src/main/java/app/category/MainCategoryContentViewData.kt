/*
 * Immutable view data for a normal category card, exposing its fields under the names the card,
 * transition and transition-origin interfaces expect. Each override is a plain getter over a
 * constructor property, so all three interfaces see the same background color.
 */
package app.category

import android.graphics.Color
import androidx.annotation.ColorInt
import app.ranking.ContentCardInfo
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo

/**
 * hasNext is the only mutable property and defaults to true; backgroundColor falls back to
 * Color.BLACK when not supplied.
 */
data class MainCategoryContentViewData(
    val id: String = "",
    val backgroundImageUrl: String,
    val titleImageUrl: String,
    val thumbnailImage: String,
    val contentId: String,
    val contentTitle: String? = null,
    val isAdult: Boolean,
    @ColorInt val backgroundColor: Int = Color.BLACK,
    val characterImageUrl: String,
    val characterMovieUrl: String,
    val characterMovieFirstFrame: String,
    val characterMovieLastFrame: String,
    val brand: List<ContentBrandData>? = null,
    override var hasNext: Boolean = true,
    val isSuperWaitForFree: Boolean = false
): CategoryItem(CategoryViewType.NORMAL), TransitionInfo, ContentCardInfo, TransitionOriginInfo {
    override val backgroundImageResource: String?
        get() = backgroundImageUrl

    override val titleImageResource: String?
        get() = titleImageUrl
    override val thumbImageResource: String?
        get() = thumbnailImage
    override val brandList: List<ContentBrandData>?
        get() = brand
    override val backGroundColor: Int
        get() = backgroundColor
    override val isSuperWaitToFree: Boolean
        get() = isSuperWaitForFree
    /**
     * Keyed by id, so items built without an id share the default key.
     */
    override val dataSourceKey: String
        get() = id
    override val transitionInfoContentId: String
        get() = contentId
    override val transitionInfoBackgroundColor: Int
    get() = backgroundColor
    override val transitionInfoBackgroundImageUrl: String
        get() = backgroundImageUrl
    /**
     * Picks the static character image when characterMovieUrl is empty and the movie's first-frame
     * image otherwise; characterMovieLastFrame is not used here.
     */
    override val transitionInfoCharacterImageUrl: String
        get() = if (characterMovieUrl.isEmpty()) characterImageUrl else characterMovieFirstFrame
    override val transitionOriginBackgroundColor: Int
        get() = backgroundColor
}
