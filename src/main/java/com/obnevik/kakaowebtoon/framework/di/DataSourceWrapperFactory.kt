/*
 * Wraps EpisodeListWithDbRepository in a new EpisodeListLoader, resolving the repository from the
 * Koin scope passed to invoke.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.viewer.episodelist.EpisodeListWithDbRepository
import app.viewer.mappers.EpisodeListLoader
import org.koin.core.scope.Scope

private object DataSourceWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> EpisodeListLoader {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): EpisodeListLoader {
        // A missing repository definition surfaces here as a Koin resolution exception.
        return EpisodeListLoader(scope.get(EpisodeListWithDbRepository::class))
    }
}
