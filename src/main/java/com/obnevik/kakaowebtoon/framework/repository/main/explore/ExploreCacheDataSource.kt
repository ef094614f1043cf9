/*
 * Stores explore items in the file cache under a fixed key, using a Gson instance that handles the
 * cached type through a sealed-class adapter for ExploreItem subtypes.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class ExploreCacheDataSource : FileCacheDataSource<ExploreItem, Unit>() {

    /**
     * The repo key is ignored, so every key maps to one cache entry.
     */
    override fun getCacheKey(repoKey: String): String {
        return "main/explore"
    }

    override fun createGson(): Gson? {
        return GsonBuilder()
                .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<ExploreItem>())
                .create()
    }
}
