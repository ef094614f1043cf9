/*
 * Koin definition that wraps the MyRecentRepository provided by StandaloneDataSourceDefinition
 * into the my-page recent repository.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.MyRecentRepository
import app.mypage.recent.MypageRecentRepository

/** Single definition: wraps the scope's [MyRecentRepository] in a [MypageRecentRepository]. */
internal object WrappedDataSourceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MypageRecentRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): MypageRecentRepository {
        // The wrapped repository comes from the container, so it is the instance that this scope
        // returns for that type. params is unused.
        return MypageRecentRepository(
            scope.get<MyRecentRepository>()
        )
    }
}
