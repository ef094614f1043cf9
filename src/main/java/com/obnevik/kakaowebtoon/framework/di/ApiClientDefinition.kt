package com.obnevik.kakaowebtoon.framework.di

import app.comment.report.CommentReportRemoteDataSource

/**
 * Takes no input from p1 or p2; returns a new CommentReportRemoteDataSource.
 */
internal object ApiClientDefinition : Function2<ql.a_2, ol.a_2, CommentReportRemoteDataSource> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): CommentReportRemoteDataSource {
        return CommentReportRemoteDataSource()
    }
}
