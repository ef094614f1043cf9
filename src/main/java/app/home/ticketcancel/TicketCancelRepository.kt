/*
 * Serves ticket-cancel data through CachedRepository, backed by the file cache and the remote
 * source; refund requests go straight to the remote source.
 */
package app.home.ticketcancel

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single

class TicketCancelRepository(
    remoteDataSource: TicketCancelRemoteDataSource
) : CachedRepository<HomeTicketCancelViewData, String>(
    TicketCancelCacheKey(),
    remoteDataSource
) {
    override fun getKeyPrefix(): String = "home:ticketcancel"

    /**
     * The cast relies on remoteDataSource being the TicketCancelRemoteDataSource passed in.
     */
    fun postCancelTicket(purchasedId: String): Single<String> {
        return (remoteDataSource as TicketCancelRemoteDataSource).postCancelTicket(purchasedId)
    }
}
