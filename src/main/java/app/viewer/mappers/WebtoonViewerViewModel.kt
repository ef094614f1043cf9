/*
 * Turns repository calls for a webtoon episode viewer into streams of ViewerWebtoonViewState
 * values that the view layer renders. Each method wraps a repository Single or Observable and maps
 * its result into one or more UI states. Most methods turn errors into failure states with
 * onErrorReturn, so subscribers get a state rather than a terminating error, and most prepend a
 * loading state with startWith. A repository key built from the episode id ties together episode
 * info, episode data, run mode info and the saved position. The like, report and send-barrage
 * actions check LoginManager first and emit a need-login state without calling the repository.
 */
package app.viewer.mappers

import app.util.AppContextHolder
import app.viewer.barrage.BarrageViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonApiExtra
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.WaitForFreeHintViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState.UiState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import network.error.ApiException

/**
 * The only field is the repository; BarrageViewData objects passed to likeBarrage are changed in
 * place rather than copied here.
 */
class WebtoonViewerViewModel(
    private val repo: ViewerWebtoonRepository
) : BaseViewModel2<ViewerWebtoonViewData>() {

    /**
     * Fetches episode info first, because its selling value and next-episode flag feed the episode
     * data request. A successful load emits, in order: loading, episode info, episode data,
     * updated-by-load, then completes. A failure at either step emits loading, then
     * UI_DATA_LOAD_FAILURE.
     */
    fun dataLoad(
        contentId: Long,
        episodeId: Long,
        type: String = "",
        nonce: String = "",
        position: Long = 0,
        isDownload: Boolean = false,
        ignoreConfirm: Boolean = false,
        showContentOnly: Boolean = false
    ) = run {
        // The same key is passed to both repository calls so that they address the same episode
        // entry.
        val repoKey = repo.getRepoKey(episodeId.toString())
        val extra = ViewerWebtoonApiExtra(episodeId, type, nonce, position, isDownload, contentId, ignoreConfirm = ignoreConfirm)
        // extra is shared and mutable, and lastEpisode is set on it before getEpisodeData runs so
        // that the data request sees the flag.
        repo.getEpisodeInfo(repoKey, extra).toObservable().flatMap<ViewerWebtoonViewState> onEpisodeInfo@{ episodeInfo ->
            extra.lastEpisode = !episodeInfo.hasNextEpisode()
            repo.getEpisodeData(repoKey, extra, selling = episodeInfo.selling).toObservable().flatMap<ViewerWebtoonViewState> { contents ->
                return@flatMap Observable.create<ViewerWebtoonViewState> { emitter ->
                    emitter.onNext(ViewerWebtoonViewState(UiState.UI_DATA_UPDATED_EPISODE_INFO, episodeInfo = episodeInfo))
                    // Both values come from the first EpisodeInfo item in contents; if there is
                    // none, they are null.
                    val torosHashKey = contents.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().firstOrNull()?.torosHashKey
                    val impressionId = contents.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().firstOrNull()?.impressionId
                    // With showContentOnly, a list such as [EpisodeInfo, EpisodeImage,
                    // EpisodeImage, other] is cut to its first three items, but only for this
                    // state.
                    if (showContentOnly) {
                        // keep only the episode info and image items
                        emitter.onNext(ViewerWebtoonViewState(UiState.UI_DATA_UPDATED_EPISODE_DATA, data = contents.filter { it is ViewerWebtoonViewData.EpisodeInfo || it is ViewerWebtoonViewData.EpisodeImage }, torosHashKey = torosHashKey, impressionId = impressionId))
                    } else {
                        emitter.onNext(ViewerWebtoonViewState(UiState.UI_DATA_UPDATED_EPISODE_DATA, data = contents, torosHashKey = torosHashKey, impressionId = impressionId))
                    }
                    // This state always carries the full, unfiltered contents together with the
                    // episode info.
                    emitter.onNext(ViewerWebtoonViewState(UiState.UI_DATA_UPDATED_BY_LOAD, data = contents, episodeInfo = episodeInfo))
                    emitter.onComplete()
                }
            }
        }.onErrorReturn {
            // The error code is fixed at 400 whatever the cause, and a null message becomes
            // "error". Because startWith comes after this step, the loading state is still emitted
            // first.
            ViewerWebtoonViewState(UiState.UI_DATA_LOAD_FAILURE, errorInfo = ErrorInfo(errorCode = 400, errorMessage = it.message ?: "error"))
        }.toFlowable(BackpressureStrategy.BUFFER).startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))
    }

    /**
     * Alive data is stored under its own key with ":alive" appended, so a key "k" becomes
     * "k:alive" and does not collide with the episode's key. A failure yields
     * UI_DATA_LOAD_FAILURE_ALIVE with no error info.
     */
    fun dataLoadAlive(
        contentId: Long,
        episodeId: Long
    ) = run {
        val _aliveKey = repo.getRepoKey(episodeId.toString()) + ":alive"
        repo.getAliveFileData(_aliveKey, contentId, episodeId).toObservable().map<ViewerWebtoonViewState> { contents ->
            ViewerWebtoonViewState(
                UiState.UI_DATA_LOADED_ALIVE_DATA,
                aliveDataList = contents
            )
        }.onErrorReturn {
            ViewerWebtoonViewState(
                UiState.UI_DATA_LOAD_FAILURE_ALIVE
            )
        }.toFlowable(BackpressureStrategy.BUFFER).startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))
    }

    /**
     * Unlike dataLoad, this fetches data by contentId before the info by repoKey, and it prepends
     * no loading state. onErrorReturn sits after toFlowable, so any error, including the
     * ApiException below, becomes UI_DATA_LOAD_FAILURE with code 400.
     */
    fun dataLoadRunMode(
        contentId: Long,
        episodeId: Long
    ) = run {
        val repoKey = repo.getRepoKey(episodeId.toString())
        repo.getRunModeEpisodeData(contentId).toObservable().flatMap<ViewerWebtoonViewState> { contents ->
            repo.getRunModeEpisodeInfo(repoKey, episodeId).flatMapObservable<ViewerWebtoonViewState> { loadFromServer ->

                // a non-positive episode id means there is no run mode info
                return@flatMapObservable if (loadFromServer.episodeId <= 0)
                    // onError ends the stream and RxJava ignores the following onComplete. The
                    // message "run mode info is null" reaches the UI as the error message.
                    Observable.create<ViewerWebtoonViewState> { emitter ->
                        emitter.onError(ApiException("run mode info is null"))
                        emitter.onComplete()
                    }
                else
                    Observable.create<ViewerWebtoonViewState> { emitter ->
                        emitter.onNext(ViewerWebtoonViewState(UiState.UI_DATA_UPDATED_EPISODE_INFO, episodeInfo = loadFromServer))
                        emitter.onNext(ViewerWebtoonViewState(UiState.UI_DATA_UPDATED_EPISODE_DATA, data = contents))
                        emitter.onNext(ViewerWebtoonViewState(UiState.UI_DATA_UPDATED_BY_LOAD, data = contents, episodeInfo = loadFromServer))
                        emitter.onComplete()
                    }
            }
        }.toFlowable(BackpressureStrategy.BUFFER).onErrorReturn { throwable ->
            ViewerWebtoonViewState(UiState.UI_DATA_LOAD_FAILURE, errorInfo = ErrorInfo(errorCode = 400, errorMessage = throwable.message ?: "error"))
        }
    }

    /**
     * Login is checked when the method is called, not on subscription. When not logged in, it
     * emits loading then UI_NEED_LOGIN without any request.
     */
    fun likeBarrage(model: BarrageViewData) =
        if (LoginManager.getInstance().isLogin())
            run {
                repo.likeBarrage(model.barrageId).map<ViewerWebtoonViewState> { ok ->
                    if (ok) {
                        // On success, the passed model is changed in place: the count goes up by
                        // one and hasLike is set. The same object is then emitted in a one-item
                        // list.
                        model.likeCount++
                        model.hasLike = true
                        ViewerWebtoonViewState(UiState.UI_DATA_LIKE_BARRAGE_OK, barrageViewData = listOf(model))
                    } else
                        ViewerWebtoonViewState(UiState.UI_DATA_LIKE_BARRAGE_FAIL)
                }.onErrorReturn { ViewerWebtoonViewState(UiState.UI_DATA_LIKE_BARRAGE_FAIL) }.toFlowable().startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))
            }
        else
            Flowable.just(ViewerWebtoonViewState(UiState.UI_NEED_LOGIN)).startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))

    /**
     * position is not sent to the repository. It only tags the resulting state so the UI knows
     * which item the barrage data belongs to. Loading uses the barrage-specific state.
     */
    fun loadBarrageData(position: Int, imageId: String, seriesId: Long, contentId: String) = repo.loadBarrageData(imageId, seriesId, contentId).map<ViewerWebtoonViewState> {
        ViewerWebtoonViewState(UiState.UI_DATA_BARRAGE, barragePosition = position, barrageViewData = it.data, barrageCount = it.barrageCount)
    }.onErrorReturn { ViewerWebtoonViewState(UiState.UI_DATA_BARRAGE_FAIL) }.toFlowable().startWith(ViewerWebtoonViewState(UiState.UI_DATA_BARRAGE_LOADING))

    /**
     * Takes the first item cast to MostSimilarRecommendation?, and an empty list gives null. If
     * the first item is of another type, the cast throws and onErrorReturn maps that to the fail
     * state.
     */
    fun loadLastEpisodeRecommendData(contentId: Long, episodeId: Long) = repo.loadLastEpisodeRecommendData(contentId, episodeId)
            .map<ViewerWebtoonViewState> {
                ViewerWebtoonViewState(UiState.UI_DATA_LAST_EPISODE_RECOMMEND_OK,
                        lastEpisodeRecommendData = it.firstOrNull() as ViewerWebtoonViewData.MostSimilarRecommendation?)
            }.onErrorReturn { ViewerWebtoonViewState(UiState.UI_DATA_LAST_EPISODE_RECOMMEND_FAIL) }.toFlowable()
            .startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))

    /**
     * savePosition runs immediately on the calling thread, before anything subscribes. The
     * returned stream always holds just UI_DATA_CHANGED, with no loading state, because the save
     * call's result is not used here.
     */
    fun positionSave(contentId: Long, episodeId: Long, position: Int, offset: Int): Flowable<ViewerWebtoonViewState> {
        val repoKey = repo.getRepoKey(episodeId.toString())
        repo.savePosition(repoKey, contentId, episodeId, position, offset)
        return Flowable.just(ViewerWebtoonViewState(UiState.UI_DATA_CHANGED))
    }

    /**
     * The repository result becomes myLikeCount in an EpisodeThumbUp for this episode. The extra
     * carries only the episode and content ids.
     */
    fun putMyReviews(contentId: Long, episodeId: Long, rating: Int): Flowable<ViewerWebtoonViewState> {
        return repo
                .putMyReview(ViewerWebtoonApiExtra(episodeId = episodeId, contentId = contentId), rating)
                .map { ViewerWebtoonViewState(UiState.UI_REVIEW_UPDATED, data = listOf(ViewerWebtoonViewData.EpisodeThumbUp(episodeId, myLikeCount = it))) }
                .onErrorReturn { ViewerWebtoonViewState(UiState.UI_REVIEW_FAILURE) }
                .toFlowable()
                .startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))

    }

    /**
     * No repository work happens here; the position is wrapped in AdResult so the UI can remove
     * the ad at that position.
     */
    fun remoteAd(position: Int): Flowable<ViewerWebtoonViewState> {
        return Flowable.just(ViewerWebtoonViewState(UiState.UI_REMOVE_AD, adResult = ViewerWebtoonViewState.AdResult(position)))
                .startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))
    }

    /**
     * No repository call is made. The state only tells the UI to open reporting for this barrage
     * id, or that a login is needed.
     */
    fun reportBarrage(barrageId: Long): Flowable<ViewerWebtoonViewState> {
        val viewState = if (LoginManager.getInstance().isLogin()) {
            ViewerWebtoonViewState(UiState.UI_DATA_GO_REPORT, reportBarrageId = barrageId)
        } else {
            ViewerWebtoonViewState(UiState.UI_NEED_LOGIN)
        }
        return Flowable.just(viewState).startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))
    }

    /**
     * Returns a Single rather than a Flowable. Any error yields WaitForFreeHintViewData(0L), so
     * subscribers never receive an error.
     */
    fun selectWaitForFreeHint(): Single<WaitForFreeHintViewData> = repo.selectWaitForFreeHint().onErrorReturn{
        WaitForFreeHintViewData(0L)
    }


    /**
     * isBanned is checked before created, so a banned response yields UI_DATA_BANNED even if
     * created is set. created is compared with true, so null or false falls through to the fail
     * state.
     */
    fun sendBarrageMessage(imageId: String, barrageMessage: String, seriesId: Long, contentId: String, imageUrl: String) =
            if (LoginManager.getInstance().isLogin()) {
                repo.sendBarrageMessage(imageId, barrageMessage, seriesId, contentId, imageUrl).map<ViewerWebtoonViewState> {
                    when {
                        it.isBanned -> ViewerWebtoonViewState(UiState.UI_DATA_BANNED, barrageBanned = it)
                        // The new item uses the server id as a string, the sent text, and a colour
                        // resource read from the application context at mapping time. It is marked
                        // as already liked.
                        it.created == true -> ViewerWebtoonViewState(
                                UiState.UI_DATA_SEND_BARRAGE_OK,
                                barrageViewData = listOf(BarrageViewData(it.id.toString(), barrageMessage,
                                        AppContextHolder.context.resources.getColor(R.color.any_yellow),
                                        hasLike = true)))
                        else -> ViewerWebtoonViewState(UiState.UI_DATA_SEND_BARRAGE_FAIL)
                    }
                }.onErrorReturn { ViewerWebtoonViewState(UiState.UI_DATA_SEND_BARRAGE_FAIL, errorInfo = ErrorInfo(errorCode = 400, errorMessage = it.message ?: "")) }
                        .toFlowable().startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))

            } else {
                // When not logged in, nothing is sent, and the stream emits loading then
                // UI_NEED_LOGIN.
                Flowable.just(ViewerWebtoonViewState(UiState.UI_NEED_LOGIN)).startWith(ViewerWebtoonViewState(UiState.UI_DATA_LOADING))
            }
}
