/*
 * Builds a CachedRepository from a new TicketHistoryUsedCache as local source and the given remote
 * source, labelled by a key prefix.
 */
package app.ticket.history2

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class TicketHistoryUsedRepository(
    remoteDataSource: TicketHistoryUsedRemoteDataSource
) : CachedRepository<ContentViewData, String>(
    localDataSource = TicketHistoryUsedCache(),
    remoteDataSource = remoteDataSource
) {

    /**
     * 해당 저장소가 관리하는 레이블을 반환.
     */
    override fun getKeyPrefix(): String {
        return "home:tickethistory:used"
    }

}
