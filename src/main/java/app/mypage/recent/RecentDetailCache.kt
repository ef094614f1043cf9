/*
 * File cache for my-page view data; each repository key is stored under a fixed path prefix, and
 * Gson uses a sealed-class adapter for the cached type.
 */
package app.mypage.recent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import app.mypage.MyPageViewData

class RecentDetailCache : FileCacheDataSource<MyPageViewData, MyPageExtras>() {
    override fun createGson(): Gson? = GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<Any>()).create()
    /**
     * For example, repoKey "42" maps to "mypage/recent/detail/42".
     */
    override fun getCacheKey(repoKey: String): String = "mypage/recent/detail/$repoKey"
}
