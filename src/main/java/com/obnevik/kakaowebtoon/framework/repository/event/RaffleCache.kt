/*
 * Keeps raffle view data in the file cache. Its Gson registers SealedClassTypeAdapter for the
 * cached type, so RaffleViewData entries are written and read back through that adapter.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import app.intent.RaffleApiExtra

class RaffleCache: FileCacheDataSource<RaffleViewData, RaffleApiExtra>() {
    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<RaffleViewData>())
            .create()
    }

    /**
     * Each repoKey gets its own path under event/raffle/, so repoKey abc is stored at
     * event/raffle/abc.
     */
    override fun getCacheKey(repoKey: String): String {
        return "event/raffle/$repoKey"
    }
}
