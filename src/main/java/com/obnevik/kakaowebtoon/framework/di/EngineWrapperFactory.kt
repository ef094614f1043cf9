package com.obnevik.kakaowebtoon.framework.di

import app.home.more.HomeMoreRemoteDataSource
import app.home.more.HomeMoreRepository

object EngineWrapperFactory: (ql.a_2, ol.a_2) -> HomeMoreRepository {

    override fun invoke(scope: ql.a_2, params: ol.a_2): HomeMoreRepository {
        // A HomeMoreRemoteDataSource must be resolvable from scope before this repository can be
        // built.
        return HomeMoreRepository(scope.get<HomeMoreRemoteDataSource>(HomeMoreRemoteDataSource::class, null, null))
    }
}
