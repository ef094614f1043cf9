/*
 * Models the rows of the webtoon viewer's list. Each subtype holds the data for one kind of row,
 * such as an episode's info, images, ads, comments, recommendations or spacers. Each one fixes its
 * view-holder type when it is built and gives a string key, made from a prefix for its kind plus
 * its own id. Equality and hashing go through each subtype, and data classes generate them from
 * the constructor properties. Several subtypes pass ViewerItemType.EPISODE through
 * EpisodeViewData2, so only their keys and classes tell them apart.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import android.os.Parcelable
import app.comment3.CommentListItem
import app.common.model.MessageTargetType
import app.common.model.RunModeType
import app.common.model.TicketSource
import app.common.model.UseCheckResult
import app.common.model.ViewerType
import app.config.ServerConfig
import app.content.DownloadContentInfo
import app.content.DownloadInfo
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * The item type is passed once through the constructor and is never changed, so both
 * viewHolderType and getViewType report the value chosen by the subtype's super call.
 */
sealed class ViewerWebtoonViewData(private val type: ViewerItemType) : ViewHolderItem<ViewerItemType>() {

    /**
     * Set once at construction. A subtype that later reassigns a property of its own does not
     * change this value.
     */
    override val viewHolderType: ViewerItemType = type

    /**
     * Returns the same value as viewHolderType. It is kept as a plain method for callers that want
     * a function instead of a property.
     */
    fun getViewType(): ViewerItemType {
        return type
    }

    override val dataSourceKey: String get() {
        return "viewer:${type.name.lowercase(Locale.ROOT)}"
    }

    // Equality is decided by the other item's own equals for every subtype.
    override fun equals(other: Any?): Boolean {
        // Null and any object outside this hierarchy compare unequal at once.
        if (other !is ViewerWebtoonViewData) return false
        // Hands the check to the other object, so a.equals(b) returns b.equals(a). For example, if
        // b is a FooterViewData, the check is its data-class equals, which needs a to be a
        // FooterViewData with the same id.
        return when (other) {
            is BestComment -> other == this
            is EpisodeInfo -> other == this
            is ExternalVideoData -> other == this
            is FooterViewData -> other == this
            is HeaderViewData -> other == this
            is EpisodeViewData2 -> other == this
            is EpisodeThumbUp -> other == this
            is ContentInfoViewData -> other == this
            is EpisodeImage -> other == this
            is MostSimilarRecommendation -> other == this
            is VerticalTopOffsetViewData -> other == this
            is AliveInfo -> other == this
            is AliveData -> other == this
            is GoToTopViewData -> other == this
            is EpisodePass -> other == this
            is EpisodeViewData -> other == this
            is PageEndOffsetViewData -> other == this
            is ViewerAdViewData -> other == this
            is WallpaperViewData -> other == this
            is HomeViewerEpisodeInfo -> other == this
            is HomeViewerNext -> other == this
            is ViewerContentInfoViewData -> other == this
            is ViewerLabelViewData -> other == this
        }
    }

    // Hashing is left to each subtype's own hashCode.
    override fun hashCode(): Int =
        when (this) {
            is BestComment -> hashCode()
            is EpisodeInfo -> hashCode()
            is ExternalVideoData -> hashCode()
            is FooterViewData -> hashCode()
            is HeaderViewData -> hashCode()
            is EpisodeViewData2 -> hashCode()
            is EpisodeThumbUp -> hashCode()
            is ContentInfoViewData -> hashCode()
            is EpisodeImage -> hashCode()
            is MostSimilarRecommendation -> hashCode()
            is VerticalTopOffsetViewData -> hashCode()
            is AliveInfo -> hashCode()
            is AliveData -> hashCode()
            is GoToTopViewData -> hashCode()
            is EpisodePass -> hashCode()
            is EpisodeViewData -> hashCode()
            is PageEndOffsetViewData -> hashCode()
            is ViewerAdViewData -> hashCode()
            is WallpaperViewData -> hashCode()
            is HomeViewerEpisodeInfo -> hashCode()
            is HomeViewerNext -> hashCode()
            is ViewerContentInfoViewData -> hashCode()
            is ViewerLabelViewData -> hashCode()
        }

    /**
     * data 영역 아이템입니다.
     */
    abstract class EpisodeViewData2(vhType: ViewerItemType): ViewerWebtoonViewData(vhType)

