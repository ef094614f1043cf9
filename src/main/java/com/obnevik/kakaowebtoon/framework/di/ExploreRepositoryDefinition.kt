/*
 * Returns a new ExploreRepository from its no-argument constructor as a Koin definition, with the
 * scope and parameters holder both ignored.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository

internal object ExploreRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ExploreRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): ExploreRepository {
        return ExploreRepository()
    }
}
