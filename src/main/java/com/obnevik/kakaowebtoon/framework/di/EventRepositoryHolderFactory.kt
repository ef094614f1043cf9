/*
 * Supplies RaffleViewModel2 instances, each built around the RaffleRepository resolved from the
 * calling scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.event.viewmodel.RaffleViewModel2
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleRepository
import org.koin.core.scope.Scope

private object EventRepositoryHolderFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> RaffleViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): RaffleViewModel2 {
        // Lookup is by KClass, so the repository must be registered under RaffleRepository itself
        // or bound to that type.
        return RaffleViewModel2(scope.get(RaffleRepository::class))
    }
}
