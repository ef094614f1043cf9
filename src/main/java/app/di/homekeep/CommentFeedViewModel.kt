/*
 * Turns repository calls for one comment feed into streams of HomeCommentViewState for the UI.
 * Every error inside a repository call is mapped by onErrorReturn to a failure state, so those
 * failures reach the UI as a normal value and do not end the stream with an error. Most public
 * methods first emit UI_DATA_LOADING, then a state holding the repository's returned list.
 * loadData resets the paging fields that loadMoreData reads and updates, so loadData should run
 * first for a feed. Every repository call uses a key built from relationType and webtoonId joined
 * by an underscore.
 */
package app.di.homekeep

import android.os.SystemClock
import app.comment3.CommentListRepository2
import app.home.comment.HomeComment
import app.home.comment.HomeCommentRepository2
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.home.CommentApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeCommentViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

class CommentFeedViewModel(
    private val repo: HomeCommentRepository2
) : BaseViewModel2<HomeComment>() {
    /**
     * Page size sent in each Cursor2 request. Multiplied by page, it gives the number of items
     * expected to be loaded so far. loadData resets it to 30.
     */
    private var pageSize = 30
    /**
     * Extra rows beyond the visible count within which scrolling still counts as near the end and
     * starts a load-more.
     */
    private val threshold = 5
    /**
     * Set when a load-more request starts. Cleared when that request fails, or when a later call
     * sees position pass lastPosition by at least two.
     */
    private var loadingMore = false
    /**
     * Position that started the last load-more; it is compared with later positions to clear
     * loadingMore.
     */
    private var lastPosition = 0
    /**
     * One-based count of pages requested. After one successful load-more, pageSize * page is 30 *
     * 2 = 60.
     */
    private var page = 1

    /**
     * Emits three states in order: UI_DATA_LOADING, then a UI_DATA_COMMENT_TOPIC state holding
     * only the topics, then the comment state, which also carries the topics. With refresh false,
     * the repository's cached data is left alone, but the paging fields are still reset.
     */
    fun loadData(refresh: Boolean, extras: CommentApiExtra): Flowable<HomeCommentViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        lastPosition = 0
        pageSize = 30
        page = 1

        // Same key format as every other repository call here; for example, relationType 2 and
        // webtoonId 7 pass "2_7".
        val key = repo.getRepoKey("${extras.relationType}_${extras.webtoonId}")

        // A failed topic load becomes an empty list, so the zip below still fires and the comments
        // are shown without topics.
        val topicSingle: Single<List<CommentTopicViewData?>?> =
            ServiceLocator.getObj(CommentListRepository2::class.java)
                .loadTopicData(extras.webtoonId.toString())
                .onErrorReturn(::emptyListOnError)

        // A null cursor is sent as an empty string. A failure becomes a UI_DATA_LOAD_FAILURE
        // state, so the zip still receives a value.
        val commentSingle: Single<HomeCommentViewState> =
            repo.getData(key, PagingKey.Cursor2(extras.cursor ?: "", pageSize), extras)
                .map { toChangedState(extras, it) }
                .onErrorReturn(::loadError)

        // Both sources already recover from their own errors, so topicLoadError only catches
        // failures raised after them in this chain. BUFFER keeps every emitted state when the
        // Observable is turned into a Flowable.
        return commentSingle
            .zipWith(topicSingle) { a, b -> combineStates(a, b) }
            .flatMapObservable { flatMapTopic(it) }
            .onErrorReturn(::topicLoadError)
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }
    private fun emptyListOnError(t: Throwable): List<CommentTopicViewData?>? = emptyList()

    /**
     * extras.animation chooses between the animated and the non-animated changed state; the list
     * is passed through unchanged.
     */
    private fun toChangedState(extras: CommentApiExtra, list: List<HomeComment>): HomeCommentViewState =
        if (extras.animation) {
            HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_CHANGED, null, list)
        } else {
            HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_CHANGED_NO_ANIMATION, null, list)
        }

    /**
     * When the throwable has no message, "error" is used instead; the other error builders below
     * do the same.
     */
    private fun loadError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_LOAD_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * Keeps uiState, errorInfo and data from the comment state and drops null topic entries. A
     * null topic list stays null.
     */
    private fun combineStates(a: HomeCommentViewState, list: List<CommentTopicViewData?>?): HomeCommentViewState =
        HomeCommentViewState(a.uiState, a.errorInfo, a.data, topicData = list?.filterNotNull())

    private fun flatMapTopic(state: HomeCommentViewState): Observable<HomeCommentViewState> =
        Observable.create { emitter -> emitTopicThenState(state, emitter) }

    /**
     * The topic state is sent before the combined state, and then the stream completes.
     */
    private fun emitTopicThenState(state: HomeCommentViewState, emitter: ObservableEmitter<HomeCommentViewState>) {
        emitter.onNext(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_COMMENT_TOPIC, null, topicData = state.topicData))
        emitter.onNext(state)
        emitter.onComplete()
    }

    private fun topicLoadError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_LOAD_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * Runs four checks in order, and any one of them returns a single UI_DATA_NO_CHANGED. Only
     * when all four pass does it request the next page.
     */
    fun loadMoreData(position: Int, firstVisibleItem: Int, visibleItemCount: Int, extras: CommentApiExtra): Flowable<HomeCommentViewState> {
        // No page is left to load. For example, with 30 items on the server and page 1, 30 <= 30
        // stops here; with 45 items, it goes on.
        if (repo.totalServerCount <= pageSize * page) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_NO_CHANGED))
        }
        // The reported position is still inside the pages already loaded; for example, 20 < 30 on
        // page 1.
        if (position < pageSize * page) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_NO_CHANGED))
        }

        // Ignores calls while a load is running. With lastPosition 30, a position of 32 gives 31 >
        // 30, which clears the flag. That call still returns no change, so the next call can load.
        if (loadingMore) {
            if (position - 1 > lastPosition) loadingMore = false
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_NO_CHANGED))
        }

        // The load starts only near the end of the list. For example, position 30, first visible
        // 22 and 8 visible gives 8 <= 13, so it loads.
        val needMore = (position - firstVisibleItem) <= visibleItemCount + threshold
        if (!needMore) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_NO_CHANGED))
        }

        // Both fields are set before the request, so calls made during the request are rejected by
        // the loadingMore check.
        loadingMore = true
        lastPosition = position

        // page is raised before the request, so the checks above use the new loaded count. The two
        // repository calls come before getData, and getData uses the cursor from extras.
        repo.refreshData()
        repo.useMoreLoadData()
        page++

        val key = repo.getRepoKey("${extras.relationType}_${extras.webtoonId}")
        // doOnError runs before onErrorReturn. It undoes the page increment and clears
        // loadingMore, so a later scroll can retry the same page. On success, loadingMore stays
        // set until the position check clears it.
        return repo.getData(key, PagingKey.Cursor2(extras.cursor ?: "", pageSize), extras)
            .map(::loadMoreSuccess)
            .doOnError { page--; loadingMore = false }
            .onErrorReturn(::loadMoreError)
            .toFlowable()
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }

    private fun loadMoreSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_CHANGED, null, list)

    private fun loadMoreError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_LOAD_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * When the user is not logged in, emits only UI_NEED_LOGIN with an elapsedRealtime timestamp,
     * with no loading state and no repository call. Otherwise emits loading, then UI_DATA_LIKED or
     * UI_DATA_LIKED_FAILURE.
     */
    fun feedbackLike(commentId: Long = 0, extra: CommentApiExtra): Flowable<HomeCommentViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_NEED_LOGIN, null, timeStamp = SystemClock.elapsedRealtime()))
        }
        val key = repo.getRepoKey("${extra.relationType}_${extra.webtoonId}")
        return repo.feedbackLike(key, commentId, extra)
            .map(::likeSuccess)
            .onErrorReturn(::likeError)
            .toFlowable()
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }

    private fun likeSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LIKED, null, list)

    private fun likeError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_LIKED_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * Uses the same login check and loading order as feedbackLike, but emits the like-cancel
     * success and failure states.
     */
    fun feedbackLikeCancel(commentId: Long, extra: CommentApiExtra): Flowable<HomeCommentViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_NEED_LOGIN, null, timeStamp = SystemClock.elapsedRealtime()))
        }
        val key = repo.getRepoKey("${extra.relationType}_${extra.webtoonId}")
        return repo.feedbackLikeCancel(key, commentId, extra)
            .map(::likeCancelSuccess)
            .onErrorReturn(::likeCancelError)
            .toFlowable()
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }

    private fun likeCancelSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LIKE_CANCELED, null, list)

    private fun likeCancelError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_LIKE_CANCELED_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * Uses the same login check and loading order as feedbackLike; the result is UI_DATA_DISLIKED
     * or its failure state.
     */
    fun feedbackDislike(commentId: Long = 0, extra: CommentApiExtra): Flowable<HomeCommentViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_NEED_LOGIN, null, timeStamp = SystemClock.elapsedRealtime()))
        }
        val key = repo.getRepoKey("${extra.relationType}_${extra.webtoonId}")
        return repo.feedbackDislike(key, commentId, extra)
            .map(::dislikeSuccess)
            .onErrorReturn(::dislikeError)
            .toFlowable()
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }

    private fun dislikeSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_DISLIKED, null, list)

    private fun dislikeError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_DISLIKED_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * Uses the same login check and loading order as feedbackLike, with the dislike-cancel success
     * and failure states.
     */
    fun feedbackDislikeCancel(commentId: Long, extra: CommentApiExtra): Flowable<HomeCommentViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_NEED_LOGIN, null, timeStamp = SystemClock.elapsedRealtime()))
        }
        val key = repo.getRepoKey("${extra.relationType}_${extra.webtoonId}")
        return repo.feedbackDislikeCancel(key, commentId, extra)
            .map(::dislikeCancelSuccess)
            .onErrorReturn(::dislikeCancelError)
            .toFlowable()
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }

    private fun dislikeCancelSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_DISLIKE_CANCELED, null, list)

    private fun dislikeCancelError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_DISLIKE_CANCELED_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * Unlike the feedback methods, this has no login check and emits no loading state. It emits
     * only the spoil-click result or its failure.
     */
    fun spoilClick(commentId: Long, extra: CommentApiExtra): Flowable<HomeCommentViewState> {
        val key = repo.getRepoKey("${extra.relationType}_${extra.webtoonId}")
        return repo.spoilClick(key, commentId, extra)
            .map(::spoilSuccess)
            .onErrorReturn(::spoilError)
            .toFlowable()
    }

    private fun spoilSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_SPOIL_CLICKED, null, list)

    private fun spoilError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_SPOIL_CLICKED_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    /**
     * Never calls the repository. It emits one state that either asks for login or tells the UI to
     * show the report screen for commentId.
     */
    fun report(commentId: Long): Flowable<HomeCommentViewState> =
        if (!LoginManager.getInstance().isLogin) {
            Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_NEED_LOGIN, null, timeStamp = SystemClock.elapsedRealtime()))
        } else {
            Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_SHOW_REPORT, null, timeStamp = SystemClock.elapsedRealtime(), commentId = commentId))
        }

    /**
     * Requires login. On success it emits UI_DATA_CHANGED and on failure UI_DATA_LOAD_FAILURE, the
     * same states as loadData, so the UI cannot tell a delete result from a page load.
     */
    fun dataDelete(commentId: Long, extra: CommentApiExtra): Flowable<HomeCommentViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_NEED_LOGIN, null, timeStamp = SystemClock.elapsedRealtime()))
        }
        val key = repo.getRepoKey("${extra.relationType}_${extra.webtoonId}")
        return repo.deleteComment(key, commentId, extra)
            .map(::deleteSuccess)
            .onErrorReturn(::deleteError)
            .toFlowable()
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }

    private fun deleteError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_DATA_LOAD_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType()),
            null
        )

    private fun deleteSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_CHANGED, null, list)

    /**
     * Requires login and calls deleteCommentRefresh. The result is reported with the list-refresh
     * states UI_COMMENT_LIST_REFRESHED and its failure, not the load states.
     */
    fun dataDeleteRefresh(commentId: Long, extra: CommentApiExtra): Flowable<HomeCommentViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_NEED_LOGIN, null, timeStamp = SystemClock.elapsedRealtime()))
        }
        val key = repo.getRepoKey("${extra.relationType}_${extra.webtoonId}")
        return repo.deleteCommentRefresh(key, commentId, extra)
            .map(::deleteRefreshSuccess)
            .onErrorReturn(::deleteRefreshError)
            .toFlowable()
            .startWith(HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_DATA_LOADING, null))
    }

    /**
     * Unlike the other error builders, this one passes only the state and the error info, with no
     * data argument.
     */
    private fun deleteRefreshError(t: Throwable): HomeCommentViewState =
        HomeCommentViewState(
            HomeCommentViewState.CommentUiState.UI_COMMENT_LIST_REFRESHED_FAILURE,
            HomeCommentViewState.ErrorInfo(t.getErrorCode(), null, null, false, t.message ?: "error", t.getErrorType())
        )

    private fun deleteRefreshSuccess(list: List<HomeComment>): HomeCommentViewState =
        HomeCommentViewState(HomeCommentViewState.CommentUiState.UI_COMMENT_LIST_REFRESHED, null, list)
}
