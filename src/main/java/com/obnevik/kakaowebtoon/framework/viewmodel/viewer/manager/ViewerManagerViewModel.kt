/*
 * Turns viewer screen intents into streams of ViewerManagerViewState by handing each one to a
 * ViewerManageUseCase that the ServiceLocator supplies. processUseCase is the single entry point.
 * Most branches forward the intent's fields to one use-case method and return its Flowable
 * unchanged. The episode-loading requests also get a fresh nonce, a millisecond timestamp and the
 * fixed viewer string at dispatch time. Ticket enums are converted to the server's TicketType on
 * the way, and two intents are answered locally without touching the use case.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import java.security.SecureRandom
import java.util.Date
import org.apache.commons.lang3.RandomStringUtils
import io.reactivex.Flowable
import app.common.model.TicketSource
import app.viewer.mappers.ViewerManageUseCase

/**
 * The class holds no view state of its own, only the lazily resolved use case and the random
 * source used for nonces.
 */
class ViewerManagerViewModel : BaseViewModel<ViewerWebtoonViewData, ViewerManagerIntent, ViewerManagerViewState>() {

    /**
     * ServiceLocator returns a Lazy, so the use case is looked up only on the first read of
     * repository; a Kotlin Lazy then returns that same instance on every later read.
     */
    private val viewerRepository: Lazy<ViewerManageUseCase> = ServiceLocator.inject(ViewerManageUseCase::class.java)

    /**
     * One SecureRandom is shared by every newNonce call instead of being created per request.
     */
    private val nonceRandom = SecureRandom()

    /**
     * Always returns 30 characters. Because start and end are both 0 and a char array is given,
     * commons-lang picks each character from the whole array using nonceRandom, and the letters
     * and numbers flags are ignored.
     */
    private fun newNonce(): String =
        RandomStringUtils.random(30, 0, 0, false, false, "nonce".toCharArray(), nonceRandom)

    /**
     * Collapses purchase types to two values: POSSESS becomes POSSESSION, and every other
     * TicketPurchaseType becomes RENTAL. Only the PassAtOnceIntent branch uses it.
     */
    private fun toTicketType(type: TicketPurchaseType): TicketType {
        return when (type) {
            TicketPurchaseType.POSSESS -> TicketType.POSSESSION
            else -> TicketType.RENTAL
        }
    }

    /**
     * Viewer-specific ticket type conversion
     */
    private fun toViewerTicketType(source: TicketSource?): TicketType? {
        // Maps the five listed sources one-to-one. A null source or any other TicketSource yields
        // null, which callers pass on as an absent ticketType.
        return when (source) {
            TicketSource.WELCOME_GIFT -> TicketType.WELCOME_GIFT
            TicketSource.GIFT -> TicketType.GIFT
            TicketSource.WAIT_FOR_FREE -> TicketType.WAIT_FOR_FREE
            TicketSource.RENTAL -> TicketType.RENTAL
            TicketSource.POSSESSION -> TicketType.POSSESSION
            else -> null
        }
    }

    /**
     * Each read goes through viewerRepository.value, which triggers the ServiceLocator lookup only
     * on the first access.
     */
    private val repository: ViewerManageUseCase
        get() = viewerRepository.value

    /**
     * Only forwards to the use case; this view model keeps no cache of its own.
     */
    fun clearCache() {
        repository.clearCache()
    }

