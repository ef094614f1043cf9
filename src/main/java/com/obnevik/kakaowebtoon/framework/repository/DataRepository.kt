package com.obnevik.kakaowebtoon.framework.repository

import io.reactivex.Single
/**
 * Data source of [LOCAL_DATA] items; returns an empty list by default.
 */
interface DataRepository<LOCAL_DATA : RepositoryItem, REMOTE_DATA, ARG> :DataSource<LOCAL_DATA, ARG> {

    /**
     * Implementers that have no data to serve can keep this empty list.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: ARG): Single<List<LOCAL_DATA>> = Single.just(emptyList())
}
