/*
 * Returns a new MyInfoRemoteDataSource for Koin, built with no arguments and no scope lookups.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.network.MyInfoRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyInfoProvider : Function2<Scope, ParametersHolder, MyInfoRemoteDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyInfoRemoteDataSource {
        return MyInfoRemoteDataSource()
    }
}
