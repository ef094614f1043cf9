package web.h5app

import com.obnevik.kakaowebtoon.framework.repository.DefaultedDataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import extras.Extras
import wi.k0_2

class EmptyWebDataSource : DefaultedDataSource<Any, Any, Extras> {
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Extras
    ): k0_2<List<Any>> {

        // Always an empty list, whatever key, paging type or extras are passed.
        return k0_2.just(emptyList())
    }

}
