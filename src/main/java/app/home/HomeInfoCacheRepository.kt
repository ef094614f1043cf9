/*
 * Saves and loads HomeInfoViewData entries through a file cache keyed by a string, with a Gson set
 * up to handle the sealed subtypes.
 */
package app.home

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class HomeInfoCacheRepository : FileCacheDataSource<HomeInfoViewData, String>() {

    override fun createGson(): Gson? {
        // HomeInfoViewData 하위 타입 직렬화를 위해 SealedClassTypeAdapter 등록
        return GsonBuilder()
            .registerTypeAdapter(
                cacheDataType.type, SealedClassTypeAdapter<HomeInfoViewData>()
            )
            .create()
    }

    /**
     * Puts the key under a fixed folder, e.g. repoKey 42 gives home/info/42.
     */
    override fun getCacheKey(repoKey: String) = "home/info/$repoKey"
}
