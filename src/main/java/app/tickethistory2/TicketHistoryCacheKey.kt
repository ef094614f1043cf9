/*
 * Builds file cache paths for ticket-history data.
 */
package app.tickethistory2

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

internal class TicketHistoryCacheKey: FileCacheDataSource<TicketHistoryViewData, Unit>() {

    override fun getCacheKey(repoKey: String): String {
        // For example, repoKey "abc" gives "menu/tickethistory/abc".
        return "menu/tickethistory/$repoKey"
    }
}
