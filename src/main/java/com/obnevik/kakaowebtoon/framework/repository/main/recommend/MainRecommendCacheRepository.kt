/*
 * Caches main recommendation items through the file cache data source, using one fixed key and a
 * Gson built with a sealed-class adapter.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.recommend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

/**
 * 메인 추천 캐시 리포지토리
 */
class MainRecommendCacheRepository : FileCacheDataSource<RecommendItem, Unit>() {
    /**
     * Ignores repoKey, so every key maps to the same cache entry.
     */
    override fun getCacheKey(repoKey: String): String {
        return "main/recommend"
    }

    /**
     * Registers SealedClassTypeAdapter for cacheDataType.type, so values of that type go through
     * the adapter rather than Gson's default handling.
     */
    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(
                cacheDataType.type,
                SealedClassTypeAdapter<RecommendItem>()
            )
            .create()
    }
}
