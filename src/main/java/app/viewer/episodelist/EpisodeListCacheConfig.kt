/*
 * Caches the viewer episode list in files: cache keys are the repository key under a "viewer/"
 * prefix, and Gson gets a sealed-class adapter for the cached type so the stored view-data
 * variants can be read back.
 */
package app.viewer.episodelist

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListApiExtra

class EpisodeListCacheConfig : FileCacheDataSource<ViewerEpisodeListViewData, ViewerEpisodeListApiExtra>() {

    override fun getCacheKey(repoKey: String): String {
        // For example, repoKey "123" is stored under "viewer/123".
        return "viewer/$repoKey"
    }

    override fun createGson(): Gson? = GsonBuilder()
        .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<ViewerEpisodeListViewData>())
        .create()
}
