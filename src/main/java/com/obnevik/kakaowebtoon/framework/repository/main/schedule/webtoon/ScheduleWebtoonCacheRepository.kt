/*
 * Supplies the file cache for ScheduleItemData lists: every repoKey maps to one fixed cache key,
 * and the Gson it builds registers SealedClassTypeAdapter for cacheDataType.type.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

open class ScheduleWebtoonCacheRepository : FileCacheDataSource<ScheduleItemData, Int>() {
    override fun getCacheKey(repoKey: String): String = "main/schedule/webtoon"
    override fun createGson(): Gson? =
        GsonBuilder()
            .registerTypeAdapter(
                cacheDataType.type,
                SealedClassTypeAdapter<ScheduleItemData>()
            )
            .create()
}
