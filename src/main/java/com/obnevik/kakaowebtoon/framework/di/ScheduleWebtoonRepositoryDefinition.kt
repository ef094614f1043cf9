package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRepository

/** Single definition: wraps the scope's [MainScheduleWebtoonRepository] in a [ScheduleWebtoonRepository]. */
internal object ScheduleWebtoonRepositoryDefinition : Function2<ql.a_2, ol.a_2, ScheduleWebtoonRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): ScheduleWebtoonRepository {
        // The wrapped MainScheduleWebtoonRepository is taken from the scope, so it must be
        // registered there; the params argument goes unused.
        return ScheduleWebtoonRepository(
            scope.get<MainScheduleWebtoonRepository>()
        )
    }
}
