package com.obnevik.kakaowebtoon.framework.di

import app.di.network.MyInfoRemoteDataSource
import app.di.network.MyInfoRepository

/** Single definition: wraps the scope's [MyInfoRemoteDataSource] in a [MyInfoRepository]. */
internal object ContentApiClientDefinition : Function2<ql.a_2, ol.a_2, MyInfoRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): MyInfoRepository {
        // MyInfoRemoteDataSource must be resolvable in the same scope; the params argument is
        // never read.
        return MyInfoRepository(
            scope.get<MyInfoRemoteDataSource>()
        )
    }
}
