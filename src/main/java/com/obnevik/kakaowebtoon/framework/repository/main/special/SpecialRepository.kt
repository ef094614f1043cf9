/*
 * Serves special data two ways. The preload call goes through CachedRepository.getData, backed by
 * SpecialCacheRepository, and keeps only MainSpecialViewData entries. The ticker, topic and viewer
 * calls go straight to the remote source and skip getData. getTickerData reaches the remote
 * through the base class's remoteDataSource, cast to SpecialRemoteDataSource.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.special

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleSource
class SpecialRepository(private val remoteSource: SpecialRemoteDataSource) :
    CachedRepository<SpecialViewData, Unit>(SpecialCacheRepository(), remoteSource) {

    fun getPreLoadMainSpecialData(): Single<List<MainSpecialViewData>> {
        return getData(getKeyPrefix(), extras = Unit).map {
            filterSpecialItems(it)
        }
    }

    override fun getKeyPrefix(): String {
        return "main:special"
    }

    /**
     * Works like filterIsInstance: it keeps matching entries in order and skips nulls and other
     * types.
     */
    private fun filterSpecialItems(viewDatas: List<Any?>): List<MainSpecialViewData> {
        val list = mutableListOf<MainSpecialViewData>()
        viewDatas.forEach {
            if(it is MainSpecialViewData) {
                list.add(it)
            }
        }

        return list
    }

    fun getTickerData(refresh: Boolean): Single<SpecialTickerViewData> {
        // The ticker value passes through unchanged, so the only effect is that downstream work
        // moves to the computation scheduler.
        return (remoteDataSource as SpecialRemoteDataSource).getTickerData(refresh)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap { reportResponse ->
                toTickerSingle(reportResponse)
            }
    }

    private fun toTickerSingle(reportResponse: SpecialTickerViewData): SingleSource<SpecialTickerViewData> {
        return Single.just(reportResponse)
    }

    fun loadNewSpecialData(topicId: String): Single<List<SpecialViewData>> {
        return remoteSource.loadNewSpecialData(topicId)
    }

    fun loadSpecialViewerData(viewerId: Long): Single<List<SpecialViewData>> {
        return remoteSource.loadNewSpecialViewerData(viewerId)
    }
}
