package com.obnevik.kakaowebtoon.framework.di

import app.comment.report.CommentReportRepository
import app.comment.viewmodel.CommentReportViewModel2
import org.koin.core.scope.Scope

/**
 * Throws a Koin resolution error when CommentReportRepository has no definition in this scope.
 */
private object SessionWrapperFactory : (Scope, ol.a_2) -> CommentReportViewModel2 {
    override fun invoke(scope: Scope, params: ol.a_2): CommentReportViewModel2 {
        return CommentReportViewModel2(scope.get(CommentReportRepository::class))
    }
}
