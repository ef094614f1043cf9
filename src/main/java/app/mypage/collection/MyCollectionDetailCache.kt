/*
 * Keeps collection detail view data in the file cache with expiry ignored, and reads and writes
 * the cached type through SealedClassTypeAdapter.
 */
package app.mypage.collection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import app.mypage.MyPageViewData

class MyCollectionDetailCache : FileCacheDataSource<MyPageViewData, MyPageExtras>() {
    init {
        isIgnoreExpiry = true
    }
    override fun createGson(): Gson? = GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<MyPageViewData>())
            .create()

    /**
     * The extra detail/ segment keeps these entries apart from MyCollectionCache keys built from
     * the same repoKey.
     */
    override fun getCacheKey(repoKey: String) = "mypage/collection/detail/$repoKey"
}
