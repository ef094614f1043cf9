package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyCollectionDetailRemoteDataSource
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * MyCollectionDetailRemoteDataSource has no dependencies and is constructed fresh on each
 * invocation.
 */
private object ProviderFactory : Function2<Scope, a_2, MyCollectionDetailRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: a_2): MyCollectionDetailRemoteDataSource {
        return MyCollectionDetailRemoteDataSource()
    }
}
