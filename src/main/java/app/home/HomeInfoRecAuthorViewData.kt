/*
 * Holds one recommended title for the recommendation rows of the home info list and exposes it as
 * a ContentCardInfo card. The card getters simply return the matching constructor fields, so the
 * card shows whatever the repository mapped into them.
 */
package app.home

import android.graphics.Color
import app.ranking.ContentCardInfo
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData

data class HomeInfoRecAuthorViewData(
    val contentId: Long,
    val contentImageUrl: String? = null,
    val contentTitleImageUrl: String? = null,
    val contentBackgroundImageUrl: String? = null,
    val contentBackgroundColor: Int = Color.BLACK,
    val contentTitleText: String? = null,
    val adultBadgeUrl: String? = null,
    val isAuthorContent: Boolean = false,
    val authorType: String? = null,
    val torosHashKey: String? = null,
    val impressionId: String? = null,
    val isAdult: Boolean = false,
    val authorName: String? = null,
    val brand: List<ContentBrandData>? = null,
    val isSuperWaitForFree: Boolean = false,
    val currentIndex: Int = 0,
    val comicsSource: String? = null
): RecAuthorRecyclerViewData(RecAuthorViewType.REC_AUTHOR), ContentCardInfo {
    override val backgroundImageResource: String? get() = contentBackgroundImageUrl

    override val titleImageResource: String? get() = contentTitleImageUrl

    override val thumbImageResource: String? get() = contentImageUrl

    override val isSuperWaitToFree: Boolean get() = isSuperWaitForFree

    override val backGroundColor: Int get() = contentBackgroundColor

    /**
     * The key joins the title text and id with an underscore: title "Foo" and id 12 give "Foo_12".
     * A null title becomes the text "null", giving "null_12".
     */
    override val dataSourceKey: String get() {
        return contentTitleText + "_" + contentId
    }

    override val brandList: List<ContentBrandData>? get() = brand
}
