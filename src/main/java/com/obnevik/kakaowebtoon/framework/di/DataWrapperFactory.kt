package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyCollectionDetailRemoteDataSource
import app.mypage.collection.MyCollectionDetailRepository

object DataWrapperFactory: (ql.a_2, ol.a_2) -> MyCollectionDetailRepository {
    override fun invoke(scope: ql.a_2, params: ol.a_2): MyCollectionDetailRepository {
        // The collection detail repository depends on the remote data source that scope returns
        // for its class.
        return MyCollectionDetailRepository(scope.get<MyCollectionDetailRemoteDataSource>(MyCollectionDetailRemoteDataSource::class, null, null))
    }
}
