package main

import com.obnevik.kakaowebtoon.framework.repository.DefaultedDataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import wi.k0_2

class FreePlusDatasource : DefaultedDataSource<Any, Unit, Unit> {

    /**
     * The super qualifier picks DefaultedDataSource's default getData.
     */
    override fun getData(key: String, pagingKey: PagingKey, unit: Unit): k0_2<List<Any>> {
        return super<DefaultedDataSource>.getData(key, pagingKey, unit)
    }
}
