/*
 * Defines the comment-report UI actions, loading report data and submitting a report, each
 * carrying an extra.
 */
package comment.report.action

import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportApiExtra
import livedata.UiAction

sealed class CommentReportAction : UiAction {
    /**
     * forceLoad is true unless a caller passes false.
     */
    data class LoadData(
        val forceLoad: Boolean = true,
        val extra: CommentReportApiExtra
    ) : CommentReportAction()

    data class Report(
        val extra: CommentReportApiExtra
    ) : CommentReportAction()
}
