/*
 * Gives Koin a CommentReportRepository that wraps the CommentReportRemoteDataSource resolved from
 * the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment.report.CommentReportRemoteDataSource
import app.comment.report.CommentReportRepository

internal object ApiRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CommentReportRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): CommentReportRepository {
        // Looked up by class alone, with null qualifier and parameters, so whichever unqualified
        // CommentReportRemoteDataSource definition is registered gets used.
        val remoteDataSource = p1.get<CommentReportRemoteDataSource>(CommentReportRemoteDataSource::class, null, null)
        return CommentReportRepository(remoteDataSource)
    }
}
