/*
 * Builds a SpecialListUseCase for Koin from the SpecialRepository resolved by class; each call of
 * the lambda constructs a new use case.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialRepository
import com.obnevik.kakaowebtoon.framework.usecase.main.SpecialListUseCase

internal val SpecialUseCaseDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> SpecialListUseCase = {
  SpecialListUseCase(get(SpecialRepository::class, null, null))
}
