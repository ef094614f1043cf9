/*
 * Retrofit interface that loads ranking lists from the shared section endpoint as an RxJava Single
 * of the Response around a list of MainRankingApiData.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ranking.MainRankingApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

/**
 * 排行榜数据
 */
@KWHost(type = ServerType.API_SERVER)
interface RankingApi {

    /**
     * The genreCode argument is sent as placement, the same query key used by the section calls in
     * the main and schedule interfaces.
     */
    @GET("section/v1/sections")
    fun getRanking(@Query("placement") genreCode : String): Single<Response<ApiResult<List<MainRankingApiData>>>>
}
