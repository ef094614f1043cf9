package com.obnevik.kakaowebtoon.framework.di

import app.di.remote.TorteNixRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new TorteNixRepository around a dependency resolved from the scope.
 */
private object CacheHolderFactory : Function2<Scope, ParametersHolder, TorteNixRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): TorteNixRepository {
        return TorteNixRepository(packedParams.get())
    }
}