    /**
     * Only readCount can be reassigned. equals, hashCode and toString are written out by hand
     * instead of being generated.
     */
    data class WallpaperViewData(val wallpaper: WallpaperWebtoonViewData? = null, var readCount: Int)
        : ViewerWebtoonViewData(ViewerItemType.VIEWER_WALLPAPER) {

        /**
         * Uses slashes rather than the colons of the other keys. A null wallpaper gives
         * "viewer/wallpaper/null".
         */
        override val dataSourceKey: String
            get() = "viewer/wallpaper/${wallpaper?.packageId}"

        /**
         * Equal when both the wallpaper and readCount match. The identity check skips the field
         * comparison when an item is compared with itself.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WallpaperViewData) return false
            if (wallpaper != other.wallpaper) return false
            return readCount == other.readCount
        }

        /**
         * Combines the two fields with the usual 31 multiplier. For example, a null wallpaper with
         * readCount 3 hashes to 0 * 31 + 3 = 3. Changing readCount changes the hash.
         */
        override fun hashCode(): Int =
            (wallpaper?.hashCode() ?: 0) * 31 + readCount

        /**
         * Logs under the name ViewerWallpaperViewData, not the class name.
         */
        override fun toString(): String =
            "ViewerWallpaperViewData(wallpaper=$wallpaper, readCount=$readCount)"
    }

    /**
     * Every field has a default, so an empty ShareViewData can be built. The key then becomes
     * "viewer:webtoon:" with nothing after it.
     */
    data class ShareViewData(
        val title: String = "",
        val synopsis: String = "",
        val contentId: String = "",
        val imgUrl: String = "",
        var showShareDialog: Boolean = false,
        val upCount: Int = 0,
        val genre: String = "",
        val isSelling: Boolean = true,
        val comicStatus: ComicStatus = ComicStatus.EPISODES_PUBLISHING
    ) : EpisodeViewData2(ViewerItemType.EPISODE) {
        /**
         * Keyed only by contentId, so changing showShareDialog keeps the same key while equals
         * sees a different item.
         */
        override val dataSourceKey: String
            get() = "viewer:webtoon:$contentId"
    }

    /**
     * Shares the EPISODE view type with the other EpisodeViewData2 items and differs only by its
     * "viewer:collect:" key.
     */
    data class CollectViewData(
        val subscription: Boolean = false,
        val id: Int = 0
    ) : EpisodeViewData2(ViewerItemType.EPISODE) {
        override val dataSourceKey: String
            get() = "viewer:collect:$id"

        /**
         * Prints the same text the data class would generate.
         */
        override fun toString(): String =
            "CollectViewData(subscription=$subscription, id=$id)"
    }

    /**
     * isGidamoo and isFree have no defaults, so every caller must supply them. episodeId and
     * contentId default to -1 when unknown.
     */
    data class EpisodeViewData(
        val episodeId: Long = -1L,
        val contentId: Long = -1L,
        val status: String? = null,
        val ageGrade: Int = 0,
        val adult: Boolean = false,
        val readable: Boolean = false,
        val isGidamoo: Boolean,
        val isFree: Boolean,
        val useEndDateTime: String? = null,
        val isFromLocal: Boolean = false,
        val needVerify: Boolean = true,
        val downloadDate: Date? = null,
        val episodeTitle: String? = null
    ): ViewerWebtoonViewData(ViewerItemType.EPISODE) {
        /**
         * With the default id the key is "viewer:episode:-1". EpisodeInfo for the same episode
         * uses the "viewer:info:" prefix, so the two never share a key.
         */
        override val dataSourceKey: String get() = "viewer:episode:$episodeId"
    }

