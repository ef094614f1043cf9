/*
 * Builds main-screen recommend data on a cache-backed base repository: preLoadData reads the "pre"
 * key and maps the stored items into splash view data, while the ticker and recently-viewed calls
 * skip the cache and go to the remote source. Ticker results are joined with the attendance-prize
 * flag, and both remote streams continue on the computation scheduler.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.recommend

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import splash3.SplashViewData

class RecommendRepository(remoteDataSource: MainRecommendRepository)
    : CachedRepository<RecommendItem, Unit>(MainRecommendCacheRepository(), remoteDataSource) {

    override fun getKeyPrefix(): String = "main:recommend"

    // Takes the first three items; when there are more, the last item is put in front.
    private fun toViewDatas(recommendDatas: List<RecommendItem.RecommendData>): List<SplashViewData> {
        return mutableListOf<SplashViewData>().apply {
            // With items A to E the loop adds A, B and C, then puts E first, giving [E, A, B, C];
            // lists of three or fewer keep their order.
            recommendDatas.forEachIndexed { index, recommendData ->
                if (index >= 3) {
                    val lastItem = recommendDatas[recommendDatas.size - 1]
                    add(0, SplashViewData(lastItem.recommendId, lastItem.bgImageUrl))
                    // Ends the apply block, so at most one extra item is ever moved to the front.
                    return@apply
                }
                add(SplashViewData(recommendData.recommendId, recommendData.bgImageUrl))
            }
        }
    }

    /**
     * Entries of other types are dropped before mapping.
     */
    private fun filterViewDatas(viewDatas: List<Any>) = toViewDatas(viewDatas.filterIsInstance<RecommendItem.RecommendData>())

    val preLoadData: Single<List<SplashViewData>>
        get() = getData(getRepoKey("pre"), extras = Unit)
                .map { viewDatas -> filterViewDatas(viewDatas) }

    private fun attachPrizeFlag(first: RecommendTickerViewData, second: Boolean): RecommendTickerViewData {
        // Sets the flag on the given object in place rather than copying it.
        first.hasAttendancePrize = second
        return first
    }

    private fun wrapReport(reportResponse: RecommendTickerViewData): SingleSource<RecommendTickerViewData> {
        return Single.just(reportResponse)
    }

    /**
     * zipWith waits for both remote calls and fails if either one fails.
     */
    fun getTickerData(isAlertUpdate: Boolean): Single<RecommendTickerViewData> {
        val recommendRepository = remoteDataSource as MainRecommendRepository
        return recommendRepository.getTickerData(isAlertUpdate)
                .zipWith(
                        recommendRepository.hasAttendancePrize()
                ) { first, second -> attachPrizeFlag(first, second) }
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { reportResponse -> wrapReport(reportResponse) }
    }

    fun loadRecentlyData(): Single<MainRecommendRecentlyViewData> {
        return (remoteDataSource as MainRecommendRepository).loadRecentlyData()
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

}
