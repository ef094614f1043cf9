/*
 * File cache for the webnovel schedule list that stores ScheduleNovelItem values through a Gson
 * instance with an adapter registered for the sealed item type.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

/***
 *  웹소설 스케줄 파일 캐시 Repository.
 *
 *  신작의 경우 ScheduleNovelNewCacheRepository 참조
 */
open class ScheduleNovelCacheRepository : FileCacheDataSource<ScheduleNovelItem, Int>() {
    override fun createGson(): Gson = GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<ScheduleNovelItem>())
            .create()

    override fun getCacheKey(repoKey: String): String {
        // The key ignores repoKey, so every request reads and writes one shared cache entry.
        return "main/schedule/novel"
    }
}
