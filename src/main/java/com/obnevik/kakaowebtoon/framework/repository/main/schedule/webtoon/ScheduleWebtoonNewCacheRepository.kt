/*
 * Supplies the file cache for ScheduleWebtoonItem lists under a fixed key separate from the
 * ScheduleItemData cache. repoKey is ignored, and Gson registers SealedClassTypeAdapter for
 * cacheDataType.type.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class ScheduleWebtoonNewCacheRepository : FileCacheDataSource<ScheduleWebtoonItem, Int>() {
    override fun getCacheKey(repoKey: String): String = "main/schedule/webtoon/new"
    override fun createGson(): Gson? =
        GsonBuilder()
            .registerTypeAdapter(
                cacheDataType.type,
                SealedClassTypeAdapter<ScheduleWebtoonItem>()
            )
            .create()
}
