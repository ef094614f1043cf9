/*
 * Turns TopicRepository and other repository results into streams of TopicViewState for the topic
 * screen. Each public method maps a successful result to a data state and turns any error into a
 * failure state, so the stream never ends with an error signal. Work runs through onIo, so it
 * happens on the io scheduler and results arrive on the main thread. The loading methods emit
 * UI_DATA_LOADING first through startWith. The login-gated methods stop early with UI_NEED_LOGIN
 * and touch no repository.
 */
package app.di.presenter

import app.comment.GraphicCommentRepository
import app.di.navigation.TopicData
import app.di.navigation.TopicGraphicViewData
import app.di.navigation.TopicRepository
import app.topic.graphic.TopicGraphicApiExtra
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicViewState.ErrorInfo
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.error.getErrorCode
import network.error.getErrorType

/**
 * The topic screen's use case: the topic's header and its posts from TopicRepository, the publish
 * check and the likes on its posts.
 */
class NavigationPresenter(private val repository: TopicRepository) {

    /**
     * This is applied after map and onErrorReturn, so those steps also run on the io thread. Only
     * the subscriber downstream receives the state on the main thread.
     */
    private fun <T> Single<T>.onIo(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A null message becomes an empty string, so ErrorInfo gets non-null text. The code and the
     * type come from the network.error extensions on the throwable.
     */
    private fun errorInfo(throwable: Throwable) =
        ErrorInfo(throwable.getErrorCode(), throwable.message ?: "", throwable.getErrorType())

    /**
     * An empty list gives UI_DATA_EMPTY rather than a changed state with no items. startWith sits
     * after onIo, so the loading state is emitted as soon as a subscriber attaches, before the
     * repository answers.
     */
    fun loadTopicDetailData(topicId: Long): Flowable<TopicViewState> {
        return repository.loadTopicDetailData(topicId)
            .map { list: List<TopicData> ->
                if (list.isEmpty()) TopicViewState(uiState = TopicViewState.UiState.UI_DATA_EMPTY)
                else TopicViewState(data = list, uiState = TopicViewState.UiState.UI_DATA_CHANGED)
            }
            .onErrorReturn { TopicViewState(uiState = TopicViewState.UiState.UI_DATA_LOAD_FAILURE, errorInfo = errorInfo(it)) }
            .onIo()
            .toFlowable()
            .startWith(TopicViewState(uiState = TopicViewState.UiState.UI_DATA_LOADING))
    }

    /** Each state names the feed (hot or newest) that it answers, so that only its tab takes it. */
    fun loadTopicGraphicData(topicId: Long, extra: TopicGraphicApiExtra): Flowable<TopicViewState> {
        // The type is read once before the request, because the failure branch only has the
        // throwable and would otherwise have no feed type to put on its state.
        val type = extra.topicGraphicType
        return repository.loadTopicGraphicData(topicId, extra)
            .map { list: List<TopicGraphicViewData> ->
                if (list.isEmpty()) TopicViewState(uiState = TopicViewState.UiState.UI_DATA_GRAPHIC_EMPTY, topicGraphicType = type)
                else TopicViewState(uiState = TopicViewState.UiState.UI_DATA_GRAPHIC_CHANGED, topicGraphicType = type, topicGraphicData = list)
            }
            .onErrorReturn {
                TopicViewState(uiState = TopicViewState.UiState.UI_DATA_GRAPHIC_LOAD_FAILURE, topicGraphicType = type, errorInfo = errorInfo(it))
            }
            .onIo()
            .toFlowable()
    }

    /** Publishing needs a login, a NORMAL account status and the reading check passed. */
    fun checkPublishPermission(): Flowable<TopicViewState> {
        // This runs before any request is made. A logged-out user gets UI_NEED_LOGIN alone, with
        // no loading state before it.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(TopicViewState(uiState = TopicViewState.UiState.UI_NEED_LOGIN))
        }
        // A status other than NORMAL and a failed reading check both give UI_DATA_CHECK_FAIL with
        // the result attached, so the screen can tell which check failed. A request error also
        // gives UI_DATA_CHECK_FAIL, but with no result and no errorInfo.
        return ServiceLocator.getObj(VelteViaRepository2::class.java).checkVelteViaPermission()
            .map { result: VelteViaItem.UgcCheckResultViewData ->
                if (result.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.NORMAL && result.readingCheck) {
                    TopicViewState(uiState = TopicViewState.UiState.UI_DATA_CHECK_OK)
                } else {
                    TopicViewState(uiState = TopicViewState.UiState.UI_DATA_CHECK_FAIL, checkResult = result)
                }
            }
            .onErrorReturn { TopicViewState(uiState = TopicViewState.UiState.UI_DATA_CHECK_FAIL) }
            .onIo()
            .toFlowable()
            .startWith(TopicViewState(uiState = TopicViewState.UiState.UI_DATA_LOADING))
    }

    /** A like is sent to the server; taking a like back is only shown. */
    fun feedbackLike(graphicId: Long, likeStatus: LikeStatus, isLikeClick: Boolean): Flowable<TopicViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(TopicViewState(uiState = TopicViewState.UiState.UI_NEED_LOGIN))
        }
        // The state is built up front because the same object answers both the unlike shortcut
        // below and a successful server call.
        val liked = TopicViewState(
            uiState = TopicViewState.UiState.UI_DATA_LIKE,
            graphicId = graphicId,
            likeStatus = likeStatus,
            isLikeClick = isLikeClick
        )
        // Taking a like back emits the state at once, with no scheduler and no request.
        if (!isLikeClick) {
            return Flowable.just(liked)
        }
        // The server's reply value is discarded by map. Only success or failure decides the state.
        return ServiceLocator.getObj(GraphicCommentRepository::class.java).feedbackLike(graphicId, likeStatus)
            .map { liked }
            .onErrorReturn { TopicViewState(uiState = TopicViewState.UiState.UI_DATA_LIKE_FAILURE, errorInfo = errorInfo(it)) }
            .onIo()
            .toFlowable()
    }
}
