/*
 * Returns a RaffleRepository for Koin that wraps a newly constructed RaffleRemoteDataSource; the
 * scope is never consulted, so nothing else has to be registered first.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.event.RaffleRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventViewProvider : Function2<Scope, ParametersHolder, RaffleRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): RaffleRepository {
        return RaffleRepository(RaffleRemoteDataSource())
    }
}
