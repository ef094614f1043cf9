/*
 * Supplies Koin with a new NewsRemoteDataSource each time it is invoked; neither the scope nor the
 * parameters affect the result.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.news.NewsRemoteDataSource

object NewsRepositoryFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> NewsRemoteDataSource {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): NewsRemoteDataSource {
        return NewsRemoteDataSource()
    }
}
