package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.search.SearchDataSource

internal object SearchRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SearchDataSource> {
    /**
     * Neither argument is used; every call constructs a new SearchDataSource.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): SearchDataSource {
        return SearchDataSource()
    }
}
