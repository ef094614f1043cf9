package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.content.DownloadContentInfo
import app.content.DownloadInfo2
import app.common.model.RunModeType
import app.common.model.ViewerType
import app.page.empty.ViewHolderItem
import java.util.Date

/**
 * Because the class is sealed, its direct subclasses cannot be declared outside this package and
 * module, so a `when` over them can be exhaustive.
 */
sealed class ViewerWebtoonViewData(vhType: ViewerItemType, anonymousId: String?) : ViewHolderItem<ViewerItemType>(vhType, anonymousId) {

    /**
     * Subclasses of TypedViewData always pass null as anonymousId, so only vhType reaches
     * ViewHolderItem.
     */
    abstract class TypedViewData(vhType: ViewerItemType):ViewerWebtoonViewData(vhType, null)

    /**
     * As a data class, its equals, copy and componentN come from every constructor property,
     * vhType included. Only hashCode and toString are written by hand below. A new constructor
     * property therefore joins equals on its own, but must be added to both overrides by hand. If
     * it is missing from hashCode, equal objects still hash alike, but they collide more often.
     */
    data class EpisodeInfo(
        val vhType: ViewerItemType,
        val episodeId: Long,
        val episodeNo: Int,
        val episodeTitle: String?,
        val seoId: String?,
        val nextEpisodeId: Long,
        val prevEpisodeId: Long,
        val nextEpisodeTitle: String?,
        val totalCountInWebtoon: Int,
        val positionInWebtoon: Int,
        val ageGrade: Int,
        val adult: Boolean,
        val isLicense: Boolean,
        val licenseEndDate: String?,
        val isAvailableTicket: Boolean,
        val availableTicketCount: Int,
        val isAvailableEventCash: Boolean,
        val bgmUrl: String?,
        val viewerType: ViewerType,
        val isPage: Boolean,
        val isPageReverse: Boolean,
        val isVertical: Boolean,
        val isViewerTypeChanged: Boolean,
        val isRunTypeChanged: Boolean,
        val isCommentShownChanged: Boolean,
        val isLoggedInForLike: Boolean,
        val productId: Long,
        val productName: String?,
        val price: Int,
        val selling: Boolean,
        val isProductTypePreview: Boolean,
        val contentId: Long,
        val contentTitle: String?,
        val contentImageUrl: String?,
        val runModeType: RunModeType,
        val historyPosition: Int,
        val isViewedEpisode: Boolean,
        val shareUrl: String?,
        val readable: Boolean,
        val contentBackgroundColor: String?,
        val contentLikeCount: Long,
        val externalVideoType: String?,
        val externalVideoLocation: String?,
        val externalVideoKey: String?,
        val downloadInfoForSaving: DownloadInfo2?,
        val downloadContentInfoForSaving: DownloadContentInfo?,
        val isFromLocal: Boolean,
        val torosHashKey: String?,
        val impressionId: String?,
        val pageEndCount: Int,
        val downloadDate: Date?,
        val episodeBmType: String?,
        val useEndDateTime: String?,
        var contentInfo: ViewerContentInfoViewData?,
        var cardEquity: Boolean,
        val nextEpisodeImageUrl: String?
    ) : TypedViewData(vhType) {

        // Booleans contribute 1 or 0; vhType is left out of the hash.
        override fun hashCode(): Int {
            // Long.hashCode folds the high and low 32 bits together. For episodeId = 5 this gives
            // 5, and with episodeNo = 3 the next step gives 31 * 5 + 3 = 158. The arithmetic wraps
            // on Int overflow without error, which is expected for a hash.
            var result = episodeId.hashCode()
            result = 31 * result + episodeNo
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
            // Enum-typed or other non-null object properties use their own hashCode directly.
            // Nullable ones fall back to 0 when null.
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
            // contentInfo and cardEquity are var, so changing either one after the object is
            // placed in a hash-based set or map changes its hash. That entry can then no longer be
            // found by lookup.
            result = 31 * result + (contentInfo?.hashCode() ?: 0)
            result = 31 * result + (if (cardEquity) 1 else 0)
            result = 31 * result + (nextEpisodeImageUrl?.hashCode() ?: 0)
            return result
        }

        // This prints every constructor property except vhType, in constructor order. Nested
        // objects such as contentInfo and downloadInfoForSaving are printed through their own
        // toString.
        override fun toString(): String {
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
}
