/*
 * Supplies Koin with a newly built ScheduleWebtoonRemoteDataSource2 on each call; it needs nothing
 * from the scope and reads none of the passed parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRemoteDataSource2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ScheduleRepositoryFactory : Function2<Scope, ParametersHolder, ScheduleWebtoonRemoteDataSource2> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): ScheduleWebtoonRemoteDataSource2 {
        return ScheduleWebtoonRemoteDataSource2()
    }
}
