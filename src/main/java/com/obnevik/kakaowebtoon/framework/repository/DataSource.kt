/*
 * Contract for loading a list of items asynchronously by repository key, paging key and extra
 * arguments.
 */
package com.obnevik.kakaowebtoon.framework.repository

import io.reactivex.Single
interface DataSource<T, ARG> {
    fun getData(repoKey: String, dataLoadType: PagingKey, extras: ARG): Single<List<T>>
}
