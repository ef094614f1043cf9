/*
 * Serves the cash-add screen's item list through a cached repository with a local and a remote
 * source, and adds purchase, balance and banner calls that go straight to the remote
 * CashAddRepository2. getCashAddData pairs the cached list with the ad banner and merges them. A
 * banner request that fails is replaced by an empty CashAdBannerData, so a banner failure never
 * fails the list. Purchase and balance calls have no such fallback, and their errors reach the
 * caller.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRepository3
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
class CashAddRepository3(
    remoteDataSource: CashAddRepository2
) :
    CachedRepository<CashAddItem, Unit>(
        CashAddRepository(),
        remoteDataSource
    ) {
    companion object {
        // Copies the ad banner's title onto the big banner and inserts the ad banner right after it.
        private fun insertAdBanner(
            list: List<CashAddItem>,
            adBanner: CashAdBannerData
        ): List<CashAddItem> {
            // Only the list is copied; the big banner object stays shared with the input, so
            // setting its title also changes the item held by the caller's list.
            val newList = mutableListOf<CashAddItem>()
            newList.addAll(list)

            if (adBanner.title.isNullOrEmpty().not()) {
                // If there is no big banner, indexOfFirst gives -1, getOrNull returns null and the
                // title step is skipped.
                val bannerIndex = newList.indexOfFirst { it is CashAddBannerBigViewData }
                val bannerItem = newList.getOrNull(bannerIndex)

                if (bannerItem is CashAddBannerBigViewData) {
                    bannerItem.title = adBanner.title
                }
            }

            adBanner.thumbnailImage.apply {
                if (this.isNullOrEmpty().not()) {
                    val bannerIndex = newList.indexOfFirst { it is CashAddBannerBigViewData }
                    // Example: for [A, Big, C], Big is at index 1, so the ad goes in at 2, giving
                    // [A, Big, Ad, C]. With no big banner the index is -1, so the ad is inserted
                    // at 0 and becomes the first row.
                    newList.add(bannerIndex + 1, adBanner)
                }
            }

            return newList
        }

        private fun findByIapProductId(iapProductId: String, list: List<CashAddItem>): List<CashAddItem> {
            // The first CashAddItemViewData or FirstCashViewData with a matching product id wins,
            // so the result holds at most one item and is empty when nothing matches.
            val item = list.firstOrNull {
                (it is CashAddItemViewData && it.iapProductId == iapProductId) ||
                (it is FirstCashViewData && it.iapProductId == iapProductId)
            } ?: return emptyList()

            return listOf(item)
        }

        /**
         * The error is ignored, and a default-built banner stands in so the stream keeps going.
         */
        private inline fun defaultAdBanner(it: Throwable): CashAdBannerData {
            return CashAdBannerData()
        }

        private inline fun defaultViewerBanner(it: Throwable): CashAdBannerData {
            return CashAdBannerData()
        }
    }


    override fun getKeyPrefix(): String {
        return "menu:cashadd"
    }

    fun getCashAddData(): Single<List<CashAddItem>> {
        // zipWith emits only after both the cached list and the banner arrive; an error from the
        // list still fails the whole result.
        return getData(getRepoKey(), extras = Unit)
            .zipWith(loadAdBannerData(),
                { dataList, adBanner ->
                    return@zipWith insertAdBanner(dataList, adBanner)
                })
    }

    fun getItem(repoKey: String, iapProductId: String): Single<List<CashAddItem>> {
        // The caller supplies the cache key, so this can search a list stored under a key other
        // than this repository's own.
        return getData(repoKey, extras = Unit)
            .map { findByIapProductId(iapProductId, it) }
    }

    fun loadAdBannerData(): Single<CashAdBannerData> {
        return (remoteDataSource as CashAddRepository2).getAdBilling()
            .onErrorReturn { defaultAdBanner(it) }
    }

    fun loadViewerBannerData(contentId: String): Single<CashAdBannerData> {
        return (remoteDataSource as CashAddRepository2).getViewerBanner(contentId)
            .onErrorReturn { defaultViewerBanner(it) }
    }

    fun purchaseCash(
        iapProductId: String,
        productId: Long,
        price: Float,
        amount: Int,
        userIdx: Long
    ): Single<CashRequestData> {
        return (remoteDataSource as CashAddRepository2).callApiRequest(iapProductId, productId, price, amount, userIdx)
    }

    fun purchaseComplete(requestData: RequestData): Single<CashCompleteData> {
        return (remoteDataSource as CashAddRepository2).callApiComplete(requestData)
    }

    fun loadBalances(): Single<CashBalancesData> {
        return (remoteDataSource as CashAddRepository2).callApiBalances()
    }

    fun loadCashAddData(userIdx: Long, contentId: String): Single<List<CashAddItem>> {
        // Items come from TicketPurchaseRepository3 for the given content and are then passed to
        // the remote viewer-cash step. Unlike loadViewerCash below, this path does not switch
        // schedulers.
        return ServiceLocator.getObj<TicketPurchaseRepository3>(TicketPurchaseRepository3::class.java)
            .loadCashAddData(contentId).flatMap { data ->
                (remoteDataSource as CashAddRepository2).loadViewerCash(userIdx, data)
            }
    }

    fun loadViewerCash(
        userIdx: Long,
        data: List<CashAddItem>?
    ): Single<List<CashAddItem>> {
        return (remoteDataSource as CashAddRepository2).loadViewerCash(userIdx, data)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }
}
