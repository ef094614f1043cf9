/*
 * Stores recent-list view data in a file cache under a "mypage/recent/" path, reading and writing
 * it with a Gson that uses SealedClassTypeAdapter for the cached data type.
 */
package app.mypage.recent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras

class RecentDetailCacheRepository : FileCacheDataSource<MyPageViewData, MyPageExtras>() {

    /**
     * A repoKey of "abc" becomes the cache key "mypage/recent/abc".
     */
    override fun getCacheKey(repoKey: String) = "mypage/recent/$repoKey"

    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(
                cacheDataType.type,
                SealedClassTypeAdapter<Any>()
            )
            .create()
    }
}
