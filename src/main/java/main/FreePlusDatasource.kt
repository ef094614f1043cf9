package main

import com.obnevik.kakaowebtoon.framework.repository.DefaultedDataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import io.reactivex.Single

class FreePlusDatasource : DefaultedDataSource<Any, Unit, Unit> {

    /**
     * The super qualifier picks DefaultedDataSource's default getData.
     */
    override fun getData(key: String, pagingKey: PagingKey, unit: Unit): Single<List<Any>> {
        return super<DefaultedDataSource>.getData(key, pagingKey, unit)
    }
}
