/*
 * Koin definition that builds the topic repository over a topic remote data source created inline.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.navigation.TopicRemoteDataSource
import app.di.navigation.TopicRepository

/** Single definition: builds a [TopicRepository] over a new [TopicRemoteDataSource]. */
internal object WrappedHandlerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TopicRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TopicRepository {
        // Scope and params are ignored, and the data source is not obtained from or shared through
        // the container.
        return TopicRepository(
            TopicRemoteDataSource()
        )
    }
}
