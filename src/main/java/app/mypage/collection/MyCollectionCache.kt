/*
 * Keeps the collection list view data in the file cache under keys starting with
 * mypage/collection/, with expiry ignored.
 */
package app.mypage.collection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import app.mypage.MyPageViewData

class MyCollectionCache : FileCacheDataSource<MyPageViewData, MyPageExtras>() {
    init {
        isIgnoreExpiry = true
    }

    /**
     * Registers SealedClassTypeAdapter for cacheDataType.type, so Gson uses that adapter for the
     * cached type.
     */
    override fun createGson(): Gson? = GsonBuilder()
        .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<MyPageViewData>())
        .create()

    override fun getCacheKey(repoKey: String) = "mypage/collection/$repoKey"
}
