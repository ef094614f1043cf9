/*
 * File cache for MainViewData that ignores expiry and maps every repository key to one fixed cache
 * key, so all keys share one entry.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class ConfigCacheRepository : FileCacheDataSource<MainViewData, String>() {
    init {
        isIgnoreExpiry = true
    }

    override fun getCacheKey(repoKey: String): String {
        return "main/content/config"
    }

    override fun createGson(): Gson {
        // The cached type goes through SealedClassTypeAdapter rather than Gson's default handling.
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<MainViewData>())
            .create()
    }

}
