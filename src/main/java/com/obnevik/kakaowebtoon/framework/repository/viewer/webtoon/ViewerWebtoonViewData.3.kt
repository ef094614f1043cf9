package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.content.DownloadContentInfo
import app.content.DownloadInfo2
import app.common.model.RunModeType
import app.common.model.ViewerType
import app.page.empty.ViewHolderItem
import java.util.Date

/**
 * View data items shown in the webtoon viewer list
 */
sealed class ViewerWebtoonViewData(
    vhType: ViewerItemType
) : ViewHolderItem<ViewerItemType>(vhType) {

    /**
     * Subclasses pass a fixed ViewerItemType; EpisodeInfo always reports EPISODE_INFO.
     */
    abstract class TypedViewData(vhType: ViewerItemType) : ViewerWebtoonViewData(vhType)

    /**
     * Every field has a default, so an instance can be built with no arguments; ids and counts
     * then read 0 and optional text reads null. viewerType and runModeType default to the first
     * enum constant, so reordering those enums changes the default. contentInfo and cardEquity are
     * var yet still part of equals, hashCode and copy, so changing them changes equality with
     * items already compared or stored.
     */
    data class EpisodeInfo(
        val episodeId: Long = 0,
        val episodeNo: Int = 0,
        val episodeTitle: String? = null,
        val seoId: String? = null,
        val nextEpisodeId: Long = 0,
        val prevEpisodeId: Long = 0,
        val nextEpisodeTitle: String? = null,
        val totalCountInWebtoon: Int = 0,
        val positionInWebtoon: Int = 0,
        val ageGrade: Int = 0,
        val adult: Boolean = false,
        val isLicense: Boolean = false,
        val licenseEndDate: String? = null,
        val availableTicket: Boolean = false,
        val availableTicketCount: Int = 0,
        val availableEventCash: Boolean = false,
        val bgmUrl: String? = null,
        val viewerType: ViewerType = ViewerType.values().first(),
        val isBookmarked: Boolean = false,
        val isPageReverse: Boolean = false,
        val isRented: Boolean = false,
        val isViewerTypeChanged: Boolean = false,
        val isRunTypeChanged: Boolean = false,
        val commentShownChanged: Boolean = false,
        val isHidden: Boolean = false,
        val productId: Long = 0,
        val productName: String? = null,
        val price: Int = 0,
        val selling: Boolean = false,
        val isDiscounted: Boolean = false,
        val contentId: Long = 0,
        val contentTitle: String? = null,
        val contentImageUrl: String? = null,
        val runModeType: RunModeType = RunModeType.values().first(),
        val historyPosition: Int = 0,
        val isAvailable: Boolean = false,
        val shareUrl: String? = null,
        val readable: Boolean = false,
        val contentBackgroundColor: String? = null,
        val contentLikeCount: Long = 0,
        val externalVideoType: String? = null,
        val externalVideoId: String? = null,
        val externalVideoKey: String? = null,
        val downloadInfoForSaving: DownloadInfo2? = null,
        val downloadContentInfoForSaving: DownloadContentInfo? = null,
        val fromLocal: Boolean = false,
        val torosHashKey: String? = null,
        val impressionId: String? = null,
        val pageEndCount: Int = 0,
        val downloadDate: Date? = null,
        val episodeBmType: String? = null,
        val useEndDateTime: String? = null,
        var contentInfo: ViewerContentInfoViewData? = null,
        var cardEquity: Boolean = false,
        val nextEpisodeImageUrl: String? = null
    ) : TypedViewData(ViewerItemType.EPISODE_INFO)

}
