package com.obnevik.kakaowebtoon.framework.repository

import com.obnevik.kakaowebtoon.framework.repository.cache.MapCache
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
/**
 * Repository that keeps [RepositoryItem]s in memory per repo key with [MapCache],
 * backed by a local and a remote data source.
 */
abstract class CachedRepository<DATA : RepositoryItem, ARG> constructor(
        protected val localDataSource: LocalDataSource<DATA, ARG>,
        protected val remoteDataSource: DataSource<DATA, ARG>) {

    /**
     * Created lazily in getCacheMap, so the clear methods do nothing before the first access.
     */
    private var cache: MapCache<String, MutableMap<String, DATA>>? = null
    private var forceRefresh = false
    private var moreLoadEnabled = false

    protected abstract fun getKeyPrefix(): String

    /**
     * For example, prefix "list_" with key "7" gives the repo key "list_7".
     */
    fun getRepoKey(key: String = ""): String {
        return getKeyPrefix() + key
    }

    /**
     * Synchronized so that concurrent callers for the same key share one map instead of each
     * putting in its own.
     */
    @Synchronized
    private fun getCacheMap(repoKey: String): MutableMap<String, DATA> {
        if (cache == null) {
            cache = MapCache()
        }

        var cacheMap = cache!!.get(repoKey)
        if (cacheMap == null) {
            // LinkedHashMap keeps first-insertion order, so cached values come back in the order
            // they first arrived, and a replaced key keeps its place.
            cacheMap = LinkedHashMap()
            cache!!.put(repoKey, cacheMap)
        }

        return cacheMap
    }

    /**
     * Returns the data for [repoKey], from memory when cached and no refresh was requested.
     */
    fun getData(repoKey: String, dataLoadType: PagingKey = PagingKey.defaultType, extras: ARG): Single<List<DATA>> {
        val memoryCache = getCacheMap(repoKey)
        //In-memory cache hit.
        if (!forceRefresh && memoryCache.isNotEmpty()) {
            // Served from memory only while no refresh is pending and the map holds items.
            return Observable.fromIterable(memoryCache.values).toList().observeOn(DelegatingSchedulerProvider.getInstance().computation())
        }

        //Gets data from the remote data source and saves the cached data to local.
        var remoteMemoryCached = getAndSaveRemoteDataList(repoKey, dataLoadType, extras).map {
            // Saves the whole in-memory map for the key, not only the remote list, so merged items
            // are stored together.
            saveToLocal(repoKey)

            //memory cached data
            it
        }

        // getting data from remote (source) only if forced. otherwise we have fallback to previous local call.
        if (!forceRefresh) {
            // getting data from local as it has priority. Remote data is used only when local data is empty
            remoteMemoryCached = Single.concat(
                    loadLocalData(repoKey, dataLoadType, extras),
                    remoteMemoryCached
            ).filter {
                // Empty lists are dropped, so an empty local result falls through to the remote
                // one, with an empty list as the default.
                it.isNotEmpty()
            }.first(emptyList())
        }

        // When a refresh is forced, local data is not read and the remote result is returned
        // directly.
        return remoteMemoryCached
    }

    private fun loadLocalData(repoKey: String, dataLoadType: PagingKey, arg: ARG): Single<List<DATA>> {
        return localDataSource.getData(repoKey, dataLoadType, arg)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { response ->
                    cacheList(repoKey, response)
                    // Returns the whole cached map for the key, which can hold more than this
                    // response.
                    Observable.fromIterable(getCacheMap(repoKey).values).toList()
                }
                .onErrorReturnItem(emptyList())
    }

    @Synchronized
    private fun cacheDefaultItem(repoKey: String, list: List<DATA>) {
        //Adds the default item when the list is not empty
        val defaultItem = getDefaultItem()
        // The default item is only added alongside fetched data, and it overwrites any entry with
        // the same key.
        if (defaultItem != null && list.isNotEmpty()) {
            val map = getCacheMap(repoKey)
            map.put(defaultItem.dataSourceKey, defaultItem)
        }
    }

    protected open fun getDefaultItem(): DATA? {
        return null
    }

    protected fun clearRepoCache(repoKey: String) {
        cache?.let {
            it.get(repoKey)?.clear()
        }
    }

    protected open fun getAndSaveRemoteDataList(repoKey: String, dataLoadType: PagingKey, extras: ARG): Single<List<DATA>> {
        //Get remote data
        return remoteDataSource.getData(repoKey, dataLoadType, extras)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap {//Save data with local
                    if (moreLoadEnabled) {
                        // The more-load path merges remote items into the existing map, loaded
                        // from local first if empty, and adds no default item.
                        loadLocalMap(repoKey, extras).flatMap { localDataMap ->
                            it.forEach { data ->
                                localDataMap.put(data.dataSourceKey, data)
                            }
                            Observable.fromIterable(getCacheMap(repoKey).values).toList()
                        }
                    } else {
                        cacheList(repoKey, it)
                        cacheDefaultItem(repoKey, it)
                        Observable.fromIterable(getCacheMap(repoKey).values).toList()
                    }
                }.doOnSuccess {
                    // The flags are reset only after success, so a failed load keeps the refresh
                    // or more-load request.
                    forceRefresh = false
                    moreLoadEnabled = false
                }
    }

    /**
     * Returns the in-memory map for [repoKey], loading it from the local data source when it is empty.
     */
    protected fun loadLocalMap(repoKey: String, arg: ARG): Single<MutableMap<String, DATA>> {
        val cacheMap = getCacheMap(repoKey)
        if (cacheMap.isNotEmpty()) {
            // A filled cache skips the local read.
            return Single.just(cacheMap).subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
        }

        return localDataSource.getData(repoKey, PagingKey.defaultType, arg)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { response ->
                    cacheList(repoKey, response)
                    Single.just(getCacheMap(repoKey))
                }.onErrorReturnItem(LinkedHashMap())
    }

    /**
     * Caches the data in the memory
     */
    @Synchronized
    protected fun cacheList(repoKey: String, datas: List<DATA>) {
        val map = getCacheMap(repoKey)
        datas.forEach { n ->
            n?.let {
                // Null entries are skipped, and a later item with the same key replaces the
                // earlier one.
                map[n.dataSourceKey] = it
            }
        }
    }


    protected fun saveToLocal(repoKey: String) {
        localDataSource.saveDataList(repoKey, getCacheMap(repoKey).values.toList())
    }

    fun useMoreLoadData() {
        // Applies to the next remote load and is cleared once that load succeeds.
        moreLoadEnabled = true
    }

    fun refreshData() {
        // Makes the next getData skip memory and local data and go to remote.
        forceRefresh = true
    }

    /**
     * Removes all the cached data
     */
    open fun clearCacheData() {
        cache?.clear()
    }

    open fun clearCacheData(repoKey: String) {
        // The emptied map stays registered under the key, and the stored data is removed as well.
        cache?.get(repoKey)?.clear()
        localDataSource.removeDataList(repoKey)
    }
}
