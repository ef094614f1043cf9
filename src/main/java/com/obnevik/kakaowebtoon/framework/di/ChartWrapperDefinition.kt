package com.obnevik.kakaowebtoon.framework.di

import app.viewer.episodelist.EpisodeListRemoteDataSource
import app.viewer.episodelist.EpisodeListWithDbRepository

/** Single definition: wraps the scope's [EpisodeListRemoteDataSource] in an [EpisodeListWithDbRepository]. */
internal object ChartWrapperDefinition : Function2<ql.a_2, ol.a_2, EpisodeListWithDbRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): EpisodeListWithDbRepository {
        // Needs an EpisodeListRemoteDataSource resolvable in the scope, the type
        // ChartDataSourceDefinition creates; params is unused.
        return EpisodeListWithDbRepository(
            scope.get<EpisodeListRemoteDataSource>()
        )
    }
}
