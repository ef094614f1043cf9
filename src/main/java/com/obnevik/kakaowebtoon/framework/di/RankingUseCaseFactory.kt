/*
 * Builds the RankingUseCase singleton that useCaseModule declares, taking its one collaborator
 * from the scope; resolution fails if that type has no definition.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.RankingUseCase

internal object RankingUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RankingUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = RankingUseCase(scope.get())
}
