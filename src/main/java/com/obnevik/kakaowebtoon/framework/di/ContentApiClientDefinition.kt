/*
 * Koin definition that produces the my-info repository on top of a remote data source taken from
 * the container.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.network.MyInfoRemoteDataSource
import app.di.network.MyInfoRepository

/** Single definition: wraps the scope's [MyInfoRemoteDataSource] in a [MyInfoRepository]. */
internal object ContentApiClientDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MyInfoRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): MyInfoRepository {
        // Resolution throws if MyInfoRemoteDataSource has no reachable definition. params is
        // unused.
        return MyInfoRepository(
            scope.get<MyInfoRemoteDataSource>()
        )
    }
}
