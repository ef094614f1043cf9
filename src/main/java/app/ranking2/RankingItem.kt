/*
 * Models each row of a ranking list as one sealed hierarchy: a header, a ranked content card, an
 * ad slot and a company-info footer. Every subclass passes its RankingViewType to the base
 * constructor, which exposes it as viewHolderType for choosing a view holder. Every subclass also
 * supplies a dataSourceKey taken from its id field. RankingDataItem additionally feeds the same
 * fields to screen-transition and ranking-card consumers through two interfaces.
 */
package app.ranking2

import android.graphics.Color
import androidx.annotation.ColorInt
import app.page.empty.ViewHolderItem
import app.ranking.RankingCardInfo
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.main.AdViewData

/**
 * The view type is fixed at construction, so a subclass instance cannot change its view holder
 * type later.
 */
sealed class RankingItem(
    val type: RankingViewType
) : ViewHolderItem<RankingViewType>() {

    override val viewHolderType: RankingViewType
        get() = type

    /**
     * Chooses which of three view types a RankingDataItem renders with; it has no other effect on
     * the item.
     */
    enum class ItemType {
        WIDE, NORMAL, EMPTY
    }

    /**
     * With the default headerId, every header instance has the same dataSourceKey, so a list holds
     * one logical header.
     */
    data class RankingHeaderItem(
        val headerId: String = "main.ranking.header"
    ) : RankingItem(RankingViewType.Header) {
        override val dataSourceKey: String
            get() = this.headerId
    }

    /**
     * The base view type comes from itemType, e.g. ItemType.WIDE gives RankingViewType.Wide, while
     * the default NORMAL gives RankingViewType.Normal.
     */
    data class RankingDataItem(
        val itemId: String,
        val itemType: ItemType = ItemType.NORMAL,
        val contentId: Long? = 0,

        val titleImageUrl: String? = null,
        val anchorTitleImageUrl: String? = null,
        val backgroundImageUrl: String? = null,
        val thumbnailImage: String? = null,
        val characterImageUrl: String? = null,

        val characterMovieUrl: String? = null,
        val characterMovieFirstFrame: String? = null,
        val characterMovieLastFrame : String? = null,
        val promotionVideoUrl: String? = null,

        val promotionVideoTitle: String? = null,
        val promotionVideoDescription: String? = null,
        val description: String? = null,
        val tag: String? = null,
        val isAdult: Boolean = false,

        val rank: String? = null,
        val rankUpDown: String? = null,
        @ColorInt val backgroundColor: Int = Color.BLACK,
        val title: String? = null,
        val brand: List<ContentBrandData>? = null,

        val isSuperWaitForFree: Boolean = false,
        val isPlace: Boolean = false,
        val sharingThumbnailImage: String = "",
        val currentIndex: Int = 0
    ) : RankingItem(
        when (itemType) {
            ItemType.WIDE -> RankingViewType.Wide
            ItemType.NORMAL -> RankingViewType.Normal
            ItemType.EMPTY -> RankingViewType.Empty
        }
    ), TransitionOriginInfo, RankingCardInfo{
        override val dataSourceKey: String
            get() = this.itemId

        // The default contentId of 0 gives "0", and a null contentId gives the string "null".
        override val transitionInfoContentId: String
            get() = contentId.toString()

        override val transitionInfoBackgroundColor: Int
            get() = backgroundColor

        // When characterMovieUrl is null or "", the still image characterImageUrl is used;
        // otherwise the movie's first frame is used, so the transition starts from the frame the
        // video shows first.
        override val transitionInfoCharacterImageUrl: String?
            get() = if (characterMovieUrl.isNullOrEmpty()) characterImageUrl else characterMovieFirstFrame

        override val transitionInfoBackgroundImageUrl: String?
            get() = backgroundImageUrl

        // Both transition colors and backGroundColor all report backgroundColor, which defaults to
        // Color.BLACK.
        override val transitionOriginBackgroundColor: Int
            get() = backgroundColor

        override val titleImageResource: String?
            get() = titleImageUrl

        override val backgroundImageResource: String?
            get() = backgroundImageUrl

        override val thumbImageResource: String?
            get() = thumbnailImage

        override val rankText: String?
            get() = rank

        override val rankUpDownText: String?
            get() = rankUpDown

        override val brandList: List<ContentBrandData>?
            get() = brand

        override val backGroundColor: Int
            get() = backgroundColor

        override val isSuperWaitToFree: Boolean
            get() = isSuperWaitForFree
    }

    /**
     * The key comes from itemId, so distinct ad slots need distinct ids to stay separate rows.
     */
    data class RankingAdItem(
        val itemId: String,
        val adData: AdViewData = AdViewData()
    ) : RankingItem(RankingViewType.AD) {
        override val dataSourceKey: String
            get() = this.itemId
    }

    /**
     * Like the header, the default id gives every footer the same key.
     */
    data class RankingCompanyInfoItem(
        val itemId: String = "main.ranking.company.info"
    ) : RankingItem(RankingViewType.CompanyInfo) {

        override val dataSourceKey: String
            get() = this.itemId
    }

    /**
     * Each branch compares with ==, which calls other's equals, so two items of the same subclass
     * are compared field by field by that data class.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RankingItem) return false

        val result: Boolean = when (other) {
            is RankingHeaderItem -> other == this
            is RankingDataItem -> other == this
            is RankingAdItem -> other == this
            is RankingCompanyInfoItem -> other == this
        }

        return result
    }

    /**
     * The when names all four sealed subclasses, so it compiles without an else; a new subclass
     * needs a branch here and in equals.
     */
    override fun hashCode(): Int = when (this) {
        is RankingHeaderItem -> hashCode()
        is RankingDataItem -> hashCode()
        is RankingAdItem -> hashCode()
        is RankingCompanyInfoItem -> hashCode()
    }
}
