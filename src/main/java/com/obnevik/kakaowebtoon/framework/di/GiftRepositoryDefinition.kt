/*
 * Koin definition producing the main gift repository around a remote data source resolved from the
 * same scope it is invoked with.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRepository

/** Single definition: wraps the scope's [MainGiftRemoteDataSource] in a [MainGiftRepository]. */
internal object GiftRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MainGiftRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): MainGiftRepository {
        // Resolution throws if no MainGiftRemoteDataSource definition is reachable. params goes
        // unused.
        return MainGiftRepository(
            scope.get<MainGiftRemoteDataSource>()
        )
    }
}
