package com.obnevik.kakaowebtoon.framework.di

import app.viewer.episodelist.EpisodeListWithDbRepository
import app.viewer.mappers.EpisodeListLoader
import org.koin.core.scope.Scope

/**
 * The repository is looked up at call time, so its definition can be registered later.
 */
private object DataSourceWrapperFactory : (Scope, ol.a_2) -> EpisodeListLoader {
    override fun invoke(scope: Scope, params: ol.a_2): EpisodeListLoader {
        return EpisodeListLoader(scope.get(EpisodeListWithDbRepository::class))
    }
}
