/*
 * Builds a ScheduleWebtoonCompleteRepository for Koin, giving it the
 * ScheduleWebtoonRemoteDataSource found in the requesting scope while ignoring supplied
 * parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRemoteDataSource

object WebtoonScheduleFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ScheduleWebtoonCompleteRepository {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ScheduleWebtoonCompleteRepository {
        // The data source is looked up by class alone, with null qualifier and parameters, so only
        // an unqualified ScheduleWebtoonRemoteDataSource definition satisfies it.
        return ScheduleWebtoonCompleteRepository(scope.get<ScheduleWebtoonRemoteDataSource>(ScheduleWebtoonRemoteDataSource::class, null, null))
    }
}
