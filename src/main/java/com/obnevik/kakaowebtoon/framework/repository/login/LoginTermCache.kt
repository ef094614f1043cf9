/*
 * Caches TermItem values in files under a login/term key, using a Gson set up for the sealed type.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class LoginTermCache : FileCacheDataSource<TermItem, String>() {
    override fun createGson(): Gson? {
        // Registers SealedClassTypeAdapter for cacheDataType's type, so that adapter handles
        // TermItem values.
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<TermItem>()).create()
    }

    override fun getCacheKey(repoKey: String): String {
        return "login/term/$repoKey"
    }
}
