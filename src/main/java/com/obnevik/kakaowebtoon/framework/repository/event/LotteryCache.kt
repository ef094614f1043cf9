/*
 * Keeps lottery view data in the file cache. Its Gson registers SealedClassTypeAdapter for the
 * cached type, so each subclass of the sealed LotteryViewData can be written and read back.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import app.intent.LotteryApiExtra

class LotteryCache : FileCacheDataSource<LotteryViewData, LotteryApiExtra>() {
    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<LotteryViewData>())
            .create()
    }

    /**
     * Each repoKey gets its own path under event/lottery/, so repoKey 42 is stored at
     * event/lottery/42.
     */
    override fun getCacheKey(repoKey: String): String {
        return "event/lottery/$repoKey"
    }
}
