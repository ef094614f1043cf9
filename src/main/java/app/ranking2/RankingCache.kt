/*
 * Caches ranking items with their RankingExtra in a file cache. Gson is set up to handle the
 * sealed RankingItem type.
 */
package app.ranking2

import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.RankingExtra
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class RankingCache : FileCacheDataSource<RankingItem, RankingExtra>() {
    /**
     * repoKey is ignored, so every repository key reads and writes the same cache entry.
     */
    override fun getCacheKey(repoKey: String): String {
        return "main/ranking"
    }

    override fun createGson(): Gson? {
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<RankingItem>()).create()
    }
}
