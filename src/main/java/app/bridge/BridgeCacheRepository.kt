/*
 * Backs a file cache of MainSpecialViewItem values; its Gson registers SealedClassTypeAdapter for
 * the cached type, and each repository key gets its own path.
 */
package app.bridge

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

internal class BridgeCacheRepository : FileCacheDataSource<MainSpecialViewItem, Long>() {
    override fun createGson(): Gson? {
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<MainSpecialViewItem>()).create()
    }

    override fun getCacheKey(repoKey: String): String {
        // Scopes each entry under one prefix, so repoKey "home" becomes
        // "main/special/bridge/home".
        return "main/special/bridge/${repoKey}"
    }
}
