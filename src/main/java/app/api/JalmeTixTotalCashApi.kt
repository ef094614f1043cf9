/*
 * Fetches the total cash amount for a clientId from the CASH_FRIENDS_IMP_SERVER host. The body is
 * decoded directly into JalmeTixTotalCashApiData, with no ApiResult wrapper.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.main.JalmeTixTotalCashApiData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

@KWHost(type = ServerType.CASH_FRIENDS_IMP_SERVER)
interface JalmeTixTotalCashApi{
    /**
     * The leading slash resolves this path from the host root, not from the base URL's path.
     */
    @GET("/api/v1/total_amount")
    fun getTotalCash(@Query("clientId")clientId:String): Single<Response<JalmeTixTotalCashApiData>>
}
