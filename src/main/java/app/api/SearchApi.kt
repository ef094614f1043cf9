/*
 * Declares the search endpoints: content and keyword search, typing suggestions, information
 * flows, recommended words and the genre list. Each returns a Single of the raw Response inside
 * ApiResult, so the caller checks the HTTP status before reading data.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchApiData
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchGenreApiData
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchInfoFlowApiData
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchSuggestApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface SearchApi {
    /**
     * offset and limit page through the results for the search word. Retrofit URL-encodes word as
     * a query value.
     */
    @GET("search/v2/content")
    fun search(@Query("offset") offset: Int, @Query("limit") limit: Int, @Query("word") word: String): Single<Response<ApiResult<SearchApiData>>>

    /**
     * This takes the same parameters and returns the same SearchApiData as search, differing only
     * in the endpoint path.
     */
    @GET("search/v1/keyword")
    fun searchKeyword(@Query("offset") offset: Int, @Query("limit") limit: Int, @Query("word") word: String): Single<Response<ApiResult<SearchApiData>>>

    /**
     * Only limit caps the result count. There is no offset, so only the first limit suggestions
     * can be fetched.
     */
    @GET("search/v2/search/suggestions")
    fun getSuggestions(@Query("limit") limit: Int, @Query("word") word: String): Single<Response<ApiResult<List<SearchSuggestApiData>>>>

    /**
     * The information flows and recommended words need no input and return plain lists.
     */
    @GET("search/v1/informationFlows")
    fun getInformationFlows(): Single<Response<ApiResult<List<SearchInfoFlowApiData>>>>

    @GET("search/v1/recommendationWords")
    fun getRecommendWords(): Single<Response<ApiResult<List<SearchSuggestApiData>>>>

    @GET("section/v1/genre/search")
    fun getGenres(): Single<Response<ApiResult<SearchGenreApiData>>>
}
