/*
 * Caches String-keyed ticket history view items under the "home:tickethistory:add" prefix, backed
 * by the given remote data source.
 */
package app.ticket.history

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class TicketHistoryAddRepository(remoteDataSource: TicketHistoryRemoteDataSource) :
    CachedRepository<TicketHistoryViewItem, String>(HomeTicketHistoryAddRepository(), remoteDataSource) {
    override fun getKeyPrefix(): String = "home:tickethistory:add"
}
