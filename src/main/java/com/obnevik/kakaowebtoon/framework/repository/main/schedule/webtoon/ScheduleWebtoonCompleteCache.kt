/*
 * File cache for completed-webtoon schedule view data whose Gson registers SealedClassTypeAdapter
 * for the cached data type.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import app.api.extra.CompleteApiExtra

class ScheduleWebtoonCompleteCache
    : FileCacheDataSource<ScheduleWebtoonCompleteViewData, CompleteApiExtra>() {
    override fun createGson(): Gson? = GsonBuilder()
        .registerTypeAdapter(
            cacheDataType.type,
            SealedClassTypeAdapter<ScheduleWebtoonCompleteViewData>()
        )
        .create()

    // The key ignores repoKey, so every repository key maps to this one cache entry.
    override fun getCacheKey(repoKey: String) = "main/schedule/webtoon/complete"
}
