package com.obnevik.kakaowebtoon.framework.di

import app.di.remote.TorteNixRemoteDataSource

internal object ReadStateStoreDefinition :
    Function2<ql.a_2, ol.a_2, TorteNixRemoteDataSource> {
    /**
     * Takes nothing from p1 or p2; returns a new TorteNixRemoteDataSource.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): TorteNixRemoteDataSource {
        return TorteNixRemoteDataSource()
    }
}
