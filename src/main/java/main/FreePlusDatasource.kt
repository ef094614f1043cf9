/*
 * Remote source for free-plus items that adds no behavior of its own and passes each request
 * unchanged to the interface's default getData implementation.
 */
package main

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import io.reactivex.Single

class FreePlusDatasource : DataRepository<RepositoryItem, Unit, Unit> {

    /**
     * The super qualifier picks DataRepository's default getData.
     */
    override fun getData(key: String, pagingKey: PagingKey, unit: Unit): Single<List<RepositoryItem>> {
        return super<DataRepository>.getData(key, pagingKey, unit)
    }
}
