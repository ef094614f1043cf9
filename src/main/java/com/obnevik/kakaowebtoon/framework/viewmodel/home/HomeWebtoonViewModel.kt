/*
 * Routes each home intent to a single call on the HomeEpisodeViewModel2 use case found through the
 * service locator, and folds the states of that one call with reduce. The fold is applied to each
 * intent's own stream, so it starts over with the first state of every intent. The states of an
 * earlier intent are not merged into a later one here.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.di.homekeep.HomeEpisodeViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

/**
 * The view model of a content's home: its info, its episode list, its tickets and gifts, the
 * animated ("alive") episode downloads and the pass check before the viewer. Each [HomeIntent]
 * goes to the home use case; the states of one intent fold into each other.
 */
class HomeWebtoonViewModel : BaseViewModel<HomeWebtoonViewData, HomeIntent, HomeWebtoonViewState>() {

    /**
     * The order of the episode list.
     */
    enum class EpisodeSortType {
        DEFAULT,
        NEWEST,
        REGISTER
    }

    /**
     * useCase reads this holder's value on every access, rather than keeping the use case in its
     * own field.
     */
    private val useCaseLazy = ServiceLocator.inject(HomeEpisodeViewModel2::class.java)

    private val useCase: HomeEpisodeViewModel2 get() = useCaseLazy.value

    /**
     * The when is an expression with no else branch, so it must cover every HomeIntent; a new
     * intent type needs its own branch. Unspecified maps to an empty stream, which emits no state.
     */
    override fun processUseCase(intent: HomeIntent): Flowable<HomeWebtoonViewState> {
        // Without a seed, scan emits the first state unchanged, then reduce(previous, next) for
        // each later one. For example, a loading state followed by a data state yields the data
        // state's uiState and lists, and any kept field that the data state leaves null keeps the
        // loading state's value.
        return when (intent) {
            is HomeIntent.LoadWebtoonInfoData ->
                useCase.loadWebtoonInfo(intent.forceLoad, intent.webtoonId, intent.currentUniverseId, intent.enterContentId)
            is HomeIntent.LoadCharacterVideo -> useCase.loadCharacterVideo(intent.webtoonId)
            is HomeIntent.LoadNextUniverse -> useCase.loadNextUniverse(intent.enterContentId, intent.currentUniverseId)
            is HomeIntent.LoadEpisodeListData ->
                useCase.loadEpisodeList(intent.forceLoad, intent.webtoonId, intent.sortType, intent.isSelling)
            is HomeIntent.LoadEpisodeListDataForSort ->
                useCase.loadEpisodeListForSort(intent.forceLoad, intent.webtoonId, intent.sortType, intent.isClickSortButton, intent.isSelling)
            is HomeIntent.Unspecified -> Flowable.empty()
            is HomeIntent.CheckLoginForTicketHistory -> useCase.checkLoginForTicketHistory(intent.ticketCount)
            is HomeIntent.ReceiveTicket -> useCase.receiveTicket(intent.giftId, intent.position)
            is HomeIntent.ReceiveNewcomerTicket -> useCase.receiveNewcomerTicket(intent.contentId, intent.position)
            is HomeIntent.CheckLoginAndAdult -> useCase.checkLoginAndAdult(
                intent.episodeUseType, intent.contentId, intent.episodeId, intent.isAdult,
                intent.readAgain, intent.isGidamoo, intent.passCheck
            )
            is HomeIntent.GoPass -> useCase.passStart(intent.passData)
            is HomeIntent.RefreshTicketInfo -> useCase.refreshTicketInfo(intent.webtoonId)
            is HomeIntent.AliveShow -> useCase.aliveShow(intent.aliveInfo)
            is HomeIntent.AliveDownloadReady -> useCase.aliveDownloadReady(intent.aliveInfo)
            is HomeIntent.AliveDownloadStart -> useCase.aliveDownloadStart(
                intent.webtoonId, intent.episodeId, intent.totalSize, intent.contentTitle, intent.episodeTitle,
                intent.mediaFiles, intent.contentThumbnailUrl, intent.episodeThumbnailUrl, intent.titleImageUrl,
                intent.dataSourceKey, intent.fileVersion
            )
            is HomeIntent.AliveDownloadStop -> useCase.aliveDownloadStop(intent.webtoonId, intent.episodeId)
            is HomeIntent.AliveDownloadComplete -> useCase.aliveDownloadComplete(intent.contentId.toString())
            is HomeIntent.AliveDownloadProcess ->
                useCase.aliveDownload(intent.contentId, intent.aliveDownloadStatus, intent.progress, intent.needStorageSize)
            is HomeIntent.SelectHomeWaitSpeedInfo -> useCase.selectHomeWaitSpeedInfo(intent.contentId)
            is HomeIntent.BuyWaitSpeed -> useCase.buyWaitSpeed(intent.contentId)
            is HomeIntent.LoadTickedUnlock -> useCase.loadTicketUnlock(intent.contentId, intent.possessionCount)
            is HomeIntent.ChangUnLockChecked -> useCase.changeCheckedEpisode(intent.position)
            is HomeIntent.CheckAll -> useCase.checkAll(intent.checkAll)
            is HomeIntent.NewPassUnLock -> useCase.newPassAtOnce(intent.contentId)
            is HomeIntent.SelectViewerTicketList -> useCase.selectViewerTicketList(intent.episodeId)
        }.scan { prev, next -> reduce(prev, next) }
    }

    /**
     * Fields taken straight from next, such as progress, passData, clickedData, ticketCount and
     * buyWaitSpeedData, reset on every state, so a one-off value like passData is seen only once.
     * Any field not listed here comes through prev.copy, so it keeps the first state's value for
     * the rest of the stream.
     */
    companion object {
        /**
         * The state and error are the newest; the data that a later state leaves out stays as the
         * earlier state had it.
         */
        private fun reduce(prev: HomeWebtoonViewState, next: HomeWebtoonViewState) = prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            universeInfo = next.universeInfo ?: prev.universeInfo,
            webtoonInfo = next.webtoonInfo ?: prev.webtoonInfo,
            promotionInfo = next.promotionInfo ?: prev.promotionInfo,
            ticketInfo = next.ticketInfo ?: prev.ticketInfo,
            episodeList = next.episodeList ?: prev.episodeList,
            aliveInfo = next.aliveInfo ?: prev.aliveInfo,
            eventBannerList = next.eventBannerList ?: prev.eventBannerList,
            needStorageSize = next.needStorageSize,
            progress = next.progress,
            receiveTicketInfo = next.receiveTicketInfo,
            clickedData = next.clickedData,
            passData = next.passData,
            ticketCount = next.ticketCount,
            ticketReceivePosition = next.ticketReceivePosition,
            firstEpisode = next.firstEpisode ?: prev.firstEpisode,
            waitSpeedData = next.waitSpeedData ?: prev.waitSpeedData,
            buyWaitSpeedData = next.buyWaitSpeedData,
            unLockViewData = next.unLockViewData ?: prev.unLockViewData,
            viewerTicketList = next.viewerTicketList ?: prev.viewerTicketList,
        )
    }
}
