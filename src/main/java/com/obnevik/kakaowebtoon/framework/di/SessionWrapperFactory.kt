/*
 * Creates CommentReportViewModel2 with the CommentReportRepository resolved from the given scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment.report.CommentReportRepository
import app.comment.viewmodel.CommentReportViewModel2
import org.koin.core.scope.Scope

private object SessionWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> CommentReportViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): CommentReportViewModel2 {
        // Resolution happens on every invocation, so an unregistered CommentReportRepository
        // throws when the view model is requested.
        return CommentReportViewModel2(scope.get(CommentReportRepository::class))
    }
}