    /**
     * Carries everything the viewer needs about one episode: navigation, pricing, viewer mode,
     * content details and download data. Only contentInfo and cardEquity can be reassigned after
     * it is built.
     */
    data class EpisodeInfo(
        val episodeId: Long = -1L,
        val episodeNo: Int = -1,
        val episodeTitle: String? = null,
        val seoId: String? = null,
        val nextEpisodeId: Long = -1L,
        val prevEpisodeId: Long = -1L,
        val nextEpisodeTitle: String? = null,
        val totalCountInWebtoon: Int = -1,
        val positionInWebtoon: Int = -1,
        val ageGrade: Int = 0,
        val adult: Boolean = false,
        val isLicense: Boolean = false,
        val licenseEndDate: String? = null,
        val isAvailableTicket: Boolean = false,
        val availableTicketCount: Int = 0,
        val isAvailableEventCash: Boolean = false,
        val bgmUrl: String? = null,
        val viewerType: ViewerType = ViewerType.UNKNOWN,
        val isPage: Boolean = false,
        val isPageReverse: Boolean = false,
        val isVertical: Boolean = false,
        val isViewerTypeChanged: Boolean = false,
        val isRunTypeChanged: Boolean = false,
        val isCommentShownChanged: Boolean = false,
        val isLoggedInForLike: Boolean = false,
        val productId: Long = -1L,
        val productName: String? = null,
        val price: Int = 0,
        val selling: Boolean = false,
        val isProductTypePreview: Boolean = false,
        val contentId: Long = -1L,
        val contentTitle: String? = null,
        val contentImageUrl: String? = null,
        val runModeType: RunModeType = RunModeType.NONE,
        val historyPosition: Int = 0,
        val isViewedEpisode: Boolean = false,
        val shareUrl: String? = null,
        val readable: Boolean = false,
        val contentBackgroundColor: String? = null,
        val contentLikeCount: Long = -1L,
        val externalVideoType: String? = null,
        val externalVideoLocation: String? = null,
        val externalVideoKey: String? = null,
        val downloadInfoForSaving: DownloadInfo? = null,
        val downloadContentInfoForSaving: DownloadContentInfo? = null,
        val isFromLocal: Boolean = false,
        val torosHashKey: String? = null,
        val impressionId: String? = null,
        val pageEndCount: Int = 0,
        val downloadDate: Date? = null,
        val episodeBmType: String? = null,
        val useEndDateTime: String? = null,
        var contentInfo: ViewerContentInfoViewData? = null,
        var cardEquity: Boolean = false,
        val nextEpisodeImageUrl: String? = null
    ) : EpisodeViewData2(ViewerItemType.EPISODE) {

        // Keyed by episode id alone. Two EpisodeInfo values for the same episode share this key
        // even when other fields differ.
        override val dataSourceKey: String get() = "viewer:info:$episodeId"
        // Float division of position by total. For example, position 5 of 20 gives 0.25.
        fun getProgress() = positionInWebtoon.toFloat() / totalCountInWebtoon
        // Joins the content title, the episode title and a viewer link on the configured web
        // server. For example, titles "A" and "B", seoId "s" and id 7 give "A B -
        // <server>/viewer/s/7". A null title is printed as "null".
        fun getShareString(): String = "$contentTitle $episodeTitle - ${ServerConfig.webViewServer}/viewer/$seoId/$episodeId"
        // Any id of 0 or less, including the -1 default, counts as having no next episode.
        fun hasNextEpisode() = nextEpisodeId > 0
        // Same rule as hasNextEpisode: only positive ids count.
        fun hasPrevEpisode() = prevEpisodeId > 0
        // Every run mode except NONE counts as run mode.
        fun isRunMode() = runModeType != RunModeType.NONE

        // Scroll viewers can switch when paging is allowed, page viewers when vertical reading is allowed
        fun isViewerTypeChangeable(): Boolean {
            // For example, SCROLL with isPage false gives false, and PAGE_REVERSE with isVertical
            // true gives true. UNKNOWN reaches the else branch and always gives false.
            return when {
                // Checked first, so a scroll viewer's isVertical flag plays no part in the result.
                viewerType == ViewerType.SCROLL && isPage -> true
                (viewerType == ViewerType.PAGE || viewerType == ViewerType.PAGE_REVERSE) && isVertical -> true
                else -> false
            }
        }

        // Booleans contribute 1 or 0; vhType is left out of the hash.
        override fun hashCode(): Int {
            // Starts from the Long's own hash, which folds its upper and lower 32 bits together.
            // Every later step multiplies by 31 and adds the next field in declaration order. Int
            // overflow wraps around silently, as hashing expects.
            var result = episodeId.hashCode()
            // Int fields are added as they are, so episodeNo 3 adds exactly 3 after the multiply.
            result = 31 * result + episodeNo
            // Null strings contribute 0, so a null title and a title whose hash is 0 add the same
            // amount.
            result = 31 * result + (episodeTitle?.hashCode() ?: 0)
            result = 31 * result + (seoId?.hashCode() ?: 0)
            result = 31 * result + nextEpisodeId.hashCode()
            result = 31 * result + prevEpisodeId.hashCode()
            result = 31 * result + (nextEpisodeTitle?.hashCode() ?: 0)
            result = 31 * result + totalCountInWebtoon
            result = 31 * result + positionInWebtoon
            result = 31 * result + ageGrade
            result = 31 * result + (if (adult) 1 else 0)
            result = 31 * result + (if (isLicense) 1 else 0)
            result = 31 * result + (licenseEndDate?.hashCode() ?: 0)
            result = 31 * result + (if (isAvailableTicket) 1 else 0)
            result = 31 * result + availableTicketCount
            result = 31 * result + (if (isAvailableEventCash) 1 else 0)
            result = 31 * result + (bgmUrl?.hashCode() ?: 0)
            // Enum hashes are identity based, so this term may differ between runs of the app.
            // Don't persist the result.
            result = 31 * result + viewerType.hashCode()
            result = 31 * result + (if (isPage) 1 else 0)
            result = 31 * result + (if (isPageReverse) 1 else 0)
            result = 31 * result + (if (isVertical) 1 else 0)
            result = 31 * result + (if (isViewerTypeChanged) 1 else 0)
            result = 31 * result + (if (isRunTypeChanged) 1 else 0)
            result = 31 * result + (if (isCommentShownChanged) 1 else 0)
            result = 31 * result + (if (isLoggedInForLike) 1 else 0)
            result = 31 * result + productId.hashCode()
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + price
            result = 31 * result + (if (selling) 1 else 0)
            result = 31 * result + (if (isProductTypePreview) 1 else 0)
            result = 31 * result + contentId.hashCode()
            result = 31 * result + (contentTitle?.hashCode() ?: 0)
            result = 31 * result + (contentImageUrl?.hashCode() ?: 0)
            result = 31 * result + runModeType.hashCode()
            result = 31 * result + historyPosition
            result = 31 * result + (if (isViewedEpisode) 1 else 0)
            result = 31 * result + (shareUrl?.hashCode() ?: 0)
            result = 31 * result + (if (readable) 1 else 0)
            result = 31 * result + (contentBackgroundColor?.hashCode() ?: 0)
            result = 31 * result + contentLikeCount.hashCode()
            result = 31 * result + (externalVideoType?.hashCode() ?: 0)
            result = 31 * result + (externalVideoLocation?.hashCode() ?: 0)
            result = 31 * result + (externalVideoKey?.hashCode() ?: 0)
            result = 31 * result + (downloadInfoForSaving?.hashCode() ?: 0)
            result = 31 * result + (downloadContentInfoForSaving?.hashCode() ?: 0)
            result = 31 * result + (if (isFromLocal) 1 else 0)
            result = 31 * result + (torosHashKey?.hashCode() ?: 0)
            result = 31 * result + (impressionId?.hashCode() ?: 0)
            result = 31 * result + pageEndCount
            result = 31 * result + (downloadDate?.hashCode() ?: 0)
            result = 31 * result + (episodeBmType?.hashCode() ?: 0)
            result = 31 * result + (useEndDateTime?.hashCode() ?: 0)
            // contentInfo and cardEquity are var, and both feed the hash. Changing either one
            // after the item has been stored in a hash-based collection leaves it filed under its
            // old hash.
            result = 31 * result + (contentInfo?.hashCode() ?: 0)
            result = 31 * result + (if (cardEquity) 1 else 0)
            // The last field added. The field list here matches the constructor, which keeps the
            // hash in step with the generated equals over the same properties.
            result = 31 * result + (nextEpisodeImageUrl?.hashCode() ?: 0)
            return result
        }

        // Prints every constructor property in declaration order. Nested objects such as
        // contentInfo and the download info print through their own toString.
        override fun toString(): String {
            // Built by string concatenation, so a null field appears as the text "null".
            return "EpisodeInfo(" +
                    "episodeId=$episodeId, " +
                    "episodeNo=$episodeNo, " +
                    "episodeTitle=$episodeTitle, " +
                    "seoId=$seoId, " +
                    "nextEpisodeId=$nextEpisodeId, " +
                    "prevEpisodeId=$prevEpisodeId, " +
                    "nextEpisodeTitle=$nextEpisodeTitle, " +
                    "totalCountInWebtoon=$totalCountInWebtoon, " +
                    "positionInWebtoon=$positionInWebtoon, " +
                    "ageGrade=$ageGrade, " +
                    "adult=$adult, " +
                    "isLicense=$isLicense, " +
                    "licenseEndDate=$licenseEndDate, " +
                    "isAvailableTicket=$isAvailableTicket, " +
                    "availableTicketCount=$availableTicketCount, " +
                    "isAvailableEventCash=$isAvailableEventCash, " +
                    "bgmUrl=$bgmUrl, " +
                    "viewerType=$viewerType, " +
                    "isPage=$isPage, " +
                    "isPageReverse=$isPageReverse, " +
                    "isVertical=$isVertical, " +
                    "isViewerTypeChanged=$isViewerTypeChanged, " +
                    "isRunTypeChanged=$isRunTypeChanged, " +
                    "isCommentShownChanged=$isCommentShownChanged, " +
                    "isLoggedInForLike=$isLoggedInForLike, " +
                    "productId=$productId, " +
                    "productName=$productName, " +
                    "price=$price, " +
                    "selling=$selling, " +
                    "isProductTypePreview=$isProductTypePreview, " +
                    "contentId=$contentId, " +
                    "contentTitle=$contentTitle, " +
                    "contentImageUrl=$contentImageUrl, " +
                    "runModeType=$runModeType, " +
                    "historyPosition=$historyPosition, " +
                    "isViewedEpisode=$isViewedEpisode, " +
                    "shareUrl=$shareUrl, " +
                    "readable=$readable, " +
                    "contentBackgroundColor=$contentBackgroundColor, " +
                    "contentLikeCount=$contentLikeCount, " +
                    "externalVideoType=$externalVideoType, " +
                    "externalVideoLocation=$externalVideoLocation, " +
                    "externalVideoKey=$externalVideoKey, " +
                    "downloadInfoForSaving=$downloadInfoForSaving, " +
                    "downloadContentInfoForSaving=$downloadContentInfoForSaving, " +
                    "isFromLocal=$isFromLocal, " +
                    "torosHashKey=$torosHashKey, " +
                    "impressionId=$impressionId, " +
                    "pageEndCount=$pageEndCount, " +
                    "downloadDate=$downloadDate, " +
                    "episodeBmType=$episodeBmType, " +
                    "useEndDateTime=$useEndDateTime, " +
                    "contentInfo=$contentInfo, " +
                    "cardEquity=$cardEquity, " +
                    "nextEpisodeImageUrl=$nextEpisodeImageUrl" +
                    ")"
        }
    }



