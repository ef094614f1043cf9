/*
 * Gives Koin a new MyCollectionRemoteDataSource on each invoke, ignoring both the scope and the
 * passed parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyCollectionRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object HandlerFactory : Function2<Scope, ParametersHolder, MyCollectionRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): MyCollectionRemoteDataSource {
        return MyCollectionRemoteDataSource()
    }
}
