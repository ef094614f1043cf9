package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonRepository

internal object WebtoonScheduleRepositoryDefinition :
    Function2<ql.a_2, ol.a_2, MainScheduleWebtoonRepository> {
    /**
     * Both arguments are unused; returns a fresh MainScheduleWebtoonRepository on every call.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): MainScheduleWebtoonRepository {
        return MainScheduleWebtoonRepository()
    }
}
