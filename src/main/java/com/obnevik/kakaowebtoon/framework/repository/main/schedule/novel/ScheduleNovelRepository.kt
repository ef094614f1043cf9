/*
 * Caches the remote novel schedule through ScheduleNovelNewCacheRepository, with stored entries
 * named under the fixed prefix this class returns.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class ScheduleNovelRepository(
        remoteDataSource: ScheduleNovelRemoteDataSource
) : CachedRepository<ScheduleNovelNewItem, Int>(ScheduleNovelNewCacheRepository(), remoteDataSource) {
    override fun getKeyPrefix(): String {
        return "main:schedule:novel:new"
    }
}
