/*
 * Returns a fresh ScheduleWebtoonRemoteDataSource whenever Koin invokes it, leaving the scope and
 * the parameters holder unused because the constructor takes no arguments.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ScheduleWebtoonRepositoryFactory : Function2<Scope, ParametersHolder, ScheduleWebtoonRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): ScheduleWebtoonRemoteDataSource {
        return ScheduleWebtoonRemoteDataSource()
    }
}
