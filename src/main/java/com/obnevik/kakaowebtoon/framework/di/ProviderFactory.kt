/*
 * Produces a new MyCollectionDetailRemoteDataSource per call for Koin, and needs no other
 * definition first because nothing is looked up in the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyCollectionDetailRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ProviderFactory : Function2<Scope, ParametersHolder, MyCollectionDetailRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): MyCollectionDetailRemoteDataSource {
        return MyCollectionDetailRemoteDataSource()
    }
}
