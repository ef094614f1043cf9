/*
 * Builds a TorteNixUsedRepository for Koin from the TorteNixUsedRemoteDataSource resolved in the
 * calling scope; call parameters are not used.
 */
package com.obnevik.kakaowebtoon.framework.di

import cash.history.TorteNixUsedRemoteDataSource
import cash.history.TorteNixUsedRepository

object ProviderWrapperFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TorteNixUsedRepository {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TorteNixUsedRepository {
        // Resolution takes the unqualified data source definition with no parameters.
        return TorteNixUsedRepository(scope.get<TorteNixUsedRemoteDataSource>(TorteNixUsedRemoteDataSource::class, null, null))
    }
}
