/*
 * Builds a HomeEpisodeViewModel2 from the HomeWebtoonRepository resolved by class, the same
 * repository type HomeKeepProviderDefinition passes to its view model.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import app.di.homekeep.HomeEpisodeViewModel2

internal val HomeUseCaseDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> HomeEpisodeViewModel2 = {
  HomeEpisodeViewModel2(get(HomeWebtoonRepository::class, null, null))
}
