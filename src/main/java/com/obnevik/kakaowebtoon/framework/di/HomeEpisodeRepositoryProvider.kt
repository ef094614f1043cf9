/*
 * Builds a HomeEpisodeRepository for Koin on top of an EpisodeListRepository that is created
 * inline rather than fetched from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.config.EpisodeListRepository
import app.di.config.HomeEpisodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeEpisodeRepositoryProvider : Function2<Scope, ParametersHolder, HomeEpisodeRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): HomeEpisodeRepository {
        return HomeEpisodeRepository(EpisodeListRepository())
    }
}
