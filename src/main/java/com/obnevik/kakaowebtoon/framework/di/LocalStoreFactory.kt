package com.obnevik.kakaowebtoon.framework.di

import cash.history.TorteNixUsedRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a fresh TorteNixUsedRemoteDataSource with no lookups in the scope.
 */
private object LocalStoreFactory : Function2<Scope, ParametersHolder, TorteNixUsedRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): TorteNixUsedRemoteDataSource {
        return TorteNixUsedRemoteDataSource()
    }
}
