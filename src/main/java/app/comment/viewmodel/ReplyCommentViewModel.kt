/*
 * Turns reply-comment repository operations (loading replies, writing, deleting parent and reply,
 * like and dislike with their cancels, and opening a report) into Flowables of
 * CommentReplyViewState. Write, delete, feedback and report first check LoginManager; when logged
 * out they return a single UI_NEED_LOGIN state and never call the repository. Repository calls
 * emit UI_DATA_LOADING, then one success or failure state, with errors turned into states by
 * onErrorReturn so subscribers never see an error signal. Writes, loadData and the dislike paths
 * pass the same key built from parentCommentId, while the by-comment load uses a key built from
 * relationType and relationId.
 */
package app.comment.viewmodel

import android.os.SystemClock
import app.comment4.CommentItem
import app.comment4.CommentReplyRepository2
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewState.CommentReplyUiState
import io.reactivex.Flowable
import network.error.BannedException
import network.error.getErrorCode
import network.error.getErrorType

class ReplyCommentViewModel constructor(private val repo: CommentReplyRepository2) :
    BaseViewModel2<CommentItem>() {

    /**
     * 답글 리스트 요청 후 성공
     */
    private fun replyListChangedState(response: List<CommentItem>): CommentReplyViewState {
        // Success state shared by loadData and loadDataWithCommentId.
        return CommentReplyViewState(CommentReplyUiState.UI_DATA_CHANGED, data = response)
    }

    /**
     *  답글 리스트 요청 후 실패
     */
    private fun replyLoadErrorState(throwable: Throwable): CommentReplyViewState {
        // A BannedException gets the ban state with its ban period even on this load path;
        // isPermanentBan defaults to false and the message to "error". Any other error becomes
        // UI_DATA_LOAD_FAILURE with code and type from the error helpers.
        return if (throwable is BannedException) {
            return CommentReplyViewState(
                CommentReplyUiState.UI_BAN_USER_WRITE_FAILURE,
                errorInfo = CommentReplyViewState.ErrorInfo(
                    errorCode = throwable.errorCode,
                    bannedFrom = throwable.bannedFrom,
                    bannedTo = throwable.bannedTo,
                    isPermanentBan = throwable.isPermanentBan
                        ?: false,     // PermanentBan이 없으면 false가 default로 작동하게
                    errorMessage = throwable.message ?: "error"
                )
            )
        } else {
            // Unlike the other handlers, the non-ban message here falls back to an empty string
            // rather than "error".
            CommentReplyViewState(
                CommentReplyUiState.UI_DATA_LOAD_FAILURE,
                errorInfo = CommentReplyViewState.ErrorInfo(
                    errorCode = throwable.getErrorCode(), errorMessage = throwable.message ?: "",
                    errorType = throwable.getErrorType()
                )
            )
        }
    }

    /**
     * 댓글 ID로 답글 리스트 요청 후 실패
     */
    private fun replyListByCommentErrorState(throwable: Throwable): CommentReplyViewState {
        // There is no ban branch, so a BannedException on this path is reported as an ordinary
        // load failure.
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = CommentReplyViewState.ErrorInfo(
                errorCode = throwable.getErrorCode(),
                errorMessage = throwable.message ?: "error",
                errorType = throwable.getErrorType()
            )
        )
    }

    /**
     * 답글 쓰기
     */
    private fun writtenState(response: List<CommentItem>): CommentReplyViewState {
        // Carries the list the repository returns after writing, so the UI can redraw from it.
        return CommentReplyViewState(CommentReplyUiState.UI_DATA_WRITTEN, data = response)
    }

    /**
     *  답글 쓰기 실패
     */
    private fun writeErrorState(throwable: Throwable): CommentReplyViewState {
        // Same ban mapping as replyLoadErrorState. Non-ban write failures are reported as
        // UI_DATA_LOAD_FAILURE, since no write-specific failure state is used.
        return if (throwable is BannedException) {
            return CommentReplyViewState(
                CommentReplyUiState.UI_BAN_USER_WRITE_FAILURE,
                errorInfo = CommentReplyViewState.ErrorInfo(
                    errorCode = throwable.errorCode,
                    bannedFrom = throwable.bannedFrom,
                    bannedTo = throwable.bannedTo,
                    isPermanentBan = throwable.isPermanentBan
                        ?: false,     // PermanentBan이 없으면 false가 default로 작동하게
                    errorMessage = throwable.message ?: "error"
                )
            )
        } else {
            CommentReplyViewState(
                CommentReplyUiState.UI_DATA_LOAD_FAILURE,
                errorInfo = CommentReplyViewState.ErrorInfo(
                    errorCode = throwable.getErrorCode(),
                    errorType = throwable.getErrorType(),
                    errorMessage = throwable.message ?: "error"
                )
            )
        }
    }

    /**
     * 부모 댓글 삭제 성공
     */
    private fun parentDeletedState(result: Int): CommentReplyViewState {
        // The Int result from the repository is ignored; only the state is emitted.
        return CommentReplyViewState(CommentReplyUiState.UI_DATA_PARENT_COMMENT_DELETED)
    }

    /**
     * 부모 댓글 삭제 실패
     */
    private fun parentDeleteErrorState(throwable: Throwable): CommentReplyViewState {
        // Only code and message are filled in; errorType is left unset, unlike the feedback
        // failure handlers.
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_PARENT_COMMENT_DELETED_FAILURE,
            errorInfo = CommentReplyViewState.ErrorInfo(
                errorCode = throwable.getErrorCode(),
                errorMessage = throwable.message ?: "error"
            )
        )
    }

    /**
     * 답글 삭제 성공
     */
    private fun replyDeletedState(replyCommentId: Long, result: Int): CommentReplyViewState {
        // The repository's Int result is ignored; the deleted reply's id is echoed as commentId so
        // the UI knows which row the delete concerns.
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_REPLY_DELETE,
            commentId = replyCommentId
        )
    }

    /**
     * 답글 삭제 실패
     */
    private fun replyDeleteErrorState(throwable: Throwable): CommentReplyViewState {
        // The throwable is discarded, so the failure carries no errorInfo.
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_LOAD_FAILURE
        )
    }

    /**
     * 좋아요 상태변경 성공
     */
    private fun likedState(commentId: Long, commentType: Boolean, response: List<CommentItem>): CommentReplyViewState {
        // Echoes the caller's commentId and commentType flag, as isCommentData, alongside the
        // returned list.
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_LIKED,
            commentId = commentId,
            data = response,
            isCommentData = commentType
        )
    }

    /**
     * 좋아요 상태변경 실패
     */
    private fun likeErrorState(throwable: Throwable): CommentReplyViewState {
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_LIKED_FAILURE,
            errorInfo = CommentReplyViewState.ErrorInfo(
                errorCode = throwable.getErrorCode(),
                errorMessage = throwable.message ?: "error",
                errorType = throwable.getErrorType()
            )
        )
    }

    /**
     * 비좋아요 상태변경 성공
     */
    private fun dislikedState(response: List<CommentItem>): CommentReplyViewState {
        // Carries only the list; no commentId or commentType is echoed, unlike the like states.
        return CommentReplyViewState(CommentReplyUiState.UI_DATA_DISLIKED, data = response)
    }

    /**
     * 비좋아요 상태변경 실패
     */
    private fun dislikeErrorState(throwable: Throwable): CommentReplyViewState {
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_DISLIKED_FAILURE,
            errorInfo = CommentReplyViewState.ErrorInfo(
                errorCode = throwable.getErrorCode(),
                errorMessage = throwable.message ?: "error",
                errorType = throwable.getErrorType()
            )
        )
    }

    /**
     * 좋아요 취소 상태변경 성공
     */
    private fun likeCanceledState(commentId: Long, commentType: Boolean, response: List<CommentItem>): CommentReplyViewState {
        // Same shape as likedState, so the UI handles like and like-cancel results alike.
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_LIKE_CANCELED,
            commentId = commentId,
            data = response,
            isCommentData = commentType
        )
    }

    /**
     * 좋아요 취소 상태변경 실패
     */
    private fun likeCancelErrorState(throwable: Throwable): CommentReplyViewState {
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_LIKE_CANCELED_FAILURE,
            errorInfo = CommentReplyViewState.ErrorInfo(
                errorCode = throwable.getErrorCode(),
                errorMessage = throwable.message ?: "error",
                errorType = throwable.getErrorType()
            )
        )
    }

    /**
     * 비좋아요 취소 상태변경 성공
     */
    private fun dislikeCanceledState(response: List<CommentItem>): CommentReplyViewState {
        // Carries only the list, matching dislikedState.
        return CommentReplyViewState(CommentReplyUiState.UI_DATA_DISLIKE_CANCELED, data = response)
    }

    /**
     * 비좋아요 취소 상태변경 실패
     */
    private fun dislikeCancelErrorState(throwable: Throwable): CommentReplyViewState {
        // Same error mapping as the other feedback failure handlers.
        return CommentReplyViewState(
            CommentReplyUiState.UI_DATA_DISLIKE_CANCELED_FAILURE,
            errorInfo = CommentReplyViewState.ErrorInfo(
                errorCode = throwable.getErrorCode(), errorMessage = throwable.message ?: "error"
                , errorType = throwable.getErrorType()
            )
        )
    }

    /**
     * 로그인 상태 체크
     */
    private fun checkLoginState(): Boolean {
        // Read on each call, so it reflects the login state when the action method is invoked, not
        // when the Flowable is subscribed.
        return LoginManager.getInstance().isLogin
    }

    /**
     * 로그인 필요 - 비로그인 상태면 CommentReplyUiState.UI_NEED_LOGIN 응답.
     */
    private fun needLoginState(): Flowable<CommentReplyViewState> {
        // A one-item stream stamped with SystemClock.elapsedRealtime(). No loading state precedes
        // it.
        return Flowable.just(
            CommentReplyViewState(
                CommentReplyUiState.UI_NEED_LOGIN,
                timeStamp = SystemClock.elapsedRealtime()
            )
        )
    }

    /**
     * 답글 쓰기
     */
    fun dataWrite(extra: CommentReplyApiExtra): Flowable<CommentReplyViewState> {
        // The login check runs before any stream is built; when logged out the caller gets only
        // the need-login state.
        if (!checkLoginState()) return needLoginState()
        // The key is the parent id as a string; for example, parent 123 gives getRepoKey("123"),
        // the same key loadData and the dislike calls use.
        return repo.writeReplyComment(repo.getRepoKey(extra.parentCommentId.toString()), extra)
            .map(this::writtenState)
            .onErrorReturn(this::writeErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 답글 리스트 읽기
     */
    fun loadData(refresh: Boolean, extra: CommentReplyApiExtra): Flowable<CommentReplyViewState> {
        // Refresh resets the repository and clears its cache before the key is built and data is
        // requested.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        // A null cursor is passed as an empty string, so Cursor2 always receives a non-null cursor
        // together with the caller's pageSize.
        return repo.getData(
            repo.getRepoKey(extra.parentCommentId.toString()),
            PagingKey.Cursor2(extra.cursor ?: "", extra.pageSize),
            extra)
            .map(this::replyListChangedState)
            .onErrorReturn(this::replyLoadErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 댓글 ID로 답글 리스트 읽기
     */
    fun loadDataWithCommentId(refresh: Boolean, commentId: Long, extras: CommentReplyApiExtra): Flowable<CommentReplyViewState> {
        // Same refresh handling as loadData.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        // The key comes from the relation rather than the parent; for example, relationType T with
        // relationId 42 gives getRepoKey("T_42"). The commentId selects the replies.
        return repo.getCommentReplyListByComment(
            repo.getRepoKey("${extras.relationType}_${extras.relationId}"),
            commentId,
            extras)
            .map(this::replyListChangedState)
            .onErrorReturn(this::replyListByCommentErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 답글 부모 삭제
     */
    fun parentDataDelete(parentCommentId: Long): Flowable<CommentReplyViewState> {
        if (!checkLoginState()) return needLoginState()

        // Only the parent id is sent; no repository key or extra is passed.
        return repo.deleteParentComment(parentCommentId)
            .map(this::parentDeletedState)
            .onErrorReturn(this::parentDeleteErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 답글 삭제
     */
    fun replyDataDelete(replyCommentId: Long): Flowable<CommentReplyViewState> {
        if (!checkLoginState()) return needLoginState()

        // The lambda captures replyCommentId because the repository result is only an Int.
        return repo.deleteReplyComment(replyCommentId)
            .map{ replyDeletedState(replyCommentId, it)}
            .onErrorReturn(this::replyDeleteErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 좋아요
     */
    fun feedbackLike(commentId: Long, commentType: Boolean): Flowable<CommentReplyViewState> {
        if (!checkLoginState()) return needLoginState()

        // Like passes only the commentId to the repository; commentType is used only to fill the
        // success state.
        return repo.feedbackLike(commentId)
            .map{ likedState(commentId, commentType, it)}
            .onErrorReturn(this::likeErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 좋아요 취소
     */
    fun feedbackLikeCancel(commentId: Long, commentType: Boolean): Flowable<CommentReplyViewState> {
        if (!checkLoginState()) return needLoginState()

        return repo.feedbackLikeCancel(commentId)
            .map{likeCanceledState(commentId, commentType, it)}
            .onErrorReturn(this::likeCancelErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 비좋아요
     */
    fun feedbackDislike(commentId: Long, commentType: Boolean, extra: CommentReplyApiExtra): Flowable<CommentReplyViewState> {
        if (!checkLoginState()) return needLoginState()

        // Unlike feedbackLike, the dislike call passes the parent-derived key, the commentType
        // flag and the extra to the repository.
        return repo.feedbackDislike(repo.getRepoKey(extra.parentCommentId.toString()), commentId, commentType, extra)
            .map { dislikedState(it) }
            .onErrorReturn(this::dislikeErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 비좋아요 취소
     */
    fun feedbackDislikeCancel(commentId: Long, commentType: Boolean, extra: CommentReplyApiExtra): Flowable<CommentReplyViewState> {
        if (!checkLoginState()) return needLoginState()

        // Mirrors feedbackDislike with the same key and arguments.
        return repo.feedbackDislikeCancel(repo.getRepoKey(extra.parentCommentId.toString()), commentId, commentType, extra)
            .map{ dislikeCanceledState(it) }
            .onErrorReturn(this::dislikeCancelErrorState)
            .toFlowable()
            .startWith(CommentReplyViewState(CommentReplyUiState.UI_DATA_LOADING))
    }

    /**
     * 답글 신고
     */
    fun report(commentId: Long): Flowable<CommentReplyViewState> {
        // No repository call is made. A logged-in caller gets one UI_SHOW_REPORT state carrying
        // the commentId and a timestamp, with no loading state before it.
        return if (!checkLoginState()) {
            needLoginState()
        } else {
            Flowable.just(CommentReplyViewState(CommentReplyUiState.UI_SHOW_REPORT,
                timeStamp = SystemClock.elapsedRealtime(), commentId = commentId))
        }

    }
}
