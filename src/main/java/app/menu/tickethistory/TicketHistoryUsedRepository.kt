/*
 * Pairs the used-ticket remote source with a new TicketHistoryUsedCache in a CachedRepository
 * under a fixed key prefix.
 */
package app.menu.tickethistory

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class TicketHistoryUsedRepository(
    remoteDataSource: TicketHistoryUsedRemoteDataSource
) : CachedRepository<TicketHistoryUsedItem, Unit>(
    TicketHistoryUsedCache(),
    remoteDataSource
) {
    override fun getKeyPrefix(): String {
        return "menu:tickethistory:tickethistoryused"
    }
}
