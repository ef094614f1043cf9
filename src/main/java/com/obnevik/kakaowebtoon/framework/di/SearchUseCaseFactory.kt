/*
 * Constructs a SearchUseCase around the SearchRepository that the invoking scope resolves.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository
import com.obnevik.kakaowebtoon.framework.usecase.search.SearchUseCase
import org.koin.core.scope.Scope

private object SearchUseCaseFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> SearchUseCase {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): SearchUseCase {
        // Each call yields a distinct SearchUseCase, and a missing SearchRepository definition
        // throws here.
        return SearchUseCase(scope.get(SearchRepository::class))
    }
}
