package com.obnevik.kakaowebtoon.framework.di

import app.di.local.HomeUniverseRepository
import universe.HomeUniverseUseCase

/**
 * Each call builds a new HomeUniverseUseCase from HomeUniverseRepository, requested by class.
 */
internal val LocalMapperDefinition: ql.a_2.(ol.a_2) -> HomeUniverseUseCase = {
  HomeUniverseUseCase(get(HomeUniverseRepository::class, null, null))
}
