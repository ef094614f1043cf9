/*
 * Provides ticket-purchase view data through the shared caching repository, built from a local
 * TicketPurchaseRepository and a TicketPurchaseRepository2 remote source keyed by String. The
 * extra methods skip the cached load path: each casts remoteDataSource to
 * TicketPurchaseRepository2 and forwards its arguments. Every method except postTicketPurchase
 * moves downstream work onto the computation scheduler.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
/**
 * Ticket Purchase Repository
 */
class TicketPurchaseRepository3(
    remoteDataSource: TicketPurchaseRepository2
) : CachedRepository<TicketPurchaseViewData, String>(TicketPurchaseRepository(), remoteDataSource) {

    /**
     * Prefix that CachedRepository uses for this repository's keys.
     */
    override fun getKeyPrefix(): String = "home:ticketpurchase"

    fun postTicketPurchase(
        repoKey: String,
        webtoonId: String,
        multiplier: Int,
        ticketPackageId: List<Long>,
        quantity: List<Long>,
        ticketPrice: Long = 0L,
        ticketType: TicketPurchaseType
    ): Single<TicketPurchaseResponseViewData> {
        // The cast holds because the constructor accepts only a TicketPurchaseRepository2 as the
        // remote source. ticketPrice defaults to 0. Unlike the methods below, no observeOn is
        // applied, so results arrive on whatever scheduler the remote call emits on.
        return (remoteDataSource as TicketPurchaseRepository2).postTicketPurchase(
            webtoonId,
            multiplier,
            ticketPackageId,
            quantity,
            ticketPrice,
            ticketType
        )
    }

    /**
     * 캐시 없이 뷰어 티켓 조회.
     */
    fun loadViewerTicket(webtoonId: String): Single<ViewerTicketViewData> {
        // observeOn moves only the downstream subscribers to the computation scheduler. Where the
        // request itself runs is decided upstream.
        return (remoteDataSource as TicketPurchaseRepository2).loadViewerTicket(webtoonId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * 캐시 없이 충전금 구매 조회.
     */
    fun loadFirstCash(contentId: String, price: Long): Single<ViewerTicketViewData> {
        return (remoteDataSource as TicketPurchaseRepository2).loadFirstCash(contentId, price)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * 첫 결제 완료 API 호출.
     */
    fun firstPayComplete(orderId: String, payItemId: Long, contentId: String): Single<Boolean> {
        // The Boolean comes from TicketPurchaseRepository2.firstPayComplete and is delivered on
        // the computation scheduler.
        return (remoteDataSource as TicketPurchaseRepository2).firstPayComplete(orderId, payItemId, contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun loadCashAddData(contentId: String): Single<List<CashAddItem>> {
        // Returns the cash top-up items for the content, delivered on the computation scheduler
        // like the other remote reads.
        return (remoteDataSource as TicketPurchaseRepository2).loadCashAddData(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }
}
