/*
 * Builds a HomeMoreRepository for Koin, wrapping whatever HomeMoreRemoteDataSource the requesting
 * scope resolves.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.home.more.HomeMoreRemoteDataSource
import app.home.more.HomeMoreRepository

object EngineWrapperFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> HomeMoreRepository {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): HomeMoreRepository {
        // No qualifier or parameters are passed, so resolution depends on an unqualified
        // HomeMoreRemoteDataSource definition being available.
        return HomeMoreRepository(scope.get<HomeMoreRemoteDataSource>(HomeMoreRemoteDataSource::class, null, null))
    }
}
