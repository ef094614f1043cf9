/*
 * Implements the DataRepository contract for RepositoryItem lists without making any request,
 * since getData ignores the key, paging mode and extras.
 */
package app.di.remote

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix.TorteNixApiData
import io.reactivex.Single

/**
 * Remote data source of cash history.
 */
class TorteNixRemoteDataSource :
    DataRepository<RepositoryItem, TorteNixApiData, Unit> {

    /**
     * Converts [TorteNixApiData] to view data; always empty.
     */
    fun convertApiDataToViewData(data: TorteNixApiData?): List<RepositoryItem> {
        return emptyList()
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<RepositoryItem>> {
        // Emits one empty list and succeeds, so subscribers get no items rather than an error.
        return Single.just(
            ArrayList<RepositoryItem>()
        )
    }

}
