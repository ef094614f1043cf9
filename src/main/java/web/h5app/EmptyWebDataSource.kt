package web.h5app

import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import extras.Extras
import io.reactivex.Single

class EmptyWebDataSource : DataRepository<Any, Any, Extras> {
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Extras
    ): Single<List<Any>> {

        // Always an empty list, whatever key, paging type or extras are passed.
        return Single.just(emptyList())
    }

}
