/*
 * Turns the comment-report repository's list fetch and report submission into streams of view
 * states for the UI. Each public method returns a Flowable that first emits a UI_DATA_LOADING
 * state, then one state built from the repository's result or error. Errors are caught with
 * onErrorReturn, so subscribers get a failure state and a normal completion instead of an error
 * signal.
 */
package app.comment.viewmodel

import app.api.request.ApiResponse
import app.comment.report.CommentReportRepository
import app.comment.report.MenuItem
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportViewState.CommentReportUiState
import io.reactivex.Flowable
import network.error.getErrorType

class CommentReportViewModel2 constructor(private val repo: CommentReportRepository) :
    BaseViewModel2<MenuItem>() {

    /**
     *  신고 리스트 불러오기
     */
    private fun reportListChangedState(response: List<MenuItem>): CommentReportViewState {
        // Wraps the fetched menu items in a data-changed state; this is the only state in this
        // class that carries the list.
        return CommentReportViewState(CommentReportUiState.UI_DATA_CHANGED, data = response)
    }

    /**
     *  리스트 불러오기 실패
     */
    private fun reportListErrorState(throwable: Throwable): CommentReportViewState {
        // The throwable is not inspected, so the UI gets only the failure state with no error
        // details.
        return CommentReportViewState(
            CommentReportUiState.UI_DATA_LOAD_FAILURE
        )
    }

    private fun reportCompletedState(
        extra: CommentReportApiExtra,
        response: ApiResponse<*>
    ): CommentReportViewState {
        // The server response is not read; only the reportCode from the caller's extra is echoed
        // back, so the UI can tell which reason was submitted.
        return CommentReportViewState(
            CommentReportUiState.UI_REPORT_COMPLETED,
            reportCode = extra.reportCode

        )
    }

    private fun reportErrorState(throwable: Throwable): CommentReportViewState {
        // errorCode is fixed at 400 whatever the throwable is, while the message falls back to an
        // empty string when null.
        return CommentReportViewState(
            CommentReportUiState.UI_REPORT_COMPLETED_FAILURE,
            errorInfo = CommentReportViewState.ErrorInfo(
                errorCode = 400,
                errorMessage = throwable.message ?: "",
                errorType = throwable.getErrorType()
            )
        )
    }

    /**
     * comment report list 요청
     */
    fun loadCommentReportList(
        refresh: Boolean,
        extra: CommentReportApiExtra
    ): Flowable<CommentReportViewState> {
        // Refresh resets the repository and clears its cache before the key is read, so the
        // request below starts from the reset state.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey()
        // Emission order is UI_DATA_LOADING first, then exactly one of UI_DATA_CHANGED or
        // UI_DATA_LOAD_FAILURE.
        return repo.getData(repoKey, extras = extra)
            .map(this::reportListChangedState)
            .onErrorReturn(this::reportListErrorState)
            .toFlowable()
            .startWith(CommentReportViewState(CommentReportUiState.UI_DATA_LOADING))
    }

    /**
     * 신고 요청
     */
    fun reportComment(extra: CommentReportApiExtra): Flowable<CommentReportViewState> {

        // No login check is made here; the stream is UI_DATA_LOADING followed by
        // UI_REPORT_COMPLETED or UI_REPORT_COMPLETED_FAILURE.
        return repo.reportComment(extra)
            .map { reportCompletedState(extra, it) }
            .onErrorReturn(this::reportErrorState)
            .toFlowable()
            .startWith(CommentReportViewState(CommentReportUiState.UI_DATA_LOADING))
    }
}
