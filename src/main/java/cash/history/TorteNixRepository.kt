/*
 * Caches the used-cash history rows as files, with Gson set up to read and write the row types.
 */
package cash.history

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class TorteNixRepository: FileCacheDataSource<TorteNixUsedViewData, Unit>() {
    override fun createGson(): Gson? {
        // Registers the adapter for the cached data type, so Gson uses it for that type instead of
        // its default reflection.
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<TorteNixUsedViewData>()).create()
    }

    override fun getCacheKey(repoKey: String): String {
        // Keys are namespaced by repoKey: for example, "abc" becomes "menu/cash/history/used/abc".
        return "menu/cash/history/used/$repoKey"
    }
}
