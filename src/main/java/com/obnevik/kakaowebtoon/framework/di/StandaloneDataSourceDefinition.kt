/*
 * Koin definition that creates the MyRecentRepository that WrappedDataSourceDefinition later
 * resolves from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.MyRecentRepository

/** Single definition: creates a [MyRecentRepository]. */
internal object StandaloneDataSourceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MyRecentRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): MyRecentRepository {
        // No input from scope or params.
        return MyRecentRepository()
    }
}
