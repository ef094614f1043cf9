package com.obnevik.kakaowebtoon.framework.repository

import io.reactivex.Single
/**
 * [LocalDataSource] is responsible for storing the data on the device.
 */
interface LocalDataSource<T, ARG> : DataSource<T, ARG> {

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: ARG): Single<List<T>>

    /**
     * CachedRepository passes the full in-memory list for the key, not only newly fetched items.
     */
    fun saveDataList(repoKey: String, dataList: List<T>)

    /**
     * Removes the stored data of [repoKey]
     */
    fun removeDataList(repoKey: String)
}
