/*
 * Koin definition that produces the nickname repository over the remote data source that
 * PlainModelDefinition supplies to the container.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.storage.NickNameRemoteDataSource
import app.di.storage.NickNameRepository

/** Single definition: wraps the scope's [NickNameRemoteDataSource] in a [NickNameRepository]. */
internal object ModelWrapperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, NickNameRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): NickNameRepository {
        // Ignores params, and throws if that data source is not resolvable from this scope.
        return NickNameRepository(
            scope.get<NickNameRemoteDataSource>()
        )
    }
}
