/*
 * File-backed cache of gift tab view data, keyed per repository key, whose Gson routes the cached
 * data type through SealedClassTypeAdapter when reading and writing.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class MainGiftCache :
    FileCacheDataSource<MainGiftViewData, GiftTabType>() {
    override fun getCacheKey(repoKey: String): String {
        // Each repoKey gets its own entry under the "main/gift:" namespace, so different gift
        // lists never share a cache slot.
        return "main/gift:$repoKey"
    }

    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(this.cacheDataType.type, SealedClassTypeAdapter<MainGiftViewData>())
            .create()
    }

}
