/*
 * Koin definition function that yields an episode-list remote data source, which is the dependency
 * ChartWrapperDefinition pulls from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.viewer.episodelist.EpisodeListRemoteDataSource

/** Single definition: creates an [EpisodeListRemoteDataSource]. */
internal object ChartDataSourceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, EpisodeListRemoteDataSource> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): EpisodeListRemoteDataSource {
        // Takes no input from scope or params.
        return EpisodeListRemoteDataSource()
    }
}
