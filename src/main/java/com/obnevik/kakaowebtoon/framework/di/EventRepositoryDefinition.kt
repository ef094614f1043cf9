/*
 * Koin definition that produces the event repository, with a freshly built EventRepository2 as its
 * only constructor argument.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository
import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository2

/** Single definition: builds an [EventRepository] over a new [EventRepository2]. */
internal object EventRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, EventRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): EventRepository {
        // Scope and params are ignored, so the inner repository is independent of any
        // EventRepository2 resolved from the container.
        return EventRepository(
            EventRepository2()
        )
    }
}
