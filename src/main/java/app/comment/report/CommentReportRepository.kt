/*
 * Passes CommentReportCache and the remote source to CachedRepository to load report menus, and
 * routes submissions by report type: type 2 goes to the barrage endpoint, and any other type goes
 * to the comment or graphic report call.
 */
package app.comment.report

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportApiExtra
import app.api.request.ApiResponse
import io.reactivex.Single

class CommentReportRepository(remoteDataSource: CommentReportRemoteDataSource) :
    CachedRepository<MenuItem, CommentReportApiExtra>(CommentReportCache(), remoteDataSource) {

    override fun getKeyPrefix(): String {
        return "comment:report"
    }

    fun reportComment(extra: CommentReportApiExtra): Single<ApiResponse<Void>> {
        return if (extra.reportType == 2) {
            (remoteDataSource as CommentReportRemoteDataSource).reportBarrage(extra)
        } else {
            (remoteDataSource as CommentReportRemoteDataSource).reportComment(extra)
        }
    }

}
