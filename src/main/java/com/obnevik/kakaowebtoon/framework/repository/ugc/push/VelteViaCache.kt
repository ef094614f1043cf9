/*
 * File cache for VelteViaItem data. Its key ignores the repo key, so every request shares the
 * single entry "ugc/push". Its Gson reads and writes the cached type through
 * SealedClassTypeAdapter.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import veltevia.VelteViaApiExtra

class VelteViaCache : FileCacheDataSource<VelteViaItem, VelteViaApiExtra>() {

    override fun getCacheKey(repoKey: String): String {
        return "ugc/push"
    }

    override fun createGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<VelteViaItem>())
            .create()
    }

}
