package com.obnevik.kakaowebtoon.framework.repository

import wi.k0_2

/**
 * Data source of [LOCAL_DATA] items; returns an empty list by default.
 */
interface DataRepository<LOCAL_DATA : RepositoryItem, REMOTE_DATA, ARG> :DataSource<LOCAL_DATA, ARG> {

    /**
     * Implementers that have no data to serve can keep this empty list.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, arg: ARG): k0_2<List<LOCAL_DATA>> = k0_2.just(emptyList())
}
