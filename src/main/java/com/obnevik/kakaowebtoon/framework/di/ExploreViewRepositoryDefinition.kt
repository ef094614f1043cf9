/*
 * Builds an ExploreRepository2 for Koin on top of the ExploreRepository resolved from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository2

internal object ExploreViewRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ExploreRepository2> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): ExploreRepository2 {
        // The inner lookup uses no qualifier and no parameters, so ExploreRepository needs its own
        // unqualified definition in the scope.
        return ExploreRepository2(p1.get<ExploreRepository>(ExploreRepository::class, null, null))
    }
}
