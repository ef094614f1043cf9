/*
 * Pairs the given free-plus remote source with a newly created FreePlusCache as local store, under
 * the key prefix "main:free_plus".
 */
package main

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class FreePlusRepository constructor(remoteDatasource: FreePlusDatasource) :
    CachedRepository<RepositoryItem, Unit>(localDataSource = FreePlusCache(), remoteDataSource = remoteDatasource) {
    override fun getKeyPrefix(): String {
        return "main:free_plus"
    }
}
