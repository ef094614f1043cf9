/*
 * Turns each viewer intent into one repository call whose Flowable of view states BaseViewModel
 * consumes. The repository comes from ServiceLocator through a delegated property. Content loads
 * get a fresh random nonce and the current timestamp. All other intents pass their fields on
 * unchanged. One hint query sits outside the intent flow and returns a Single instead.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.WaitForFreeHintViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

import java.security.SecureRandom
import java.util.Date

import org.apache.commons.lang3.RandomStringUtils

import io.reactivex.Flowable
import io.reactivex.Single

import app.viewer.mappers.WebtoonViewerViewModel

class ViewerWebtoonViewModel : BaseViewModel<ViewerWebtoonViewData, ViewerWebtoonIntent, ViewerWebtoonViewState>() {
    /**
     * repository delegates to this object, so every read of repository goes through its getValue
     * rather than a plain backing field.
     */
    private val repositoryLazy = ServiceLocator.inject(WebtoonViewerViewModel::class.java)
    private val repository by repositoryLazy

    /**
     * One SecureRandom per view model instance, reused for every nonce that LoadIntent generates.
     */
    private val nonceRandom = SecureRandom()

    /**
     * The when is used as an expression with no else branch, so the compiler requires a branch for
     * every intent subtype; adding a subtype means adding a case here.
     */
    override fun processUseCase(intent: ViewerWebtoonIntent): Flowable<ViewerWebtoonViewState> = when (intent) {
        is ViewerWebtoonIntent.LoadIntent -> {
            // Each LoadIntent gets a fresh 30-character value drawn only from letters and digits.
            // Passing 0 as both start and end lets the library use its default character range
            // before filtering.
            val nonce = RandomStringUtils.random(30, 0, 0, true, true, null, nonceRandom)
            // Date().time supplies the current epoch time in milliseconds next to the nonce.
            repository.dataLoad(
                intent.contentId,
                intent.episodeId,
                "AES_CBC_WEBP",
                nonce,
                Date().time,
                false,
                intent.isFirstRequestInViewer,
                intent.isPreData
            )
        }
        is ViewerWebtoonIntent.RunModeIntent -> {
            repository.dataLoadRunMode(
                intent.contentId,
                intent.episodeId
            )
        }
        is ViewerWebtoonIntent.AliveIntent -> {
            repository.dataLoadAlive(
                intent.contentId,
                intent.episodeId
            )
        }
        is ViewerWebtoonIntent.PositionSaveIntent -> {
            repository.positionSave(
                intent.contentId,
                intent.episodeId,
                intent.firstVisiblePosition,
                intent.lastVisiblePosition
            )
        }
        is ViewerWebtoonIntent.MyReviewsIntent -> {
            repository.putMyReviews(
                intent.contentId,
                intent.episodeId,
                intent.likeCount
            )
        }
        is ViewerWebtoonIntent.LoadBarrageIntent -> {
            repository.loadBarrageData(
                intent.position,
                intent.imageId,
                intent.episodeId,
                intent.contentId
            )
        }
        is ViewerWebtoonIntent.SendBarrageIntent -> {
            repository.sendBarrageMessage(
                intent.imageId,
                intent.barrageMessage,
                intent.episodeId,
                intent.contentId,
                intent.imageUrl
            )
        }
        is ViewerWebtoonIntent.LikeBarrageIntent -> {
            repository.likeBarrage(
                intent.model
            )
        }
        is ViewerWebtoonIntent.ReportBarrageIntent -> {
            repository.reportBarrage(
                intent.reportId
            )
        }
        is ViewerWebtoonIntent.RemoteAdIntent -> {
            repository.remoteAd(intent.position)
        }
        is ViewerWebtoonIntent.LastEpisodeRecommendIntent -> {
            repository.loadLastEpisodeRecommendData(
                intent.contentId,
                intent.episodeId
            )
        }
    }

    /**
     * Bypasses processUseCase and the view-state stream, so callers subscribe to this Single
     * themselves.
     */
    fun selectWaitForFreeHint(): Single<WaitForFreeHintViewData> {
        return repository.selectWaitForFreeHint()
    }
}
