package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.news.NewsRemoteDataSource

object NewsRepositoryFactory: (ql.a_2, ol.a_2) -> NewsRemoteDataSource {

    override fun invoke(scope: ql.a_2, params: ol.a_2): NewsRemoteDataSource {
        // Produces NewsRemoteDataSource directly, with no dependencies resolved from scope.
        return NewsRemoteDataSource()
    }
}
