/*
 * Koin definition that yields the term repository, resolving its remote data source from the
 * container at creation time.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.login.TermRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.login.TermRepository

/** Single definition: wraps the scope's [TermRemoteDataSource] in a [TermRepository]. */
internal object LoginRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TermRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TermRepository {
        // Fails with Koin's missing-definition error if TermRemoteDataSource is not resolvable
        // here. params is unused.
        return TermRepository(
            scope.get<TermRemoteDataSource>()
        )
    }
}
