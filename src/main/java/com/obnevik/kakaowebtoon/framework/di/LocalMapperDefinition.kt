/*
 * Builds a HomeUniverseUseCase for Koin from the HomeUniverseRepository that the calling scope
 * resolves by class, ignoring the definition parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.local.HomeUniverseRepository
import com.obnevik.kakaowebtoon.framework.usecase.home.universe.HomeUniverseUseCase

internal val LocalMapperDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> HomeUniverseUseCase = {
  HomeUniverseUseCase(get(HomeUniverseRepository::class, null, null))
}
