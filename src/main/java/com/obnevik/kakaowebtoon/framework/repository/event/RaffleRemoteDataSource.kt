/*
 * Fetches one raffle result from the gift API and turns it into view data. getData wraps the
 * GiftApi call in ApiRequestManager.checkResponse and moves to the computation scheduler.
 * mapResponse then turns a success into a list through convertApiDataToViewData, and turns a
 * failure into an ApiException error.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.api.GiftApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.datetime.toNormalFormat
import app.intent.RaffleApiExtra
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.event.RaffleApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
import io.reactivex.SingleSource
class RaffleRemoteDataSource : DataRepository<RaffleViewData, RaffleApiData, RaffleApiExtra> {

    /**
     * A Success result is cast to RaffleApiData. A Failure passes its response code, error type
     * and message into the ApiException that the Single fails with.
     */
    private fun mapResponse(response: ApiResponse<*>): SingleSource<List<RaffleViewData>> {
        return when(response) {
            is ApiResponse.Success ->
                Single.just(convertApiDataToViewData(response.result as RaffleApiData))
            is ApiResponse.Failure ->
                Single.error(ApiException(response.responseCode, response.errorType, response.errorMessage))
        }
    }

    /**
     * Returns at most one row. Null data gives an empty list; otherwise the list holds one
     * RaffleViewData whose receivedAt is reformatted with toNormalFormat.
     */
    fun convertApiDataToViewData(data: RaffleApiData?): MutableList<RaffleViewData> {
        val rst =  mutableListOf<RaffleViewData>()
        data ?: return rst
        rst.add(
            RaffleViewData(winningImage = data.winningImage, receivedAt = data.receivedAt.toNormalFormat(), name = data.name)
        )
        return rst
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: RaffleApiExtra
    ): Single<List<RaffleViewData>> {
        // flatMap comes after observeOn, so the response is mapped and converted on the
        // computation scheduler.
        return ApiRequestManager.checkResponse {
            val giftApi = ServiceLocator.getObj(GiftApi::class.java)
            // A null rewardId or uId is sent as an empty string. repoKey and dataLoadType take no
            // part in the request.
            giftApi.getRaffleInfo(extras.rewardId ?: "", extras.uId ?: "")
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapResponse(it) }
    }
}
