/*
 * Koin definition producing the nickname remote data source that ModelWrapperDefinition resolves
 * from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.storage.NickNameRemoteDataSource

/** Single definition: creates a [NickNameRemoteDataSource]. */
internal object PlainModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, NickNameRemoteDataSource> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): NickNameRemoteDataSource {
        // Built without reading scope or params.
        return NickNameRemoteDataSource()
    }
}
