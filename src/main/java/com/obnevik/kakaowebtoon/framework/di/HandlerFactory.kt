package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyCollectionRemoteDataSource
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * MyCollectionRemoteDataSource has no constructor arguments, so nothing comes from the scope.
 */
private object HandlerFactory : Function2<Scope, a_2, MyCollectionRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: a_2): MyCollectionRemoteDataSource {
        return MyCollectionRemoteDataSource()
    }
}
