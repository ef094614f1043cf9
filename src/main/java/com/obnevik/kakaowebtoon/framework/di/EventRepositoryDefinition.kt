package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository
import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository2

/** Single definition: builds an [EventRepository] over a new [EventRepository2]. */
internal object EventRepositoryDefinition : Function2<ql.a_2, ol.a_2, EventRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): EventRepository {
        // EventRepository2 is created inline on each call rather than resolved from the scope;
        // params is unused.
        return EventRepository(
            EventRepository2()
        )
    }
}
