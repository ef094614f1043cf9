/*
 * Koin definition that builds the schedule webtoon repository as a wrapper around the main
 * schedule webtoon repository, fetched from the container when the definition runs.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRepository

/** Single definition: wraps the scope's [MainScheduleWebtoonRepository] in a [ScheduleWebtoonRepository]. */
internal object ScheduleWebtoonRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ScheduleWebtoonRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ScheduleWebtoonRepository {
        // If MainScheduleWebtoonRepository has no reachable definition, scope.get throws and this
        // definition fails. params is ignored.
        return ScheduleWebtoonRepository(
            scope.get<MainScheduleWebtoonRepository>()
        )
    }
}
