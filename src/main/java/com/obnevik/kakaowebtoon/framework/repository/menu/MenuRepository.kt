/*
 * Stores menu view data in a file cache, with a Gson that reads and writes the cached type through
 * SealedClassTypeAdapter.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class MenuRepository : FileCacheDataSource<MenuViewData, Unit>() {

    /**
     * Each repoKey maps to "menu", so all callers share one cache entry.
     */
    override fun getCacheKey(repoKey: String) = "menu"

    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<MenuViewData>())
            .create()
    }

}
