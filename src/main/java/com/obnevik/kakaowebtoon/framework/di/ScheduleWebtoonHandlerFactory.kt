package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonNewRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * ScheduleWebtoonNewRepository's single argument is resolved from the scope by its declared
 * parameter type.
 */
private object ScheduleWebtoonHandlerFactory: Function2<Scope, a_2, ScheduleWebtoonNewRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): ScheduleWebtoonNewRepository {
        return ScheduleWebtoonNewRepository(packedParams.get())
    }
}
