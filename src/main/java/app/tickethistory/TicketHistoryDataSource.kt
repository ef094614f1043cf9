/*
 * Both methods return an empty list for any input, so getData emits an empty page for every key
 * and paging key.
 */
package app.tickethistory

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import io.reactivex.Single

class TicketHistoryDataSource() : DataRepository<RepositoryItem, Any, Unit> {

    fun convertApiDataToViewData(
        data: Any?
    ): List<RepositoryItem> {
        return emptyList()
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<RepositoryItem>> {
        return Single.just(mutableListOf<RepositoryItem>())
    }
}
