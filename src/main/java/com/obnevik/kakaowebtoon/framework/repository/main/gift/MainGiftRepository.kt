/*
 * Pairs the gift remote data source with a local MainGiftCache. Methods that change list items
 * first call the server. They then load the cached map for repoKey and the tab type, edit entries
 * by dataSourceKey and persist with saveToLocal, so later cache reads see the change. The
 * remaining methods just forward one remote call, most of them shifting downstream work onto the
 * computation scheduler. Every method casts remoteDataSource to MainGiftRemoteDataSource, which
 * matches the type the constructor requires.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.util.AppContextHolder
import app.util.ColorUtils2
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
class MainGiftRepository constructor(remoteDataSource: MainGiftRemoteDataSource) : CachedRepository<
        MainGiftViewData, GiftTabType>(
    localDataSource = MainGiftCache(),
    remoteDataSource = remoteDataSource
) {


    fun getDataByDimFlag(
        repoKey: String,
        data: MainGiftTicketContentViewData, giftSubTabType: GiftTabType
    ): Single<MainGiftViewData> {
        // Claims the ticket on the server, then swaps the cached entry under data.dataSourceKey
        // for a completed copy with the card color, the received label and the server's
        // expiration. It returns that cached copy, not the passed-in object.
        return (this.remoteDataSource as MainGiftRemoteDataSource)
            .receiveGiftTickets(data.ticketId)
            .flatMap { receiveData ->
                loadLocalMap(repoKey, giftSubTabType)
                    .map {

                        val context = AppContextHolder.getContext().resources
                        (it[data.dataSourceKey] as MainGiftTicketContentViewData).run {
                            copy(
                                backGroundColor = ColorUtils2.getColorFromId(context, R.color.card),
                                ticketStr = context.getString(R.string.giftbox_tab_ticket_received),
                                isCompleted = true,
                                expiration = receiveData.expiration
                            )
                        }.run {
                            it[data.dataSourceKey] = this
                        }

                        // Saving after the swap makes the persisted cache hold the completed
                        // ticket.
                        saveToLocal(repoKey)

                        it[data.dataSourceKey] as MainGiftViewData
                    }

            }

    }

    /**
     * Unlike getDataByDimFlag, this changes the caller's object in place and never touches the
     * cache.
     */
    fun receiveGiftTicket(data: MainGiftTicketContentViewData): Single<MainGiftTicketContentViewData> {
        return (this.remoteDataSource as MainGiftRemoteDataSource)
            .receiveGiftTickets(data.ticketId)
            .map { receiveData ->
                val context = AppContextHolder.getContext().resources
                data.isCompleted = true
                data.backGroundColor = ColorUtils2.getColorFromId(context, R.color.card)
                data.ticketStr = context.getString(R.string.giftbox_tab_ticket_received)
                data.expiration = receiveData.expiration
                data
            }
    }

    fun getTotalCashData(): Single<MainGiftTotalCashViewData> =
        (this.remoteDataSource as MainGiftRemoteDataSource).getTotalCashData()

    fun getAdData(
        repoKey: String,
        giftSubTabType: GiftTabType
    ): Single<List<MainGiftViewData>> {
        // The ad item is put into the cached map under its dataSourceKey, replacing any earlier ad
        // with that key. The map is saved and all cached values are returned.
        return (this.remoteDataSource as MainGiftRemoteDataSource)
            .getAdData()
            .flatMap { adData ->
                loadLocalMap(repoKey, giftSubTabType)
                    .map {
                        it.apply {
                            this[adData.dataSourceKey] = adData
                        }.apply {
                            saveToLocal(repoKey)
                        }.values.toList()
                    }
            }
    }

    fun getDataForEvent(
        repoKey: String,
        dataLoadType: PagingKey = PagingKey.defaultType,
        extras: GiftTabType
    ): Single<List<MainGiftViewData>> {
        return (this.remoteDataSource as MainGiftRemoteDataSource)
            .getData(repoKey, dataLoadType, extras)
            .flatMap { giftData ->

                loadLocalMap(repoKey, extras)
                    .map {
                        // A size mismatch rebuilds the cache from the fresh list: for example, 5
                        // cached items and 6 fetched items leave exactly those 6. With equal
                        // sizes, entries are overwritten by key instead, so a fetched item with an
                        // unseen key is added beside the old ones and the map grows.
                        if (it.size != giftData.size) {
                            //refresh
                            refreshData()
                            // Clearing before cacheList keeps stale entries from surviving the
                            // rebuild.
                            clearCacheData()
                            cacheList(repoKey, giftData)
                            saveToLocal(repoKey)
                            giftData
                        } else {

                            giftData.forEach { item ->
                                it[item.dataSourceKey] = item
                            }

                            saveToLocal(repoKey)
                            it.values.toList()
                        }
                    }
            }
    }

    /**
     * Observing on the computation scheduler moves the caller's downstream operators off the
     * thread the remote call finished on.
     */
    fun lotteryAttendanceBasic(): Single<AttendanceResultViewData> =
        (this.remoteDataSource as MainGiftRemoteDataSource)
            .lotteryAttendanceBasic()
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())


    fun chooseAttendanceMul(mul: Long): Single<AttendanceResultViewData> {
        return (this.remoteDataSource as MainGiftRemoteDataSource)
            .chooseAttendanceMul(mul)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * A null code is forwarded as is to the remote call.
     */
    fun acceptAttendancePrize(code: String? = null): Single<AttendanceResultViewData> =
        (this.remoteDataSource as MainGiftRemoteDataSource)
            .acceptAttendancePrize(code).observeOn(DelegatingSchedulerProvider.getInstance().computation())

    fun acceptNewComerCash(): Single<Boolean> =
        (this.remoteDataSource as MainGiftRemoteDataSource)
            .acceptNewComerCash().observeOn(DelegatingSchedulerProvider.getInstance().computation())

    fun loadGiftData(): Single<List<GiftViewData>> =
        (this.remoteDataSource as MainGiftRemoteDataSource)
            .loadGiftData().observeOn(DelegatingSchedulerProvider.getInstance().computation())


    fun loadEventCenterData(page: Int, size: Int): Single<List<GiftViewData>> =

        (this.remoteDataSource as MainGiftRemoteDataSource)
            .loadEventCenterData(page, size).observeOn(DelegatingSchedulerProvider.getInstance().computation())


    fun newComerPush(push: Boolean) = (this.remoteDataSource as MainGiftRemoteDataSource)
        .newComerPush(push).observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * An event without an id is sent as id 0.
     */
    fun attendance(event: CheckAvailableEventViewData): Single<Boolean> =
        (this.remoteDataSource as MainGiftRemoteDataSource)
            .attendance(event.id ?: 0).observeOn(DelegatingSchedulerProvider.getInstance().computation())


    fun getAttendanceData(): Single<List<GiftViewData>> =
        (this.remoteDataSource as MainGiftRemoteDataSource)
            .getAttendanceData().observeOn(DelegatingSchedulerProvider.getInstance().computation())

    override fun getKeyPrefix(): String = "main:gift"
}
