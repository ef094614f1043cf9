/*
 * Turns each WebtoonAction into a stream of HomeEpisodeDownloadViewState by handing it to an
 * EpisodeDownloadViewModel fetched from ServiceLocator, then folds that stream with scan so later
 * emissions merge into earlier ones. The first state a delegate call emits passes through
 * unchanged. Each later state is merged by reduceState. Accumulation restarts for every action,
 * because scan is applied to each returned Flowable separately.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.download

import app.webtoon.action.WebtoonAction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.content.ContentInfo2
import app.download.viewmodel.EpisodeDownloadViewModel
import network.error.ApiException
import io.reactivex.Flowable

class HomeEpisodeDownloadViewModel :
    BaseViewModel<ContentInfo2, WebtoonAction, HomeEpisodeDownloadViewState>() {
    /**
     * Held as a Lazy from ServiceLocator and read only through getDownloadUseCase, so every action
     * goes through the same delegate instance.
     */
    private val downloadUseCase: Lazy<EpisodeDownloadViewModel> =
        ServiceLocator.inject(EpisodeDownloadViewModel::class.java)

    private fun getDownloadUseCase(): EpisodeDownloadViewModel {
        return downloadUseCase.value
    }

    /**
     * Picks the delegate call for the action's subtype and applies scan with reduceState to its
     * Flowable. States are therefore merged only within that one action's stream, not across
     * separate actions.
     */
    @Throws(ApiException::class)
    override fun processUseCase(intent: WebtoonAction): Flowable<HomeEpisodeDownloadViewState> {
        // Used as an expression, so the when must cover every WebtoonAction subtype; adding a
        // subtype will not compile until it gets a branch here.
        return when (intent) {
            is WebtoonAction.LoadEpisodeList -> {
                getDownloadUseCase().loadEpisodeList(intent.webtoonId)
            }
            is WebtoonAction.DownloadStart -> {
                getDownloadUseCase().startDownload(intent.webtoonId, intent.data)
            }
            is WebtoonAction.DownloadReady -> {
                getDownloadUseCase().readyDownload(intent.webtoonId, intent.data)
            }
            is WebtoonAction.DownloadStop -> {
                getDownloadUseCase().downloadStop(intent.webtoonId, intent.data)
            }
            is WebtoonAction.DownloadReset -> {
                getDownloadUseCase().downloadReset(intent.webtoonId, intent.data)
            }
            is WebtoonAction.NotPurchased -> {
                getDownloadUseCase().notPurchased(intent.webtoonId, intent.data)
            }
            is WebtoonAction.PurchaseEpisode -> {
                getDownloadUseCase().purchaseEpisode(intent.webtoonId, intent.data)
            }
            is WebtoonAction.DownloadFail -> {
                getDownloadUseCase().downloadFail(intent.webtoonId, intent.data)
            }
            is WebtoonAction.DownloadProgress -> {
                // Progress is keyed by dataSourceKey instead of a content item, unlike the
                // branches above.
                getDownloadUseCase().downloadProgress(
                    intent.webtoonId,
                    intent.dataSourceKey,
                    intent.progress
                )
            }
            is WebtoonAction.RegisterDevice -> {
                // Device registration passes no webtoonId, only device fields and the item.
                getDownloadUseCase().registerDevice(
                    intent.deviceId,
                    intent.deviceName,
                    intent.os,
                    intent.data
                )
            }
            is WebtoonAction.GoPass -> {
                // Only the pass data is forwarded; no webtoon or item is involved.
                getDownloadUseCase().passStart(intent.passData)
            }
        }.scan { prev, next ->
            reduceState(
                prev,
                next
            )
        }
    }

    companion object {
        // Merges the next state into the previous one; null list, pass data and data keep the previous values,
        // needDown and episodeId are always kept from the previous state
        private fun reduceState(
            prev: HomeEpisodeDownloadViewState,
            next: HomeEpisodeDownloadViewState
        ): HomeEpisodeDownloadViewState {
            // Example: prev holds a 10-item episodeList and an error, and next is a progress state
            // with a null list and a null errorInfo. The result keeps the 10 items, takes next's
            // uiState and clears the error, because errorInfo is copied as-is.
            return prev.copy(
                uiState = next.uiState,
                errorInfo = next.errorInfo,
                episodeList = next.episodeList ?: prev.episodeList,
                passData = next.passData ?: prev.passData,
                data = next.data ?: prev.data
            )
        }
    }
}
