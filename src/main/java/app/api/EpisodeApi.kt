/*
 * Declares Retrofit calls for a title's episodes: the batch used for unlocking, one page of
 * episodes chosen by limit, offset and sort, and deletion of all read history for the title.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeEpisodeApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * deleteAllReadHistory returns Response<Void>, so callers learn only the status code and headers.
 * The other two calls wrap their payload in ApiResult of HomeEpisodeApiData.
 */
@KWHost(ServerType.API_SERVER)
interface EpisodeApi {

    /**
     * 解鎖API
     */
    @GET("episode/v1/views/content-home/contents/{contentId}/episodes-batch")
    fun loadTicketUnlock(
        @Path("contentId") contentId: String,
        ): Single<Response<ApiResult<HomeEpisodeApiData>>>

    /**
     * 按照sort取得話數列表
     */
    @GET("episode/v1/views/content-home/contents/{webtoonId}/episodes")
    fun getEpisodeList(
        @Path("webtoonId") webtoonId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String
        ): Single<Response<ApiResult<HomeEpisodeApiData>>>

    /**
     * 刪除閱讀紀錄
     */
    @HTTP(method = "DELETE", path = "episode/v1/read-episodes/contents/{webtoonId}", hasBody = true)
    fun deleteAllReadHistory(
        @Path("webtoonId") webtoonId: String
    ): Single<Response<Void>>

}
