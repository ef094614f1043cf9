/*
 * Keeps named file caches in one map guarded by its own lock, and creates each one on first
 * request as a FileCache in a subdirectory of the internal cache path. getOrCreateIfNeed is the
 * only public entry. It holds the map lock across both the lookup and the creation, so two callers
 * asking for the same name get the same store.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import android.content.Context
import network.error.ApiErrorException
import errors.DataErrorException
import java.io.File
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import app.util.LazyValue
import app.util.StorageUtils

class CacheManager private constructor() {
    private val caches = HashMap<String, CacheStore>()

    /**
     * Instances come only through the LazyValue companion, since the constructor is private.
     */
    companion object : LazyValue<CacheManager>(::CacheManager)

    private fun createCache(cacheName: String, size: Int = 10): CacheStore {
        return synchronized(caches) {
            if (caches[cacheName] != null) {
                throw ApiErrorException("FileCache[$cacheName] Already exists")
            }

            val dir = File(StorageUtils.getInternalCachePath(ServiceLocator.getObj(Context::class.java)), cacheName)
            val cache = FileCache(dir, size)
            caches[cacheName] = cache
            cache
        }
    }

    fun getOrCreateIfNeed(cacheName: String = "viewdata_cache_dir"): CacheStore = synchronized(caches) {
        if (hasCache(cacheName)) {
            caches[cacheName] ?: throw DataErrorException("FileCache[$cacheName] not founds.")
        } else {
            createCache(cacheName)
        }
    }

    private fun hasCache(cacheName: String): Boolean = caches.containsKey(cacheName)
}
