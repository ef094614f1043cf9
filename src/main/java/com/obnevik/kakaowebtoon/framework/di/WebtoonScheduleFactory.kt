package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRemoteDataSource

object WebtoonScheduleFactory : (ql.a_2, ol.a_2) -> ScheduleWebtoonCompleteRepository {

    override fun invoke(scope: ql.a_2, params: ol.a_2): ScheduleWebtoonCompleteRepository {
        // Builds the complete-schedule repository on whatever ScheduleWebtoonRemoteDataSource
        // scope returns, so that source must be registered.
        return ScheduleWebtoonCompleteRepository(scope.get<ScheduleWebtoonRemoteDataSource>(ScheduleWebtoonRemoteDataSource::class, null, null))
    }
}
