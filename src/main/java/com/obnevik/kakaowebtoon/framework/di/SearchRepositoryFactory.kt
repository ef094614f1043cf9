/*
 * Produces a SearchRepository per call, wiring in one dependency that get() resolves from the Koin
 * scope by the constructor's expected type.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SearchRepositoryFactory : Function2<Scope, ParametersHolder, SearchRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): SearchRepository {
        return SearchRepository(packedParams.get())
    }
}
