package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * SearchRepository's argument type is inferred from its constructor and looked up in the scope.
 */
private object SearchRepositoryFactory : Function2<Scope, a_2, SearchRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): SearchRepository {
        return SearchRepository(packedParams.get())
    }
}
