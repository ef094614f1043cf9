/*
 * Gives the completed-novel schedule list a file cache with a custom Gson that registers
 * SealedClassTypeAdapter for the cached data type.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import app.placement.CompleteApiExtra

class CompleteCacheRepository: FileCacheDataSource<ScheduleNovelCompleteItem, CompleteApiExtra>() {

    /**
     * The repoKey is ignored, so every key shares this one cache entry.
     */
    override fun getCacheKey(repoKey: String): String {
        return "main/schedule/novel/complete"
    }

    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<Any>())
            .create()
    }
}
