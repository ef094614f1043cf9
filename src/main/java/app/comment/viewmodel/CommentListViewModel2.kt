/*
 * Turns comment-list operations into streams of CommentListViewState for the UI: paging loads, a
 * load around one comment, like, dislike and their cancels, delete, write and report. Each public
 * method returns a Flowable. The ones that call the repository first emit UI_DATA_LOADING and then
 * their result states. Any repository error becomes a failure state through onErrorReturn, so
 * callers receive failures as values rather than as stream errors. Every method except the two
 * loads checks LoginManager first and, when logged out, emits only UI_NEED_LOGIN without touching
 * the repository.
 */
package app.comment.viewmodel

import android.os.SystemClock

import app.viewmodel.BaseViewModel2

import app.comment3.CommentListItem
import app.comment3.CommentListRepository2
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData

import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewState.CommentListUiState
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewState.ErrorInfo

import io.reactivex.functions.BiFunction

import network.error.BannedException
import network.error.getErrorCode
import network.error.getErrorType

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Holds no state of its own; each call builds a fresh stream from the injected repository, so
 * separate calls give independent streams.
 */
class CommentListViewModel2(private val repo: CommentListRepository2) :
    BaseViewModel2<CommentListItem>() {

    /**
     * Used as the topic fallback, so a failed topic request yields an empty list instead of
     * failing the zip in loadData and losing the comment data with it.
     */
    private fun emptyTopicOnError(it: Throwable): List<CommentTopicViewData?>? = emptyList()

    private fun dataLoadedResult(it: List<CommentListItem>): CommentListViewState =
        CommentListViewState(CommentListUiState.UI_DATA_CHANGED, data = it)

    /**
     * Builds the failure state for list loads; a throwable without a message gets "error", and the
     * code and type come from the network error helpers.
     */
    private fun loadError(it: Throwable): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message ?: "error",
                errorType = it.getErrorType()
            )
        )

    /**
     * Copies the list result's state, data and error unchanged and attaches the topics with null
     * entries removed; a null topic list stays null. Because loadError has already turned errors
     * into a state, this also runs after a failed list load, and that failure state still carries
     * topics.
     */
    private fun mergeTopic(
        first: CommentListViewState,
        second: List<CommentTopicViewData?>?
    ): CommentListViewState =
        CommentListViewState(
            uiState = first.uiState,
            data = first.data,
            errorInfo = first.errorInfo,
            topicData = second?.filterNotNull()
        )

    // Emits the topic state first, then the merged list state.
    private fun emitTopicThenData(viewState: CommentListViewState): Observable<CommentListViewState> =
        Observable.create { emitter ->
            emitter.onNext(
                CommentListViewState(
                    uiState = CommentListUiState.UI_DATA_COMMENT_TOPIC,
                    topicData = viewState.topicData
                )
            )
            // The merged state comes second, so the UI receives topics before the list change;
            // this state carries topicData as well.
            emitter.onNext(viewState)
            emitter.onComplete()
        }

    /**
     * Emits UI_DATA_LOADING, then one list state, or, when extras.loadTopic is set, a
     * UI_DATA_COMMENT_TOPIC state followed by the merged list state. For example, with loadTopic
     * true and a successful page, the sequence is LOADING, COMMENT_TOPIC, then DATA_CHANGED with
     * topicData.
     */
    fun loadData(
        refresh: Boolean,
        extras: CommentListApiExtra
    ): Flowable<CommentListViewState> {
        // The refresh and the cache clear run as soon as loadData is called, before the returned
        // Flowable is subscribed.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        // The key text joins relation type and id with an underscore; for example, type "T" and id
        // 12 give "T_12". Every method that takes extras builds its key the same way.
        val repoKey = repo.getRepoKey("${extras.relationType}_${extras.relationId}")
        // Topics are looked up by webtoon id, not by the relation key.
        val topicRequest = repo.loadTopicData(extras.webtoonId.toString())
            .onErrorReturn(::emptyTopicOnError)
        // A null cursor is sent as an empty string, paired with the page size from extras.
        val dataRequest = repo.getData(
            repoKey,
            PagingKey.Cursor2(extras.cursor ?: "", extras.pageSize),
            extras
        ).map(::dataLoadedResult)
            .onErrorReturn(::loadError)
        return if (extras.loadTopic) {
            // zipWith waits for both the page and the topics, so the list state is held until the
            // topic request also finishes or falls back; the two states from emitTopicThenData are
            // then buffered when converted to a Flowable.
            dataRequest
                .zipWith<List<CommentTopicViewData?>?, CommentListViewState>(
                    topicRequest,
                    BiFunction { viewState, topicData ->
                        mergeTopic(viewState, topicData)
                    })
                .flatMapObservable(::emitTopicThenData)
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
        } else {
            // Without topics, the single list state follows the loading state directly and no
            // topic state is emitted.
            dataRequest.toFlowable()
                .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
        }
    }

    /**
     * Same mapping as dataLoadedResult, kept separate for the comment-anchored load.
     */
    private fun commentLoadedResult(it: List<CommentListItem>): CommentListViewState =
        CommentListViewState(CommentListUiState.UI_DATA_CHANGED, data = it)

    private fun commentLoadError(it: Throwable): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message ?: "error",
                errorType = it.getErrorType()
            )
        )

    /**
     * Loads the list positioned by commentId through getCommentListByComment. It uses the same
     * refresh handling and key as loadData but has no topic step, and it emits LOADING followed by
     * a changed or failure state.
     */
    fun loadDataWithCommentId(
        refresh: Boolean,
        commentId: Long,
        extras: CommentListApiExtra
    ): Flowable<CommentListViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey("${extras.relationType}_${extras.relationId}")
        return repo.getCommentListByComment(
            repoKey,
            commentId,
            extras
        ).map(::commentLoadedResult)
            .onErrorReturn(::commentLoadError)
            .toFlowable()
            .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
    }

    /**
     * Failure state for dislike; the message defaults to "error" when the throwable has none.
     */
    private fun dislikedError(it: Throwable): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_DISLIKED_FAILURE,
            errorInfo = ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message ?: "error",
                errorType = it.getErrorType()
            )
        )

    private fun dislikedResult(it: List<CommentListItem>): CommentListViewState =
        CommentListViewState(CommentListUiState.UI_DATA_DISLIKED, data = it)

    /**
     * commentId defaults to 0 when omitted. When logged out, only UI_NEED_LOGIN is emitted;
     * otherwise the stream emits LOADING, then DISLIKED with the repository's list or
     * DISLIKED_FAILURE.
     */
    fun feedbackDislike(
        commentId: Long = 0,
        extra: CommentListApiExtra
    ): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            // The state is stamped with SystemClock.elapsedRealtime, milliseconds since boot, so
            // each logged-out attempt carries the time it was made.
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        val repoKey = repo.getRepoKey("${extra.relationType}_${extra.relationId}")
        return repo.feedbackDislike(repoKey, commentId, extra)
            .map(::dislikedResult)
            .onErrorReturn(::dislikedError)
            .toFlowable()
            .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
    }

    /**
     * Liking needs only the comment id, so no repository key is built; the success state carries
     * commentId so the UI can find the changed comment.
     */
    fun feedbackLike(commentId: Long = 0): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        return repo.feedbackLike(commentId)
            .map { likedResult(commentId, it) }
            .onErrorReturn(::likedError)
            .toFlowable()
            .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
    }

    /**
     * Attaches both the returned list and the id that was liked.
     */
    private fun likedResult(commentId: Long, it: List<CommentListItem>): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_LIKED, data = it, commentId = commentId
        )

    private fun likedError(it: Throwable): CommentListViewState = CommentListViewState(
        CommentListUiState.UI_DATA_LIKED_FAILURE,
        errorInfo = ErrorInfo(
            it.getErrorCode(),
            errorMessage = it.message ?: "error",
            errorType = it.getErrorType()
        )
    )

    /**
     * Mirrors feedbackDislike, but commentId has no default and the states are DISLIKE_CANCELED or
     * DISLIKE_CANCELED_FAILURE.
     */
    fun feedbackDislikeCancel(
        commentId: Long,
        extra: CommentListApiExtra
    ): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        val repoKey = repo.getRepoKey("${extra.relationType}_${extra.relationId}")
        return repo.feedbackDislikeCancel(repoKey, commentId, extra)
            .map(::dislikeCanceledResult)
            .onErrorReturn(::dislikeCanceledError)
            .toFlowable()
            .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
    }

    private fun dislikeCanceledResult(it: List<CommentListItem>): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_DISLIKE_CANCELED, data = it
        )

    private fun dislikeCanceledError(it: Throwable): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_DISLIKE_CANCELED_FAILURE,
            errorInfo = ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message ?: "error",
                errorType = it.getErrorType()
            )
        )

    /**
     * Mirrors feedbackLike with the LIKE_CANCELED states; the id again travels in the success
     * state.
     */
    fun feedbackLikeCancel(commentId: Long): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        return repo.feedbackLikeCancel(commentId)
            .map { likeCanceledResult(commentId, it) }
            .onErrorReturn(::likeCanceledError)
            .toFlowable()
            .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
    }

    private fun likeCanceledResult(commentId: Long, it: List<CommentListItem>): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_LIKE_CANCELED, data = it, commentId = commentId
        )

    private fun likeCanceledError(it: Throwable): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_LIKE_CANCELED_FAILURE,
            errorInfo = ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message ?: "error",
                errorType = it.getErrorType()
            )
        )

    /**
     * Makes no request: a logged-in user gets one UI_SHOW_REPORT state carrying the comment id and
     * a timestamp, with no loading state before it.
     */
    fun report(commentId: Long): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        return Flowable.just(
            CommentListViewState(
                CommentListUiState.UI_SHOW_REPORT,
                timeStamp = SystemClock.elapsedRealtime(),
                commentId = commentId
            )
        )
    }

    /**
     * Deletes through the repository; the success state holds only the deleted comment's id and no
     * list.
     */
    fun dataDelete(commentId: Long): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        return repo.deleteComment(commentId)
            .map { deleteResult(commentId, it) }
            .onErrorReturn(::deleteError)
            .toFlowable()
            .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
    }

    private fun writeResult(it: List<CommentListItem>): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_WRITE_DATA_CHANGED, data = it
        )

    /**
     * A BannedException gets its own state carrying the ban window and the exception's own error
     * code; a null isPermanentBan counts as not permanent.
     */
    private fun writeError(it: Throwable): CommentListViewState {
        return if (it is BannedException) {
            CommentListViewState(
                CommentListUiState.UI_BAN_USER_WRITE_FAILURE,
                errorInfo = ErrorInfo(
                    it.errorCode,
                    errorMessage = it.message ?: "error",
                    bannedTo = it.bannedTo,
                    bannedFrom = it.bannedFrom,
                    isPermanentBan = it.isPermanentBan ?: false
                )
            )
        } else {
            // For other write errors, a missing message becomes an empty string rather than
            // "error".
            CommentListViewState(
                CommentListUiState.UI_WRITE_DATA_FAILURE,
                errorInfo = ErrorInfo(
                    it.getErrorCode(),
                    errorMessage = it.message ?: "",
                    errorType = it.getErrorType()
                )
            )
        }
    }

    private fun deleteResult(commentId: Long, it: Int): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_COMMENT_DELETE,
            commentId = commentId
        )

    /**
     * Delete failures are reported under UI_DATA_LOAD_FAILURE, the same state as a failed list
     * load.
     */
    private fun deleteError(it: Throwable): CommentListViewState =
        CommentListViewState(
            CommentListUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message ?: "error",
                errorType = it.getErrorType()
            )
        )

    /**
     * When logged in, refreshes and clears the repository cache before posting. It then emits
     * LOADING, followed by UI_WRITE_DATA_CHANGED with the returned list or a write failure state.
     */
    fun dataWrite(extras: CommentListApiExtra): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        // The cache is cleared only after the login check, so a logged-out attempt leaves cached
        // data in place; the clear runs at call time, not at subscription.
        repo.refreshData()
        repo.clearCacheData()
        val repoKey = repo.getRepoKey("${extras.relationType}_${extras.relationId}")
        return repo.writeComment(repoKey, extras)
            .map(::writeResult)
            .onErrorReturn(::writeError)
            .toFlowable()
            .startWith(CommentListViewState(CommentListUiState.UI_DATA_LOADING))
    }

    /**
     * Local update with no request: emits LIKED when like is true and LIKE_CANCELED otherwise,
     * with the id but no list data and no loading state.
     */
    fun dataLikeRefresh(commentId: Long, like: Boolean): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        return Flowable.just(
            CommentListViewState(
                if (like) CommentListUiState.UI_DATA_LIKED else CommentListUiState.UI_DATA_LIKE_CANCELED,
                commentId = commentId
            )
        )
    }

    /**
     * Emits the same UI_DATA_COMMENT_DELETE state as a successful dataDelete, without calling the
     * repository.
     */
    fun dataDeleteRefresh(commentId: Long): Flowable<CommentListViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                CommentListViewState(
                    CommentListUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        return Flowable.just(
            CommentListViewState(
                CommentListUiState.UI_DATA_COMMENT_DELETE,
                commentId = commentId
            )
        )
    }
}
