package com.obnevik.kakaowebtoon.framework.di

import app.di.auth.BooklistRemoteDataSource

internal object ExploreServiceDefinition :
    Function2<ql.a_2, ol.a_2, BooklistRemoteDataSource> {
    /**
     * Neither argument is read; returns a new BooklistRemoteDataSource each call.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): BooklistRemoteDataSource {
        return BooklistRemoteDataSource()
    }
}
