/*
 * Builds a MainExploreUseCase for Koin from the scope's ExploreRepository2, the same repository
 * type that DefaultExploreUseCase takes in ExploreUseCaseAltDefinition.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository2
import com.obnevik.kakaowebtoon.framework.usecase.main.MainExploreUseCase

internal val ExploreUseCaseDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> MainExploreUseCase = {
  MainExploreUseCase(get(ExploreRepository2::class, null, null))
}
