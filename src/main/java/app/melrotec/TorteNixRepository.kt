/*
 * Caches MelroTecItem data in files through FileCacheDataSource, with a Gson that registers
 * SealedClassTypeAdapter for the cached type.
 */
package app.melrotec

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class TorteNixRepository :
    FileCacheDataSource<MelroTecItem, Unit>(){
    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type,
                SealedClassTypeAdapter<MelroTecItem>()
            )
            .create()
    }

    /**
     * Each repoKey gets its own path: "abc" gives menu/cash/history/add/abc.
     */
    override fun getCacheKey(repoKey: String): String {
        return "menu/cash/history/add/$repoKey"

    }
}
