package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository2

internal object SearchRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SearchRepository2> {
    /**
     * Neither argument is used; every call constructs a new SearchRepository2.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): SearchRepository2 {
        return SearchRepository2()
    }
}