    /**
     * Each branch returns a Flowable without subscribing to it. Branches that need a nonce and
     * stamp create them here when the intent is processed, so two intents of the same kind never
     * share a nonce. stamp is Date().time, milliseconds since the epoch.
     */
    override fun processUseCase(intent: ViewerManagerIntent): Flowable<ViewerManagerViewState> {
        return when (intent) {
            is ViewerManagerIntent.DataLoadIntent -> dataLoad(
                viewer = "AES_CBC_WEBP",
                nonce = newNonce(),
                stamp = Date().time,
                intent = intent
            )

            is ViewerManagerIntent.CheckLikeStatusIntent -> repository.checkLikeStatus(intent.webtoonId)

            is ViewerManagerIntent.NextPrevInfoIntent -> {
                val nonce = newNonce()
                val stamp = Date().time
                // ?.let skips conversion when viewerTicketType is null, and toViewerTicketType
                // returns null for unmapped sources, so ticketType may be null in either case.
                val ticketType = intent.viewerTicketType?.let { viewerTicketType ->
                    toViewerTicketType(viewerTicketType)
                }
                // isRetry is fixed to false here; every other flag is copied from the intent as
                // is.
                repository.getNextPrevInfo(
                    episodeId = intent.episodeId,
                    contentId = intent.contentId,
                    viewer = "AES_CBC_WEBP",
                    nonce = nonce,
                    stamp = stamp,
                    isGidamoo = intent.isGidamoo,
                    isRetry = false,
                    readAgain = intent.readAgain,
                    ticketType = ticketType,
                    isEpisodeListClick = intent.isEpisodeListClick,
                    isCommentShownChanged = intent.isCommentShownChanged,
                    isRestoreRunMode = intent.isRestoreRunMode,
                    isLoggedInForLike = intent.isLoggedInForLike
                )
            }

            is ViewerManagerIntent.ViewerTypeChangedIntent -> {
                // Only the episode id is sent; no nonce or stamp is generated for a viewer type
                // change.
                repository.dataLoadViewerTypeChanged(intent.episodeId)
            }

            is ViewerManagerIntent.PrevNextEpisodeIntent -> {
                val ticketType = intent.viewerTicketType?.let { type -> toViewerTicketType(type) }
                // loadNext selects the direction, while forceUpdate is sent as force and
                // checkedAdult as isAdult.
                repository.dataLoadPrevNextEpisode(
                    episodeId = intent.episodeId,
                    loadNext = intent.loadNext,
                    viewer = "AES_CBC_WEBP",
                    nonce = newNonce(),
                    stamp = Date().time,
                    isRetry = false,
                    force = intent.forceUpdate,
                    readAgain = intent.readAgain,
                    ticketType = ticketType,
                    isAdult = intent.checkedAdult,
                    passCheck = intent.passCheck
                )
            }

            is ViewerManagerIntent.PrevNextEpisodeRetryIntent -> {
                val ticketType = intent.viewerTicketType?.let { type -> toViewerTicketType(type) }
                // Built the same way as the PrevNextEpisodeIntent branch, reading this intent's
                // own fields.
                repository.dataLoadPrevNextEpisode(
                    episodeId = intent.episodeId,
                    loadNext = intent.loadNext,
                    viewer = "AES_CBC_WEBP",
                    nonce = newNonce(),
                    stamp = Date().time,
                    isRetry = false,
                    force = intent.forceUpdate,
                    readAgain = intent.readAgain,
                    ticketType = ticketType,
                    isAdult = intent.checkedAdult,
                    passCheck = intent.passCheck
                )
            }

            is ViewerManagerIntent.LoadEpisodeIntent -> repository.runModeChange(
                episodeId = intent.episodeId,
                contentId = intent.contentId,
                isRunMode = intent.isRunMode,
                firstVisibleItemPosition = intent.firstVisiblePosition,
                lastVisibleItemPosition = intent.lastVisiblePosition,
                isViewerTypeChanged = intent.isViewerTypeChanged
            )

            is ViewerManagerIntent.RunModeSyncIntent -> repository.dataSyncForRunMode(
                episodeId = intent.episodeId,
                contentId = intent.contentId,
                firstVisibleItemPosition = intent.firstVisiblePosition
            )

            is ViewerManagerIntent.AliveEpisodeIntent -> repository.dataLoadAlive(
                instanceKey = intent.contentId,
                episodeId = intent.episodeId
            )

            is ViewerManagerIntent.ShareEpisodeIntent -> repository.shareEpisode(
                episodeId = intent.episodeId
            )

            is ViewerManagerIntent.ShareAliveIntent -> repository.shareAlive(
                instanceKey = intent.contentId,
                episodeId = intent.episodeId
            )

            is ViewerManagerIntent.ChooseTicketOptionIntent -> {
                // EpisodePass를 기억하고 ticket option 선택 이벤트를 전달
                val viewState = ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_PASS_CHOOSE_TICKET_OPTION,
                    episodePass = intent.episodePass,
                    readAgain = intent.readAgain // readAgain 정보 저장
                )

                // Answered locally with a single state and no repository call. The intent's
                // readAgain is carried in the state's readAgain so the later purchase flow can use it.
                Flowable.just(viewState)
            }

            is ViewerManagerIntent.NoActionIntent -> {
                // Emits one UI_NO_ACTION state with every other field left at its constructor
                // default, then completes.
                val viewState = ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_NO_ACTION
                )

                Flowable.just(viewState)
            }
            is ViewerManagerIntent.CheckVelteViaPermissionIntent -> {
                // Takes no arguments; the result state comes entirely from the use case.
                repository.checkVelteViaPermission()
            }
            is ViewerManagerIntent.LoadWebtoonInfoIntent -> {
                // showShareDialog is passed through as dataShowShareDialog, so the use case
                // decides whether the resulting state asks for the share dialog.
                repository.loadWebtoonInfo(
                    contentId = intent.contentId,
                    dataShowShareDialog = intent.showShareDialog
                )
            }
            is ViewerManagerIntent.UpdateLikeStatusIntent -> {
                // intent.id is sent as nodeId, and isSelected becomes the new liked value rather
                // than a toggle.
                repository.updateLikeStatus(
                    nodeId = intent.id,
                    liked = intent.isSelected
                )
            }
            is ViewerManagerIntent.PassAtOnceIntent -> {
                // The ticket type goes through toTicketType, so for example any purchase type
                // other than POSSESS is sent as RENTAL together with the given ticket ids.
                repository.passAtOnce(
                    ticketIds = intent.ticketIds,
                    ticketType = toTicketType(intent.ticketType)
                )
            }
            is ViewerManagerIntent.LoadReadableEpisodeListIntent -> {
                // Only the content id is forwarded; the use case builds the readable episode list
                // state.
                repository.loadReadableEpisodeList(
                    contentId = intent.contentId
                )
            }
            is ViewerManagerIntent.CheckFirstPayUserIntent -> {
                // contentId and from are forwarded unchanged to the first-pay-user check.
                repository.checkIsFirstPayUser(
                    contentId = intent.contentId,
                    from = intent.from
                )
            }
            is ViewerManagerIntent.LoadHomeViewerDataIntent -> {
                // Forwards only the content id to loadHomeViewerData2.
                repository.loadHomeViewerData2(
                    contentId = intent.contentId
                )
            }
        }
    }

    /**
     * The caller supplies viewer, nonce and stamp, and processUseCase makes them at dispatch time.
     * For example, a DataLoadIntent with forceUpdate true and viewerTicketType GIFT arrives here
     * with force = true and ticketType = TicketType.GIFT.
     */
    private fun dataLoad(
        viewer: String,
        nonce: String,
        stamp: Long,
        intent: ViewerManagerIntent.DataLoadIntent
    ): Flowable<ViewerManagerViewState> {
        val ticketType = intent.viewerTicketType?.let { type -> toViewerTicketType(type) }
        // isRetry is always false from this path. A null or unmapped viewerTicketType reaches the
        // use case as a null ticketType.
        return repository.dataLoad(
            episodeId = intent.episodeId,
            viewer = viewer,
            nonce = nonce,
            stamp = stamp,
            isRetry = false,
            force = intent.forceUpdate,
            readAgain = intent.readAgain,
            ticketType = ticketType,
            isAdult = intent.checkedAdult,
            isEpisodeListClick = intent.isEpisodeListClick,
            isCommentShownChanged = intent.isCommentShownChanged,
            isRestoreRunMode = intent.isRestoreRunMode,
            isLoggedInForLike = intent.isLoggedInForLike,
            passCheck = intent.passCheck,
            needShowContentInfo = intent.needShowContentInfo
        )
    }
}
