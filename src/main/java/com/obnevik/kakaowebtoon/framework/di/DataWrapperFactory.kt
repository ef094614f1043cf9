/*
 * Builds a MyCollectionDetailRepository for Koin around a MyCollectionDetailRemoteDataSource taken
 * from the requesting scope; the passed parameters are ignored.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyCollectionDetailRemoteDataSource
import app.mypage.collection.MyCollectionDetailRepository

object DataWrapperFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> MyCollectionDetailRepository {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): MyCollectionDetailRepository {
        // The lookup uses no qualifier and no parameters, so it needs an unqualified
        // MyCollectionDetailRemoteDataSource definition in the scope or its parents.
        return MyCollectionDetailRepository(scope.get<MyCollectionDetailRemoteDataSource>(MyCollectionDetailRemoteDataSource::class, null, null))
    }
}
