/*
 * Redeems a coupon number through the gift API and turns the reply into a CouponViewData.
 * postCoupon runs the API call through ApiRequestManager.checkResponse, moves later work onto the
 * computation scheduler, and then hands the ApiResponse to mapCouponResponse. That step turns
 * server rejections and transport failures into ApiException errors. Successful replies become
 * view data, with defaults filled in for null fields. The paged getData read and
 * convertApiDataToViewData both return empty lists.
 */
package app.coupon

import app.api.GiftApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.CouponApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single
import io.reactivex.SingleSource

// 쿠폰 관련 Remote 데이터 source

class CouponRemoteDataSource : DataRepository<CouponViewData, CouponApiData, String> {

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: String): Single<List<CouponViewData>> =
        Single.just(ArrayList())

    /**
     * MenuCoupon api data를 View data 생성.
     */
    fun convertApiDataToViewData(data: CouponApiData?): List<CouponViewData> {
        return emptyList()
    }

    fun postCoupon(couponNum: String): Single<CouponViewData> {
        // GiftApi is looked up from Koin inside the lambda given to checkResponse, and the
        // resulting ApiResponse is mapped on the computation scheduler, not on the subscriber's
        // thread.
        return ApiRequestManager.checkResponse { KoinJavaComponent.get<GiftApi>(GiftApi::class.java).postCouponV2(couponNum) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { apiResponse -> mapCouponResponse(apiResponse) }
    }

    private fun mapCouponResponse(apiResponse: ApiResponse<CouponApiData?>): SingleSource<CouponViewData> {
        return when (apiResponse) {
            is ApiResponse.Success -> {
                // A null code counts as success, and so does "SUCCESSFUL". Any other code, such as
                // "EXPIRED", fails the Single with that code and the result text.
                if (apiResponse.result?.code != null && apiResponse.result?.code != "SUCCESSFUL") {
                    Single.error(ApiException(apiResponse.responseCode, apiResponse.result?.code ?: "", apiResponse.result?.result))
                } else {
                    // Null fields fall back to false for each flag and to an empty result string.
                    Single.just(
                        CouponViewData(
                            apiResponse.result?.additionalProp1 ?: false,
                            apiResponse.result?.additionalProp2 ?: false,
                            apiResponse.result?.additionalProp3 ?: false,
                            apiResponse.result?.result ?: ""
                        )
                    )
                }
            }
            is ApiResponse.Failure -> {
                // A Failure passes its responseCode, errorType and errorMessage into the
                // ApiException unchanged.
                Single.error(ApiException(apiResponse.responseCode, apiResponse.errorType, apiResponse.errorMessage))
            }
        }
    }
}
