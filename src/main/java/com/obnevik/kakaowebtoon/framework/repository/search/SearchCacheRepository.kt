/*
 * Stores search view data in the file cache under a single fixed key. It builds a Gson that reads
 * and writes the cache data type through a sealed-class adapter.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

open class SearchCacheRepository : FileCacheDataSource<SearchViewData, Unit>() {
    /**
     * The repoKey is ignored, so every call shares one cache entry.
     */
    override fun getCacheKey(repoKey: String): String = "search/"
    override fun createGson() : Gson?{
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<Any>())
            .create()
    }
}
