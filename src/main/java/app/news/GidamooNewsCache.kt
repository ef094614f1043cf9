/*
 * Caches news items, building its Gson with SealedClassTypeAdapter for the cached type and using
 * one fixed key.
 */
package app.news

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

internal open class GidamooNewsCache : FileCacheDataSource<GidamooNewsViewData, GidamooNewsApiExtra>() {
    override fun createGson(): Gson? {
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<GidamooNewsViewData>()).create()
    }

    /**
     * repoKey is ignored, so every repoKey shares the same key.
     */
    override fun getCacheKey(repoKey: String): String {
        return "webtoon/news/gidamoo"
    }
}
