/*
 * Sets up a file cache of HomeListItem entries with HomeEpisodeExtraData, giving it a Gson that
 * handles the sealed item type and a prefixed cache key.
 */
package app.di.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class HomeEpisodeCache : FileCacheDataSource<HomeListItem, HomeEpisodeExtraData>() {

    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<HomeListItem>())
            .create()
    }

    override fun getCacheKey(repoKey: String): String {
        // A repoKey of 42 gives the key home/episode/42.
        return "home/episode/" + repoKey
    }
}
