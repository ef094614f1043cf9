package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleRemoteDataSource

object NovelScheduleFactory: (ql.a_2, ol.a_2) -> NovelScheduleRemoteDataSource {

    override fun invoke(scope: ql.a_2, params: ol.a_2): NovelScheduleRemoteDataSource {
        // No dependencies are resolved here, and each call yields a fresh instance.
        return NovelScheduleRemoteDataSource()
    }
}
