package com.obnevik.kakaowebtoon.framework.di

import cash.history.TorteNixUsedRemoteDataSource
import cash.history.TorteNixUsedRepository

object ProviderWrapperFactory: (ql.a_2, ol.a_2) -> TorteNixUsedRepository {

    override fun invoke(scope: ql.a_2, params: ol.a_2): TorteNixUsedRepository {
        // Scope supplies the remote data source, so register it before resolving this repository.
        return TorteNixUsedRepository(scope.get<TorteNixUsedRemoteDataSource>(TorteNixUsedRemoteDataSource::class, null, null))
    }
}
