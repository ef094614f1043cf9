package com.obnevik.kakaowebtoon.framework.di

import app.di.navigation.TopicRemoteDataSource
import app.di.navigation.TopicRepository

/** Single definition: builds a [TopicRepository] over a new [TopicRemoteDataSource]. */
internal object WrappedHandlerDefinition : Function2<ql.a_2, ol.a_2, TopicRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): TopicRepository {
        // Each call builds its own TopicRemoteDataSource rather than taking one from the scope.
        return TopicRepository(
            TopicRemoteDataSource()
        )
    }
}
