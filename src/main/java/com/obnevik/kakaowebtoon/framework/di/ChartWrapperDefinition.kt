/*
 * Koin definition that builds the database-backed episode-list repository. It resolves the remote
 * source from the container, where ChartDataSourceDefinition supplies that type.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.viewer.episodelist.EpisodeListRemoteDataSource
import app.viewer.episodelist.EpisodeListWithDbRepository

/** Single definition: wraps the scope's [EpisodeListRemoteDataSource] in an [EpisodeListWithDbRepository]. */
internal object ChartWrapperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, EpisodeListWithDbRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): EpisodeListWithDbRepository {
        // scope.get throws if no EpisodeListRemoteDataSource definition is reachable from this
        // scope. params is ignored.
        return EpisodeListWithDbRepository(
            scope.get<EpisodeListRemoteDataSource>()
        )
    }
}
