/*
 * Runs a file cache for news view data whose key ignores repoKey, so every repo key maps to
 * webtoon/news and shares one entry. Its Gson uses a sealed class adapter to read NewsViewData
 * subtypes back.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

open class NewsRepositoryCache: FileCacheDataSource<NewsViewData, NewsBadgeRequest>() {

    override fun getCacheKey(repoKey: String): String {
        return "webtoon/news"
    }

    override fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<NewsViewData>())
        .create()

}
