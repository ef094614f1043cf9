/*
 * Caches lists of T as JSON in a shared cache store, wrapping each list with its write time so
 * that reads can reject stale entries. Subclasses map a repository key to a cache key with
 * getCacheKey, and may override the Gson instance, the list type token and the lifetime. Saves run
 * on the io scheduler, while removals run on the caller's thread. getData reads on the io
 * scheduler and succeeds only with a fresh, non-empty list; otherwise it errors. Failures during
 * save and remove are only logged.
 */
package com.obnevik.kakaowebtoon.framework.repository

import app.log.Logger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.framework.repository.cache.CacheManager
import com.obnevik.kakaowebtoon.framework.repository.cache.CacheStore
import com.obnevik.kakaowebtoon.framework.repository.cache.ContentSource
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import java.io.InputStreamReader
import network.error.ApiException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
abstract class FileCacheDataSource<T, ARG> : LocalDataSource<T, ARG> {
    /**
     * Filled lazily by gson2 and null until first use.
     */
    private var gson: Gson? = null
    private var ignoreExpiry: Boolean = false
    /**
     * Default lifetime of one hour, in milliseconds.
     */
    private val defaultCacheTimeMillis: Int = 3600000
    private val cache: CacheStore = CacheManager.getInstance().getOrCreateIfNeed()

    /**
     * Builds the Gson once and keeps it for later calls: it uses createGson's result if that is
     * non-null, and a default Gson otherwise.
     */
    protected val gson2: Gson
        get() {
            return this.gson ?: this.createGson()?.also {
                this.gson = it
            } ?: Gson().also {
                gson = it
            }
        }

    /**
     * When true, reads return cached data regardless of its age.
     */
    protected var isIgnoreExpiry: Boolean
        get() = this.ignoreExpiry
        set(ignoreExpiry) {
            this.ignoreExpiry = ignoreExpiry
        }

    protected open val cacheTimeMillis: Int
        get() = this.defaultCacheTimeMillis

    open val cacheDataType: TypeToken<List<T>>
        get() = CacheDataTypeToken()

    abstract fun getCacheKey(key: String): String

    override fun removeDataList(repoKey: String) {
        // Runs on the caller's thread, so a load that follows (a refresh: clear, then load) does not
        // read the entry before it is gone (a content home opened again showed its episodes as
        // they were before they were read). Failures are only logged, and completion is always
        // signalled.
        Completable.create { it: CompletableEmitter ->
            try {
                cache.remove(getCacheKey(repoKey))
            } catch (e: Exception) {
                Logger.e(e.message)
            } finally {
                it.onComplete()
            }
        }
            .subscribe()
    }

    override fun saveDataList(repoKey: String, dataList: List<T>) {
        Completable.create { it: CompletableEmitter ->
            try {
                writeDataToFile(repoKey, dataList)
            } catch (e: Exception) {
                Logger.e(e.message)
            } finally {
                it.onComplete()
            }
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .subscribe()
    }

    private fun writeDataToFile(key: String, dataList: List<T>) {
        // The stored shape is {"timestamp": millis, "data": list}, which readDataFromFile parses
        // back through FileTimestamp.
        val json = gson2.toJsonTree(dataList, cacheDataType.type)
        val timestamp = JsonObject()
        timestamp.addProperty("timestamp", System.currentTimeMillis())
        timestamp.add("data", json)
        cache.put(getCacheKey(key), ContentSource.create(timestamp))
    }

    private fun readDataFromFile(key: String): List<T>? {
        val source = cache.get(getCacheKey(key))
        if (source != null) {
            InputStreamReader(source.getInputStream()).use {
                val fileTimestamp = gson2.fromJson(it, FileTimestamp::class.java)

                // With the default one-hour lifetime, an entry written at 1,000,000 ms is rejected
                // once the clock passes 4,600,000 ms.
                if (!isIgnoreExpiry && fileTimestamp.timestamp.plus(cacheTimeMillis) < System.currentTimeMillis()) {
                    Logger.d("local data expired : time over")
                    return null
                }
                // A payload that no longer matches the list type gives null, the same result as a
                // missing entry.
                try {
                    return gson2.fromJson(fileTimestamp.data, cacheDataType.type) as List<T>
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }

        return null
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: ARG): Single<List<T>> {
        return Single.create<List<T>> {
            val resultList = readDataFromFile(repoKey)
            // Nothing is emitted if the subscriber has already gone.
            if (it.isDisposed) {
                return@create
            }
            resultList?.let { cachedList ->
                if (cachedList.isNotEmpty()) {
                    it.onSuccess(cachedList)
                    return@create
                }
            }
            // A missing, expired, unparsable or empty entry all end here, so callers can handle
            // every case in the same way.
            it.onError(ApiException("FileCacheDataSource getData is empty"))
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
    }

    /**
     * Hook for subclasses to supply a configured Gson; returning null keeps the default one.
     */
    protected open fun createGson(): Gson? {
        return null
    }

    /**
     * Default value for cacheDataType; a subclass can override that property to give its own list
     * type token.
     */
    inner class CacheDataTypeToken internal constructor() : TypeToken<List<T>>()
}
