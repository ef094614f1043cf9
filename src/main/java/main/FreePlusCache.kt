/*
 * Stores free-plus items in a file cache and registers SealedClassTypeAdapter on Gson for the
 * cached data type when reading and writing them.
 */
package main

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class FreePlusCache : FileCacheDataSource<RepositoryItem, Unit>() {

    /**
     * The repoKey is ignored, so every request shares this one cache entry.
     */
    override fun getCacheKey(repoKey: String) = "main/free_plus"

    override fun createGson(): Gson? {
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<RepositoryItem>()).create()
    }
}
