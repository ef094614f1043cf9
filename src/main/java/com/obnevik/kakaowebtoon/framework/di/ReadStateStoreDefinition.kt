package com.obnevik.kakaowebtoon.framework.di

import app.di.remote.TorteNixRemoteDataSource

internal object ReadStateStoreDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TorteNixRemoteDataSource> {
    /**
     * Takes nothing from p1 or p2; returns a new TorteNixRemoteDataSource.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): TorteNixRemoteDataSource {
        return TorteNixRemoteDataSource()
    }
}
