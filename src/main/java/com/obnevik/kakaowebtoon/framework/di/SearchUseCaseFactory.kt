package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository
import com.obnevik.kakaowebtoon.framework.usecase.search.SearchUseCase
import org.koin.core.scope.Scope

/**
 * SearchRepository is resolved fresh from the scope each time a SearchUseCase is built.
 */
private object SearchUseCaseFactory : (Scope, ol.a_2) -> SearchUseCase {
    override fun invoke(scope: Scope, params: ol.a_2): SearchUseCase {
        return SearchUseCase(scope.get(SearchRepository::class))
    }
}
