/*
 * Creates a new HomeMoreRemoteDataSource for each Koin resolution through this factory, taking
 * nothing from the scope or the parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.home.more.HomeMoreRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object EventStoreFactory : Function2<Scope, ParametersHolder, HomeMoreRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): HomeMoreRemoteDataSource {
        return HomeMoreRemoteDataSource()
    }
}
