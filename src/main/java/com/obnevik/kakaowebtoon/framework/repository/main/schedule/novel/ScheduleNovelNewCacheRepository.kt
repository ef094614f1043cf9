/*
 * File cache for the new-release webnovel schedule, built the same way as
 * ScheduleNovelCacheRepository but holding ScheduleNovelNewItem values.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

/***
 *  웹소설 "신작" 파일 캐시 Repository.
 *
 *  그 외의 경우 ScheduleNovelCacheRepository 참조
 */
class ScheduleNovelNewCacheRepository : FileCacheDataSource<ScheduleNovelNewItem, Int>() {
    override fun createGson(): Gson = GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<ScheduleNovelNewItem>())
            .create()

    override fun getCacheKey(repoKey: String): String {
        // This fixed path differs from "main/schedule/novel", so the two caches never overwrite
        // each other, and repoKey is ignored.
        return "main/schedule/novel/new"
    }
}
