/*
 * Joins the ticket-history file cache and the remote data source in a CachedRepository under the
 * "menu:tickethistory" prefix. The paged ticket-history call goes straight to the remote source
 * without touching the cache.
 */
package app.tickethistory2

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

import io.reactivex.Single

class TicketHistoryRepository(
    remoteDataSource: TicketHistoryRemoteDataSource
) : CachedRepository<TicketHistoryViewData, Unit>(
    localDataSource = TicketHistoryCacheKey(),
    remoteDataSource =remoteDataSource
) {
    override fun getKeyPrefix(): String {
        return "menu:tickethistory"
    }

    fun getMyTicketHistory(useId: String, page: Int, size: Int): Single<List<TicketHistoryViewData>> {
        // The cast works because the constructor passes in a TicketHistoryRemoteDataSource.
        return (remoteDataSource as TicketHistoryRemoteDataSource)
            .getMyTicketHistory(useId,page,size)
    }
}
