package web.h5app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import extras.Extras

class H5AppCacheConfig : FileCacheDataSource<Any, Extras>() {
    override fun createGson(): Gson? {

        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<Any>())
            .create()
    }

    /**
     * repoKey is ignored; every key maps to one file.
     */
    override fun getCacheKey(repoKey: String): String = "web/h5_app"

}
