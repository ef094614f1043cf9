package app.tickethistory

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class TicketHistoryRepository(
    remoteDataSource: TicketHistoryDataSource,
) : CachedRepository<Any, Unit>(
    TicketHistoryCacheKeys(),
    remoteDataSource,
    ) {

    /**
     * This prefix is colon-separated, unlike the slash-separated file path built by
     * TicketHistoryCacheKeys.
     */
    override fun getKeyPrefix(): String {
        return "home:tickethistory"
    }
}
