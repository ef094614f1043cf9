/*
 * Caches cash-add list items in files, one path per repository key. It builds its own Gson with
 * SealedClassTypeAdapter registered for the cached data type.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class CashAddRepository : FileCacheDataSource<CashAddItem, Unit>() {
    /**
     * For example, key "abc" maps to "menu/cashadd/abc".
     */
    override fun getCacheKey(repoKey: String) = "menu/cashadd/$repoKey"

    override fun createGson(): Gson? =
        GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<CashAddItem>())
            .create()
}
