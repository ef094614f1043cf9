/*
 * Creates a ScheduleWebtoonNewRepository for Koin, injecting one dependency resolved from the
 * scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonNewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ScheduleWebtoonHandlerFactory: Function2<Scope, ParametersHolder, ScheduleWebtoonNewRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): ScheduleWebtoonNewRepository {
        // get() infers the type to fetch from the constructor parameter, so changing that
        // parameter changes what must be registered.
        return ScheduleWebtoonNewRepository(packedParams.get())
    }
}
