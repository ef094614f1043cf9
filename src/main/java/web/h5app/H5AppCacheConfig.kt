/*
 * File cache for RepositoryItem that maps every repo key to the one cache key web/h5_app, so all
 * keys share an entry, and reads items through Gson with SealedClassTypeAdapter.
 */
package web.h5app

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class H5AppCacheConfig : FileCacheDataSource<RepositoryItem, Unit>() {
    override fun createGson(): Gson? {

        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<RepositoryItem>())
            .create()
    }

    override fun getCacheKey(repoKey: String): String = "web/h5_app"

}
