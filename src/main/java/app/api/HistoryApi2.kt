/*
 * Retrofit interface for recently read history and purchased-collection calls under history/v1,
 * each returning an RxJava Single of a Retrofit Response. List reads page with limit and offset
 * query parameters. The two removal calls send a list of Long ids as the request body and return
 * Response<Void> with no ApiResult wrapper, so their outcome is read from the HTTP status alone.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyCollectionApiData
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyCollectionDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyRecentApiData
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyRecentEditApiData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface HistoryApi2 {
    /**
     * 近期観覧の修正リストを取得
     */
    @GET("history/v1/episode-read-summaries/subscribe")
    fun getMyRecentlyData(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<Response<ApiResult<List<MyRecentEditApiData>>>>

    /**
     * 近期観覧リストを取得
     */
    @GET("history/v1/views/episode-read-summaries")
    fun getMyRecentList(@Query("contentIds")     contentIds: String, @Query("readDateTimes")     readDateTimes: String): Single<Response<ApiResult<MyRecentApiData>>>

    /**
     * 近期観覧の修正リストを取得
     */
    @GET("history/v1/episode-read-summaries")
    fun getMyRecentEditList(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<Response<ApiResult<List<MyRecentEditApiData>>>>

    /**
     * 近期観覧リスト削除
     */
    @HTTP(method = "DELETE", path = "history/v1/episode-read-summaries", hasBody = true)
    fun deleteMyRecent(@Body body: List<Long>): Single<Response<Void>>

    /**
     * マイコレクションリストを取得
     */
    @GET("history/v1/episode-purchased-summaries")
    fun getMyCollectionList(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<Response<ApiResult<MyCollectionApiData>>>

    /**
     * マイコレクションのコンテンツIDの下に、エピソードの購入した履歴リストを取得します。
     */
    @GET("history/v1/episode-purchased")
    fun getMyCollectionDetailList(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("contentId") contentId: Long): Single<Response<ApiResult<MyCollectionDetailApiData>>>

    /**
     * マイコレクションリストの削除
     */
    @POST("history/v1/episode-purchased-summaries/hide")
    fun deleteMyCollection(@Body body: List<Long>): Single<Response<Void>>
}
