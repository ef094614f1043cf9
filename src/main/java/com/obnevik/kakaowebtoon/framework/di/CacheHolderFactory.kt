package com.obnevik.kakaowebtoon.framework.di

import app.di.remote.TorteNixRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * Each call builds a new TorteNixRepository around a dependency resolved from the scope.
 */
private object CacheHolderFactory : Function2<Scope, a_2, TorteNixRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): TorteNixRepository {
        return TorteNixRepository(packedParams.get())
    }
}