    /**
     * Result of the check on whether an episode may be opened, with ticket counts and error
     * details. isLatestExcludedEpisode needs a positive latestEpisodeCount. For example,
     * latestEpisodeCount 10 and newIndex 3 give true, while the default newIndex of Int.MAX_VALUE
     * always gives false.
     */
    data class EpisodePass(
        val episodeId: Long = 0L,
        val pass: Boolean = false,
        val message: String? = null,
        val episodePassType: UseCheckResult? = null,
        val usedTicketGiftCount: Int = 0,
        val usedTicketPossessionCount: Int = 0,
        val usedTicketRentalCount: Int = 0,
        val usedTicketGidamooCount: Int = 0,
        val availableTicketPossessionCount: Int = 0,
        val availableTicketRentalCount: Int = 0,
        val availableTotalRentalCount: Int = 0,
        val giftTicketCount: Int = 0,
        val waitForFreeTicketCount: Int = 0,
        val latestEpisodeCount: Long = 0L,
        val isStopSale: Boolean = false,
        val isNeedLogin: Boolean = false,
        val nextEpisodeId: Long = 0L,
        val hasNextEpisode: Boolean = false,
        val newIndex: Int = Int.MAX_VALUE,
        val errorCode: Int = -1,
        val useEndDateTime: String? = null,
        val errorType: String? = null,
        val ticketType: TicketType? = null,
        val viewerTicketType: TicketSource? = null,
        val contentId: Long? = null,
        val title: String? = null,
        val contentTitle: String? = null,
        val passCheck: String = "",
        val episodeBmType: String? = null,
        val useType: String? = null,
        val episodeTitle: String? = null,
        val waitFreeToastText: String? = null,
        val viewerPopupData: ViewerPopupViewData? = null
    ) : ViewerWebtoonViewData(ViewerItemType.EPISODE_PASS) {
        /**
         * Keyed by episode id. With the default id the key is "viewer:pass:0".
         */
        override val dataSourceKey: String get() {
            return "viewer:pass:$episodeId"
        }

        // True when a latest-episode count is known and this episode's index lies below it.
        val isLatestExcludedEpisode: Boolean
            get() = latestEpisodeCount > 0L && newIndex < latestEpisodeCount
    }




