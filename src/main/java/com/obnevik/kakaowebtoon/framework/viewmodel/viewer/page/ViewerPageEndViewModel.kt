/*
 * Turns each page-end intent into a Flowable of states by handing the work to an injected
 * WebtoonViewerLoader. A data load passes both ids, a fixed type string, a random nonce, the
 * current time and the first-request flag. A review submission passes both ids with the like
 * count. Between intents, the only state kept is the lazily resolved loader and one shared random
 * source.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import java.security.SecureRandom
import java.util.Date
import org.apache.commons.lang3.RandomStringUtils
import io.reactivex.Flowable
import app.viewer.mappers.WebtoonViewerLoader

class ViewerPageEndViewModel: BaseViewModel<ViewerWebtoonViewData, ViewerPageEndIntent, ViewerPageEndState>() {

    /**
     * Service Injection
     */
    private val serviceLazy: Lazy<WebtoonViewerLoader> = ServiceLocator.inject(WebtoonViewerLoader::class.java)
    /**
     * Delegating to the Lazy defers the ServiceLocator lookup until processUseCase first touches
     * the service.
     */
    private val service: WebtoonViewerLoader by serviceLazy

    /**
     * One SecureRandom instance is reused for every nonce rather than being created on each load.
     */
    private val nonceRandom = SecureRandom()

    /**
     * The when is an expression over a sealed class, so it is exhaustive: a new intent subtype
     * will not compile until it gets a branch here.
     */
    override fun processUseCase(intent: ViewerPageEndIntent): Flowable<ViewerPageEndState> {
        return when(intent){
            is ViewerPageEndIntent.DataLoad -> {
                // Each load sends a fresh 30-character letters-and-digits nonce and the current
                // epoch milliseconds.
                service.dataLoad(
                    webtoonId = intent.contentId,
                    episodeId = intent.episodeId,
                    type = "AES_CBC_WEBP",
                    nonce = RandomStringUtils.random(30, 0, 0, true, true, null, nonceRandom),
                    timestamp = Date().time,
                    firstRequestInViewer = intent.isFirstRequestInViewer
                )
            }
            is ViewerPageEndIntent.PutMyReviews -> {
                // The loader's Flowable is returned unchanged, so any mapping or error handling
                // has to come from the loader or the caller.
                service.putMyReviews(
                    webtoonId = intent.contentId,
                    episodeId = intent.episodeId,
                    reviewValue = intent.likeCount
                )
            }
        }
    }
}
