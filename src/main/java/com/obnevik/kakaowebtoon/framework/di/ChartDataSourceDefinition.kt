package com.obnevik.kakaowebtoon.framework.di

import app.viewer.episodelist.EpisodeListRemoteDataSource

/** Single definition: creates an [EpisodeListRemoteDataSource]. */
internal object ChartDataSourceDefinition : Function2<ql.a_2, ol.a_2, EpisodeListRemoteDataSource> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): EpisodeListRemoteDataSource {
        // No dependencies are taken from the scope, and params is ignored.
        return EpisodeListRemoteDataSource()
    }
}