    /**
     * Marks the end of an episode's pages under the PAGE_END view type.
     */
    data class EndPageData(
        val episodeId: Long = -1,
        val contentId: Long = -1,
        val viewerType: ViewerType = ViewerType.UNKNOWN
    ) : EpisodeViewData2(ViewerItemType.PAGE_END) {

        /**
         * EndEventBannerData adds ":event" to this prefix, so both items can sit in one list for
         * the same episode without sharing a key.
         */
        override val dataSourceKey: String
            get() = "viewer:page:end:${episodeId}"
    }

    /**
     * Same fields as EndPageData but bound to the PAGE_END_ADVERTISEMENT_EVENT view type.
     */
    data class EndEventBannerData(
        val episodeId: Long = -1,
        val contentId: Long = -1,
        val viewerType: ViewerType = ViewerType.UNKNOWN
    ): EpisodeViewData2(ViewerItemType.PAGE_END_ADVERTISEMENT_EVENT) {

        /**
         * For episodeId 12 this gives "viewer:page:end:event:12", next to "viewer:page:end:12" for
         * the page-end row.
         */
        override val dataSourceKey: String
            get() = "viewer:page:end:event:${episodeId}"
    }

    /**
     * imageId and remoteUrl can be reassigned. aid, zid and url have no defaults and must be
     * given.
     */
    data class EpisodeImage(
        val episodeId: Long = 0L,
        val contentId: Long = 0L,
        var imageId: String,
        val imageWidth: Int = 0,
        val imageHeight: Int = 0,
        val aid: String,
        val zid: String,
        val url: String,
        var remoteUrl: String = ""
    ) : ViewerWebtoonViewData(ViewerItemType.EPISODE_IMAGE) {
        /**
         * Built from imageId, which is var, so reassigning imageId also changes this key.
         */
        override val dataSourceKey: String
            get() = "viewer:image:${imageId}"
    }

