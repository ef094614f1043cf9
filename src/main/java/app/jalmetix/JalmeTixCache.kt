/*
 * Stores repository items in a file-backed cache, keeping every entry under a "jalmetix/" key
 * prefix and reading and writing it through a Gson instance built for that item type.
 */
package app.jalmetix

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixApiExtra

class JalmeTixCache : FileCacheDataSource<RepositoryItem, JalmeTixApiExtra>() {
    /**
     * The sealed-class adapter is registered for cacheDataType.type, so cached items of that
     * declared type are converted by that adapter rather than by Gson's default reflection.
     */
    override fun createGson(): Gson? {
        return GsonBuilder()
                .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<RepositoryItem>())
                .create()
    }

    override fun getCacheKey(repoKey: String): String {
        // Namespaces the key, e.g. repoKey "abc" becomes "jalmetix/abc".
        return "jalmetix/${repoKey}"
    }
}
