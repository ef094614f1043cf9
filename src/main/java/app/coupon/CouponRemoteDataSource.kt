package app.coupon

import app.api.GiftApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.CouponApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import ul.a_2
import wi.k0_2
import wi.q0_2

// 쿠폰 관련 Remote 데이터 source

class CouponRemoteDataSource : DataRepository<CouponViewData, CouponApiData, String> {

    /**
     * Always emits one empty list; coupon results come only from postCoupon.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: String): k0_2<List<CouponViewData>> =
        k0_2.just(ArrayList())

    /**
     * MenuCoupon api data를 View data 생성.
     */
    fun convertApiDataToViewData(data: CouponApiData?): List<CouponViewData> {
        return emptyList()
    }

    /**
     * Responses are mapped on the computation scheduler; failures reach subscribers as
     * ApiException errors.
     */
    fun postCoupon(couponNum: String): k0_2<CouponViewData> {
        return ApiRequestManager.checkResponse { a_2.get<GiftApi>(GiftApi::class.java).postCouponV2(couponNum) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { apiResponse -> mapCouponResponse(apiResponse) }
    }

    private fun mapCouponResponse(apiResponse: ApiResponse<CouponApiData>): q0_2<CouponViewData> {
        return when (apiResponse) {
            is ApiResponse.Success -> {
                // A null code counts as success; any other code except "SUCCESSFUL" becomes an
                // error.
                if (apiResponse.result?.code != null && apiResponse.result?.code != "SUCCESSFUL") {
                    k0_2.error(ApiException(apiResponse.responseCode, apiResponse.result?.code ?: "", apiResponse.result?.result))
                } else {
                    // Missing fields fall back to false and an empty result string.
                    k0_2.just(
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
                // The error keeps the response code, error type and message for the caller.
                k0_2.error(ApiException(apiResponse.responseCode, apiResponse.errorType, apiResponse.errorMessage))
            }
        }
    }
}
