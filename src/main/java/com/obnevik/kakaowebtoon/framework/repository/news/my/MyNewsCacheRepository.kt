/*
 * A file-backed cache for MyNewsViewData whose Gson routes the cached type through
 * SealedClassTypeAdapter, stored under one fixed key.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

open class MyNewsCacheRepository : FileCacheDataSource<MyNewsViewData, Unit>() {
    /**
     * cacheDataType comes from FileCacheDataSource; the adapter is registered for that exact type.
     */
    override fun createGson(): Gson? = GsonBuilder()
        .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<Any>())
        .create()

    /**
     * repoKey is ignored, so every caller reads and writes the same cache entry.
     */
    override fun getCacheKey(repoKey: String): String {
        return "webtoon/news/mynews"
    }
}
