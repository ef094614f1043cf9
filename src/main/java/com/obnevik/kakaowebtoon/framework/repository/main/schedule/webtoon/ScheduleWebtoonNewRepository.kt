/*
 * Hands ScheduleWebtoonNewCacheRepository and ScheduleWebtoonRemoteDataSource2 to
 * CachedRepository, keyed under a fixed prefix for new-schedule webtoon items.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class ScheduleWebtoonNewRepository(
    remoteDataSource: ScheduleWebtoonRemoteDataSource2
) : CachedRepository<ScheduleWebtoonItem, Int>(
    ScheduleWebtoonNewCacheRepository(),
    remoteDataSource
) {
    override fun getKeyPrefix(): String = "main:schedule:webtoon:new"
}
