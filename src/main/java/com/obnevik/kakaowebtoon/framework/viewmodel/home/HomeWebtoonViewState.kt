/*
 * Holds an immutable snapshot of a webtoon home screen's state, made of a UiState tag plus
 * optional payloads for webtoon, universe, promotion, ticket, episode, download, wait-speed,
 * unlock and viewer-ticket data. Every field except uiState has a default, so a state can be built
 * by naming only the fields one update carries. ErrorInfo carries failure details, and the nested
 * UiState enum names the kind of update.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.di.config.HomeEpisodeClickedData
import app.di.config.HomeListItem
import app.garteto.BuyWaitSpeedViewData
import app.garteto.HomeWaitSpeedViewData
import app.viewdata.UnLockViewData
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket

/**
 * As a data class it gets value-based equals and copy(), so two states with the same field values
 * compare equal, and copy() gives a new state with only chosen fields replaced. Most optional
 * fields default to null, but progress and ticketReceivePosition are non-null and default to -1.
 * ticketCount is nullable yet defaults to 0, so a state built without it reads 0, not null.
 */
data class HomeWebtoonViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val universeInfo: HomeWebtoonViewData.UniverseInfo? = null,
    val webtoonInfo: HomeWebtoonViewData.WebtoonInfo? = null,
    val promotionInfo: HomeWebtoonViewData.PromotionInfo? = null,
    val ticketInfo: HomeWebtoonViewData.TicketInfo? = null,
    val episodeList: List<HomeListItem>? = null,
    val aliveInfo: HomeListItem.AliveItem? = null,
    val eventBannerList: List<HomeWebtoonViewData.HomeEventBannerData>? = null,
    val needStorageSize: String? = null,
    val progress: Int = -1,
    val receiveTicketInfo: HomeWebtoonViewData.ReceiveTicketInfo? = null,
    val clickedData: HomeEpisodeClickedData? = null,
    val passData: ViewerPassManager.PassData? = null,
    val ticketCount: Int? = 0,
    val ticketReceivePosition: Int = -1,
    val firstEpisode: HomeListItem.EpisodeItem? = null,
    val waitSpeedData: HomeWaitSpeedViewData? = null,
    val buyWaitSpeedData: BuyWaitSpeedViewData? = null,
    val unLockViewData: UnLockViewData? = null,
    val viewerTicketList: List<ViewerTicket>? = null) {

    /**
     * errorMessage has no default, so every construction must pass it, even as null. errorCode
     * falls back to 0 and errorType to null when they are omitted.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String?,
        val errorType: String? = null,
    )

    /**
     * Enum constants get their ordinal from declaration order and their name() and valueOf() from
     * the identifiers. Reordering or renaming constants therefore changes any ordinal or
     * name-based lookup.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_LOADING_FOR_VIDEO,
        UI_DATA_LOADING_FOR_EPISODE,
        UI_DATA_CHANGED_WEBTOON_INFO,
        UI_DATA_CHANGED_WEBTOON_ID_LIST,
        UI_DATA_CHANGED_TICKET_INFO,
        UI_DATA_CHANGED_EPISODE_LIST,
        UI_DATA_UPDATED_EPISODE_LIST_NO_ANIMATION,
        UI_DATA_UPDATED_EPISODE_LIST_CLICK_SORT,
        UI_DATA_CHANGED_PROMOTION_INFO,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_LOAD_WEBTOON_INFO_FAILURE,
        UI_PLAY_CHARACTER_VIDEO,
        UI_DATA_LOADING_UNIVERSE,
        UI_DATA_CHANGED_UNIVERSE,
        UI_DATA_LOAD_UNIVERSE_FAILURE,
        UI_DATA_EVENT_BANNER,
        UI_TICKET_RECEIVED,
        UI_NEWCOMER_TICKET_RECEIVED,
        UI_TICKET_RECEIVE_FAILURE,
        UI_NO_ADULT,
        UI_NEED_LOGIN,
        UI_NEED_VERIFICATION_ADULT,
        UI_GO_TICKET_PURCHASE,
        UI_NEED_LOGIN_ADULT,
        UI_NEED_LOGIN_GIDAMOO,
        UI_VERIFICATION_LOADING,
        UI_PASS_START,
        UI_DATA_VIEWER_START_NO_ADULT,
        UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,
        UI_PASS_RESULT,
        UI_GO_TICKET_HISTORY,
        UI_ALIVE_DOWNLOAD_SHOW_POPUP,
        UI_ALIVE_NETWORK_ERROR_SHOW_POPUP,
        UI_ALIVE_FILE_ERROR_SHOW_POPUP,
        UI_ALIVE_DOWNLOAD_FAIL_SHOW_POPUP,
        UI_ALIVE_DOWNLOAD_START,
        UI_ALIVE_DOWNLOAD_PROGRESS,
        UI_ALIVE_DOWNLOAD_CANCELED,
        UI_ALIVE_DOWNLOAD_COMPLETED,
        UI_ALIVE_DOWNLOAD_FILE_PROCESSING,
        UI_ALIVE_SHOW,
        UI_ALIVE_NO_ACTION,
        UI_DATA_SHOW_LOADING,
        UI_DATA_HIDE_LOADING,
        UI_WAIT_SPEED,
        UI_BUY_WAIT_SPEED,
        UI_UNLOCK_CHANG_CHECKED,
        UI_UNLOCK_CHANG_ALL,
        UI_UNLOCK_START,
        UI_UNLOCK_END,
        UI_LOAD_VIEWER_TICKET_OK,
        UI_LOAD_VIEWER_TICKET_FAIL,
    }
}
