/*
 * Sets up the file cache for keep list view data, stored under mypage/keep/ plus the repo key. Its
 * Gson uses a sealed class adapter so MyPageViewData subtypes are read back.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage.keep

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import app.mypage.MyPageViewData

class MyKeepCacheConfig : FileCacheDataSource<MyPageViewData, MyPageExtras>() {
    /**
     * isIgnoreExpiry is set in init, so it is already true before any cache call on this instance.
     */
    init { isIgnoreExpiry = true }
    override fun getCacheKey(repoKey: String) = "mypage/keep/$repoKey"
    override fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<MyPageViewData>())
        .create()
}