    /**
     * Both fields are optional. A video row without a key gets the key "viewer:video:null".
     */
    data class ExternalVideoData(
        val videoType: String? = null, val videoKey: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.EPISODE_VIDEO) {
        /**
         * The key uses only videoKey, so two rows with the same key but different videoType share
         * one key.
         */
        override val dataSourceKey: String
            get() = "viewer:video:${videoKey}"
        val videoPath: String?
            get() = null
    }




    /**
     * 뷰어 광고
     */
    data class ContentInfoViewData(
            val id: String,
            val advertisementId: String? = null,
            val adminId: String? = null,
            val module: String? = null,
            val moduleType: AdType = AdType.AD_NORMAL_EVENT,
            val isMoment: Boolean = false,
            val backgroundColor: Int? = null,
            val subtitle: String? = null,
            val subTitleColor: Int = 0,
            val title: String? = null,
            val titleTextColor: Int = 0,
            val decorationImage: String? = null,
            val thumbnailImage: String? = null,
            val url: String? = null,
            val defaultAdBackgroundColor: String? = null,
            val defaultAdTitleColor: String? = null,
            val defaultAdSubtitle: String? = null,
            val defaultAdTitle: String? = null,
            val defaultAdThumbnailImage: String? = null,
            val defaultAdUrl: String? = null,
            val cardGroupId: String? = null,
            var currentIndex: Int = 0,
            val buttonText: String? = null,
            val ext: String? = null,
            val isAd: Boolean = false
    ) : ViewerWebtoonViewData(moduleType.viewHolderType) {
        /**
         * Checks run in order, so a non-empty title always means OPERATION even when isMoment is
         * true. For example, a null title with isMoment false and defaultAdTitle "x" gives
         * DEFAULT. An empty string counts the same as null for both title checks.
         */
        val adType: AdOperationType
            get() = when {
                // isNullOrEmpty treats "" like null, so an empty title falls through to the next
                // check.
                !title.isNullOrEmpty() -> AdOperationType.OPERATION
                isMoment -> AdOperationType.ADFIT
                !defaultAdTitle.isNullOrEmpty() -> AdOperationType.DEFAULT
                else -> AdOperationType.NONE
            }

        /**
         * Keyed by id alone, and id has no default, so every ad row needs one.
         */
        override val dataSourceKey: String get() {
            return "viewer:advertisement:$id"
        }

        /**
         * True for both the normal and the special event module types.
         */
        val isEventType: Boolean
            get() = moduleType == AdType.AD_NORMAL_EVENT || moduleType == AdType.AD_SPECIAL_EVENT

        /**
         * Narrower than isEventType: it excludes AD_SPECIAL_EVENT.
         */
        val isNormalEventType: Boolean
            get() = moduleType == AdType.AD_NORMAL_EVENT
    }




