package com.obnevik.kakaowebtoon.framework.di

import cash.history.TorteNixUsedRemoteDataSource
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * Returns a fresh TorteNixUsedRemoteDataSource with no lookups in the scope.
 */
private object LocalStoreFactory : Function2<Scope, a_2, TorteNixUsedRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: a_2): TorteNixUsedRemoteDataSource {
        return TorteNixUsedRemoteDataSource()
    }
}
