/*
 * Serves lottery event data. Cached list data goes through the CachedRepository base with keys
 * prefixed "event:lottery". Tickets, rewards, draws, history, records and lucky draw ids call the
 * remote LotteryEventRepository directly, so they bypass the cache. Most of these calls move
 * downstream work onto the computation scheduler.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.intent.LotteryApiExtra
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
class LotteryRepository(remoteDataSource: LotteryEventRepository) : CachedRepository<LotteryViewData, LotteryApiExtra>(LotteryCache(),
    remoteDataSource
) {
    override fun getKeyPrefix(): String {
        return "event:lottery"
    }

    /**
     * 获取抽奖券数量
     */
    fun getLotteryTicket(lotteryId: String) : Single<LotteryTicketViewData> {
        // The cast holds because the constructor accepts only a LotteryEventRepository as the
        // remote source.
        return (remoteDataSource as LotteryEventRepository).getLotteryTicket(lotteryId).observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * 获取抽奖品列表
     */
    fun getRewardData(extras: LotteryApiExtra) : Single<List<LotteryViewData>> {
        // Unlike the other calls, no observeOn is applied, so results arrive on whatever scheduler
        // the remote Single emits on.
        return (remoteDataSource as LotteryEventRepository).getRewardData(extras)
    }

    /**
     * 抽奖
     */
    fun buyLotteryTicket(lotteryId: String, count: Int): Single<LotteryTicketResultViewData> {
        return (remoteDataSource as LotteryEventRepository).buyLotteryTicket(lotteryId, count).observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * 获取抽奖历史
     */
    fun loadLotteryHistory() : Single<List<LotteryViewData>> {
        return (remoteDataSource as LotteryEventRepository).loadLotteryHistory().observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun getLotteryRecord(lotteryId: String): Single<List<LotteryViewData>>{
        return (remoteDataSource as LotteryEventRepository).getLotteryRecord(lotteryId).observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Both ids may be null and are passed unchanged to the remote source.
     */
    fun getLotteryLuckyDrawIds(lotteryId: String?, drawId: String?): Single<LotteryLuckyDrawIdsViewData> {
        return (remoteDataSource as LotteryEventRepository).getLotteryLuckyDrawIds(lotteryId, drawId).observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }
}
