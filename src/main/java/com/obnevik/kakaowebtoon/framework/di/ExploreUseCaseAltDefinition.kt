/*
 * Builds a DefaultExploreUseCase from the ExploreRepository2 resolved by class;
 * ExploreUseCaseDefinition builds MainExploreUseCase from the same repository type.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository2
import com.obnevik.kakaowebtoon.framework.usecase.main.DefaultExploreUseCase

internal val ExploreUseCaseAltDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> DefaultExploreUseCase = {
  DefaultExploreUseCase(get(ExploreRepository2::class, null, null))
}