    /**
     * aliveId and aliveEpisodeTitle are required, and webtoon details are optional.
     */
    data class AliveInfo(
        val aliveId: Long,
        val aliveEpisodeTitle: String,
        val webtoonId: Long = 0L,
        val webtoonTitle: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.ALIVE_INFO) {
        /**
         * For aliveId 5 the key is "viewer:alive:5". AliveData adds ":data:", so the two kinds
         * never share a key for the same number.
         */
        override val dataSourceKey: String
            get() = "viewer:alive:$aliveId"
    }

    /**
     * Points to a local image file and an optional sound file for one frame.
     */
    data class AliveData(
        val imageId: Int,
        val imageFilePath: String,
        val bgmFilePath: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.ALIVE_DATA) {
        /**
         * Keyed by the Int imageId, so frames that reuse an image id share a key.
         */
        override val dataSourceKey: String
            get() = "viewer:alive:data:$imageId"
    }

    /**
     * hasBestComment is the only field without a default. The trailing comma after isFirst is
     * allowed by Kotlin.
     */
    data class BestComment(
        val commentId: Long = 0L,   // 댓글 ID
        val relationType: MessageTargetType = MessageTargetType.EPISODE,  // 관계 유형
        val itemType: CommentListItem.CommentType = CommentListItem.CommentType.NORMAL,
        val userName: String? = null, //사용자 이름
        val childCount: Long = 0L,  //대댓글 개수
        val likeCount: Long = 0L,   //좋아요 개수
        val dislikeCount: Long = 0L,    // 싫어요 개수
        val regDate: String? = null,    //등록일
        val content: String? = null,    //댓글 내용
        val isSpoiler: Boolean = false, //스포일러 여부
        val isMine: Boolean = false,    //내가 쓴 댓글 여부
        val isBest: Boolean = false,    //베스트 댓글 여부
        val isWithdraw: Boolean = false,    //탈퇴 여부
        val totalCount: Long = 0L,  //총 댓글 개수
        val nextCursor: String? = null, //다음 페이지 커서
        val isLast: Boolean = false,    //마지막 페이지 여부
        val isLiked: Boolean = false,   //현재 좋아요 유무
        val isDisliked: Boolean = false,     //현재 싫어요 유무
        val hasBestComment: Boolean,
        val isFirst: Boolean = false,
    ) : ViewerWebtoonViewData(ViewerItemType.BEST_COMMENT) {
        /**
         * Rows built without an id all use the key "viewer:bestcomment:0".
         */
        override val dataSourceKey: String
            get() = "viewer:bestcomment:${this.commentId}"
    }





    /**
     * -1 marks counts not yet loaded. totalCount and myLikeCount can be updated in place after a
     * like.
     */
    data class EpisodeThumbUp(
        val episodeId: Long = -1,
        var totalCount: Long = -1,
        var myLikeCount: Int = -1,
    ) : ViewerWebtoonViewData(ViewerItemType.EPISODE_LIKE) {

        /**
         * Depends only on episodeId, so updating the counts keeps this key while equals sees the
         * item as changed.
         */
        override val dataSourceKey: String get() {
            return "viewer:thumbup:$episodeId"
        }
    }

