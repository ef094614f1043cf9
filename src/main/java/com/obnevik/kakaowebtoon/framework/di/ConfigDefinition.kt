package com.obnevik.kakaowebtoon.framework.di

import app.di.config.HomeEpisodeRepository
import app.di.wallet.EpisodeStateLoader

/**
 * A new EpisodeStateLoader per call, built from HomeEpisodeRepository requested by class.
 */
internal val ConfigDefinition: ql.a_2.(ol.a_2) -> EpisodeStateLoader = {
  EpisodeStateLoader(get(HomeEpisodeRepository::class, null, null))
}
