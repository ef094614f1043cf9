/*
 * Builds a CachedRepository for ticket history from TicketHistoryCacheKeys and the given data
 * source, using the prefix "home:tickethistory".
 */
package app.tickethistory

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class TicketHistoryRepository(
    remoteDataSource: TicketHistoryDataSource,
) : CachedRepository<RepositoryItem, Unit>(
    TicketHistoryCacheKeys(),
    remoteDataSource,
    ) {

    override fun getKeyPrefix(): String {
        return "home:tickethistory"
    }
}
