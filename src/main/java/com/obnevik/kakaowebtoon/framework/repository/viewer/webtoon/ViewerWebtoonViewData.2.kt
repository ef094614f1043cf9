package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.config.ServerConfig
import app.content.DownloadContentInfo
import app.content.DownloadInfo2
import app.common.model.RunModeType
import app.common.model.ViewerType
import app.page.empty.ViewHolderItem
import java.util.Date

sealed class ViewerWebtoonViewData(
    vhType: ViewerItemType
) : ViewHolderItem<ViewerItemType>(vhType) {

    /**
     * Lets EpisodeInfo be handled as a typed item, while Episode extends the sealed base directly.
     */
    abstract class TypedViewData(
        vhType: ViewerItemType
    ): ViewerWebtoonViewData(vhType)

    data class Episode(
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
    ): ViewerWebtoonViewData(vhType = ViewerItemType.EPISODE) {
        /**
         * The "episode" prefix keeps this key apart from EpisodeInfo's "info" key, since both use
         * the EPISODE view type and can share an episodeId.
         */
        override val dataSourceKey: String get() = "viewer:episode:$episodeId"
    }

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
        val downloadInfoForSaving: DownloadInfo2? = null,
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
    ) : TypedViewData(vhType = ViewerItemType.EPISODE) {

        override val dataSourceKey: String get() = "viewer:info:$episodeId"
        // Float division, so a zero total yields NaN or Infinity rather than throwing. With both
        // defaults at -1 the result is 1.0; position 3 of 10 gives 0.3.
        fun getProgress() = positionInWebtoon.toFloat() / totalCountInWebtoon
        // With seoId "abc" and episodeId 42 the link ends in "/viewer/abc/42", after the web view
        // server from ServerConfig.
        fun getShareString(): String = "$contentTitle $episodeTitle - ${ServerConfig.getWebViewServer()}/viewer/$seoId/$episodeId"
        // Ids default to -1, so both the default and zero count as no neighbouring episode.
        fun hasNextEpisode() = nextEpisodeId > 0
        fun hasPrevEpisode() = prevEpisodeId > 0
        // Any run mode other than NONE counts, whatever its value.
        fun isRunMode() = runModeType != RunModeType.NONE

        // Scroll viewers can switch when paging is allowed, page viewers when vertical reading is allowed
        fun isViewerTypeChangeable(): Boolean {
            // UNKNOWN and any type outside these branches can never be switched.
            return when {
                viewerType == ViewerType.SCROLL && isPage -> true
                (viewerType == ViewerType.PAGE || viewerType == ViewerType.PAGE_REVERSE) && isVertical -> true
                else -> false
            }
        }
    }
}
