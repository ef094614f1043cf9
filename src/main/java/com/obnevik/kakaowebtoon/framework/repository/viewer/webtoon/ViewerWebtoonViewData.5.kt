package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import app.common.model.TicketSource
import app.common.model.UseCheckResult

/**
 * Each subclass fixes its own ViewerItemType when calling this constructor.
 */
sealed class ViewerWebtoonViewData(type: ViewerItemType) : ViewHolderItem<ViewerItemType>(type) {

    /**
     * Every field has a default, so an empty instance is valid. The newIndex default of
     * Int.MAX_VALUE keeps isLatestExcludedEpisode false unless latestEpisodeCount is even larger.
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
        override val dataSourceKey: String get() {
            // The key depends only on episodeId, so two results for one episode share a key even
            // when the other fields differ. A default instance yields "viewer:pass:0".
            return "viewer:pass:$episodeId"
        }

        // True when a latest-episode count is known and this episode's index lies below it.
        val isLatestExcludedEpisode: Boolean
            get() = latestEpisodeCount > 0L && newIndex < latestEpisodeCount
    }
}
