/*
 * Data source that answers every request at once with an empty RepositoryItem list, ignoring key,
 * paging and extras; WebH5AppRepository uses it as its remote source.
 */
package web.h5app

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import io.reactivex.Single

class EmptyWebDataSource : DataRepository<RepositoryItem, Any, Unit> {
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<RepositoryItem>> {

        return Single.just(emptyList())
    }

}
