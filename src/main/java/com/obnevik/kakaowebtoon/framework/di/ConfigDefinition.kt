/*
 * Builds an EpisodeStateLoader for Koin, handing it the HomeEpisodeRepository that the calling
 * scope resolves by class.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.config.HomeEpisodeRepository
import app.di.wallet.EpisodeStateLoader

internal val ConfigDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> EpisodeStateLoader = {
  EpisodeStateLoader(get(HomeEpisodeRepository::class, null, null))
}
