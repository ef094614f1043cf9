/*
 * Stores home webtoon view data in file cache entries keyed under home/webtoon, with the base
 * class's isIgnoreExpiry flag switched on. Gson is built with a sealed-class type adapter
 * registered for the cached data type.
 */
package app.garteto

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

class HomeWebtoonCacheRepository : FileCacheDataSource<HomeWebtoonViewData, String>() {
    init {
        isIgnoreExpiry = true
    }

    override fun createGson(): Gson {
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<HomeWebtoonViewData>()).create()
    }

    /**
     * For example, the key abc maps to home/webtoon/abc.
     */
    override fun getCacheKey(repoKey: String) = "home/webtoon" + "/" + repoKey

}