    /**
     * contents is optional, so a row can exist with no recommended titles.
     */
    data class MostSimilarRecommendation(
        val id: String,
        val title: String,
        val contents: List<Content>? = null,
        val likeCount: Long = 0L,
        val viewCount: Long = 0L,
        val torosHashKey: String? = null,
        val impressionId: String? = null,
        val experimentCode: String? = null,
        val recommendType: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.MOST_SIMILAR_RECOMMENDATION) {

        /**
         * Keyed by the recommendation set's id, not by any contained content id.
         */
        override val dataSourceKey: String get() {
            return "viewer:recommendations:$id"
        }

        /**
         * The Parcelize plugin generates the Parcelable code from the constructor properties, so
         * each recommended title can be placed in a Bundle or Intent. Every property type must
         * itself be parcelable.
         */
        @Parcelize
        data class Content(
            val contentId: Long,
            val contentTitle: String = "",
            val imageUrl: String,
            val characterImageUrl: String,
            val titleImageUrl: String,
            val index: Int = 0,
            val torosHashKey: String? = null,
            val impressionId: String? = null,
            val brand:List<ContentBrandData>? = null,
            val isSuperWaitForFree:Boolean = false,
            val recommendType:String? = null,
            val experimentCode: String? = null,
            val comicsSource: String? = null
        ) : Parcelable
    }



    /**
     * Spacer and frame rows that carry only a string id. Each kind has its own prefix, so the same
     * id can be used by a header, a footer and the offset rows.
     */
    data class FooterViewData(val id: String) : ViewerWebtoonViewData(ViewerItemType.FOOTER) {
        override val dataSourceKey: String
            get() = "viewer:footer:$id"
    }

    /**
     * The header key mirrors the footer one, for example "viewer:header:top".
     */
    data class HeaderViewData(val id: String) : ViewerWebtoonViewData(ViewerItemType.HEADER) {
        override val dataSourceKey: String
            get() = "viewer:header:$id"
    }

    /**
     * Uses "viewer:page:offset:", which differs from the page-end keys that start
     * "viewer:page:end:".
     */
    data class PageEndOffsetViewData(val id: String) : ViewerWebtoonViewData(ViewerItemType.PAGE_END_OFFSET) {
        override val dataSourceKey: String
            get() = "viewer:page:offset:$id"
    }

    /**
     * Top spacer for vertical reading, keyed under "viewer:vertical:offset:". The ad rows use
     * "viewer:vertical:ad:".
     */
    data class VerticalTopOffsetViewData(val id: String) : ViewerWebtoonViewData(ViewerItemType.VERTICAL_TOP_OFFSET) {
        override val dataSourceKey: String
            get() = "viewer:vertical:offset:$id"
    }

    /**
     * showSubscribe and isSubscribe can be reassigned. The key uses only contentId, so toggling
     * them keeps the same key.
     */
    data class GoToTopViewData(
        val contentId: Long = 0L,
        val contentTitle: String? = null,
        val comicStatus: ComicStatus = ComicStatus.UNKNOWN,
        val weekdays: List<String>? = null,
        val updateHour: String = "",
        val sharingThumbnailImage: String? = null,
        var showSubscribe: Boolean = false,
        var isSubscribe: Boolean = false
    ): ViewerWebtoonViewData(ViewerItemType.GO_TO_TOP) {
        /**
         * With the default contentId the key is "viewer:gototop:0".
         */
        override val dataSourceKey: String
            get() = "viewer:gototop:$contentId"

        /**
         * Needs all three conditions. For example, showSubscribe true with a title made only of
         * spaces gives false, because isNullOrBlank treats blank text like null.
         */
        fun needShowSubscribeUI() = showSubscribe && !sharingThumbnailImage.isNullOrBlank() && !contentTitle.isNullOrBlank()
    }

    /**
     * holderType is handed to the super constructor once. Reassigning it later changes this field
     * but not viewHolderType or getViewType.
     */
    data class ViewerAdViewData(val position: Int,
                                var ad: Any? = null,
                                var holderType: ViewerItemType = ViewerItemType.VIEWER_CUSTOM_AD,
                                val adType: Int = 0) : ViewerWebtoonViewData(holderType) {

        /**
         * Keyed by list position alone, so two ads given the same position share one key.
         */
        override val dataSourceKey: String
            get() = "viewer:vertical:ad:$position"

        /**
         * adType 0 is the in-viewer ad.
         */
        fun isViewerAd() = adType == 0
        /**
         * adType 1 is the bottom ad. Any other value makes both of these checks false.
         */
        fun isViewerBottomAd() = adType == 1

    }
}
