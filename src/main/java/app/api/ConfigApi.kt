/*
 * Declares Retrofit calls that fetch the configuration structure, fetch the same payload from a
 * caller-given URL, and fetch sub-tab lists. Each returns an RxJava Single wrapping the raw
 * Response.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ConfigurationApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainContentApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Single

@KWHost(ServerType.CONFIG_SERVER)
interface ConfigApi {
    /**
     * 取得所有配置信息
     */
    @GET("/v4/structure")
    fun getConfigurations(
        @Query("packageName") packageName: String,
        @Query("region") region: String,
        @Query("appVersion") appVersion: String,
        ): Single<Response<ApiResult<ConfigurationApiData>>>

    /**
     * 從指定Url取得Mock配置信息
     */
    @GET
    fun mockConfigurations(@Url url: String): Single<Response<ApiResult<ConfigurationApiData>>>

    /**
     * 取得子Tab列表
     */
    @GET("v1/sub-structure")
    fun getSubTabs(
        @Query("code") code: String?,
        ): Single<Response<ApiResult<List<MainContentApiData>>>>
}
