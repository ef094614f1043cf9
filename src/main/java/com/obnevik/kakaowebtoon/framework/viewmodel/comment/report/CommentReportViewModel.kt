/*
 * Turns comment report actions into a stream of view states. Each action is routed to a call on
 * one repository obtained from the service locator. The resulting states are then folded so that
 * later emissions keep earlier menu data and report code.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.report

import app.comment.report.MenuItem
import comment.report.action.CommentReportAction
import app.comment.viewmodel.CommentReportViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class CommentReportViewModel : BaseViewModel<MenuItem, CommentReportAction, CommentReportViewState>() {

    /**
     * Service locator  to inject Repository implementation
     */
    private val repository by ServiceLocator.inject(CommentReportViewModel2::class.java)

    /**
     * Business logic entry
     */
    override fun processUseCase(intent: CommentReportAction): Flowable<CommentReportViewState> {
        // scan emits the first state unchanged and then merges each later one. uiState, errorInfo
        // and backgroundColor always come from the newest state, so a state without errorInfo
        // clears an earlier error. For example, prev data [A] with next data null still yields
        // [A].
        val useCaseResult: Flowable<CommentReportViewState>
        // Each branch must assign useCaseResult. An action subtype without a branch leaves it
        // unassigned, and the code will not compile.
        when (intent) {
            is CommentReportAction.LoadData -> {
                useCaseResult = repository.loadCommentReportList(intent.forceLoad, intent.extra)
            }

            is CommentReportAction.Report -> {
                useCaseResult = repository.reportComment(intent.extra)
            }
        }
        // Merge each new state into the previous one, keeping earlier data and report code when absent
        return useCaseResult.scan { prev: CommentReportViewState, next: CommentReportViewState ->
            prev.copy(uiState = next.uiState,
                    errorInfo = next.errorInfo,
                    data = next.data ?: prev.data,
                    reportCode = next.reportCode ?: prev.reportCode,
                    backgroundColor = next.backgroundColor)
        }
    }


}
