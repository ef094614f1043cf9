/*
 * Returns a fresh CommentReportRemoteDataSource from its no-argument constructor as a Koin
 * definition; neither the scope nor the parameters are read.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment.report.CommentReportRemoteDataSource

internal object ApiClientDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CommentReportRemoteDataSource> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): CommentReportRemoteDataSource {
        return CommentReportRemoteDataSource()
    }
}
