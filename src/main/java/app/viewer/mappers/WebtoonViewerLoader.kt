/*
 * Turns repository calls for an episode viewer into Flowable streams of ViewerPageEndState for the
 * screen to render. Loading emits a loading state, then fetches episode info and episode data in
 * sequence and emits three update states in a fixed order. A failure in either request becomes one
 * failure state instead of a stream error. Submitting a review follows the same pattern: a loading
 * state, then a thumb-up update or a review failure. The two methods share only the repository
 * passed in.
 */
package app.viewer.mappers

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonApiExtra
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndState
import io.reactivex.Observable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class WebtoonViewerLoader(private val repo: ViewerWebtoonRepository) :
    BaseViewModel2<ViewerWebtoonViewData>() {

    fun dataLoad(
        webtoonId: Long,
        episodeId: Long,
        type: String = "",
        nonce: String = "",
        timestamp: Long = 0L,
        download: Boolean = false,
        firstRequestInViewer: Boolean = false
        ): Flowable<ViewerPageEndState> {

        // The same key and extras object feed both the info request and the data request, so both
        // refer to one episode entry.
        val uri = repo.getRepoKey(episodeId.toString())
        val extras = ViewerWebtoonApiExtra(
            episodeId
            , type
            , nonce
            , timestamp
            , download
            , webtoonId
            , null
            , firstRequestInViewer)

        // The data request sits inside the info flatMap, so it starts only after episode info
        // arrives; startWith below puts UI_DATA_LOADING ahead of every result, failures included.
        return repo.getEpisodeInfo(uri, extras)
            .toObservable()
            .flatMap { episodeInfo ->
                extras.apply {
                    // This mutates the shared extras before getEpisodeData is called with it, so
                    // the data request already knows whether this is the last episode; reordering
                    // these steps would send the flag unset.
                    lastEpisode = episodeInfo.hasNextEpisode().not()
                }

                repo.getEpisodeData(uri, extras
                    , true)
                    .toObservable()
                    .flatMap { data ->
                        Observable.create<ViewerPageEndState> {
                            // Subscribers rely on this order: info update, then data update, then
                            // the load-finished state carrying the info again, then completion.
                            with(it) {
                                onNext(ViewerPageEndState
                                    (uiState = ViewerPageEndState.UiState.UI_DATA_UPDATED_EPISODE_INFO, episodeInfo = episodeInfo))
                                onNext(ViewerPageEndState
                                    (uiState = ViewerPageEndState.UiState.UI_DATA_UPDATED_EPISODE_DATA, data = data))
                                onNext(ViewerPageEndState
                                    (uiState = ViewerPageEndState.UiState.UI_DATA_UPDATED_BY_LOAD, episodeInfo = episodeInfo))
                                onComplete()
                            }
                        }
                    }
            }
            .onErrorReturn {
                // onErrorReturn ends the stream with this one state instead of an error, always
                // with code 400; an exception with a null message gives ErrorInfo(400, "error").
                ViewerPageEndState(
                    uiState = ViewerPageEndState.UiState.UI_DATA_LOAD_FAILURE
                    , errorInfo = ViewerPageEndState.ErrorInfo(400, it.message ?: "error"))
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(ViewerPageEndState(uiState = ViewerPageEndState.UiState.UI_DATA_LOADING))
    }

    fun putMyReviews(webtoonId: Long, episodeId: Long, reviewValue: Int)
            : Flowable<ViewerPageEndState> {

        val extras =
            ViewerWebtoonApiExtra(episodeId = episodeId, contentId = webtoonId)

        // Only the episode and content ids are set here; the other extras keep their constructor
        // defaults.
        return repo.putMyReview(extras, reviewValue)
            .map {
                // The repository result is used as the user's like count, wrapped in a one-item
                // list so the screen can treat it like episode data.
                ViewerPageEndState(uiState = ViewerPageEndState.UiState.UI_REVIEW_UPDATED, data = listOf(ViewerWebtoonViewData.EpisodeThumbUp(episodeId, myLikeCount = it)))
            }
            .onErrorReturn { ViewerPageEndState(uiState = ViewerPageEndState.UiState.UI_REVIEW_FAILURE) }
            .toFlowable()
            .startWith(ViewerPageEndState(uiState = ViewerPageEndState.UiState.UI_DATA_LOADING))

    }
}
