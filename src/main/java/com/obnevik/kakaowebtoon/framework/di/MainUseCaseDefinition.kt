/*
 * Builds a MainUseCase around the MainContentRepository resolved by class from the scope, with a
 * null qualifier and null parameters passed to get.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.usecase.main.MainUseCase

internal val MainUseCaseDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> MainUseCase = {
  MainUseCase(get(MainContentRepository::class, null, null))
}
