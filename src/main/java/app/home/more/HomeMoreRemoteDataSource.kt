/*
 * Fetches a content notice and deletes read history through server APIs, wrapping each result in a
 * Single. Both calls go through ApiRequestManager, switch to the computation scheduler, then map
 * the ApiResponse. A success becomes view data or true. A failure becomes an ApiErrorException
 * carrying the error code, the error type and the first error message when one exists. The notice
 * result becomes at most one HomeMoreViewData holding the red-dot flag.
 */
package app.home.more

import app.api.EpisodeApi
import app.api.NewsApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeEpisodeApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.HomeContentNoticeApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiErrorException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class HomeMoreRemoteDataSource :
    DataRepository<HomeMoreViewData, HomeEpisodeApiData, String> {

    /**
     * Resolved from Koin when this object is constructed and used only for deletion, while getData
     * resolves NewsApi anew on every call.
     */
    val api: EpisodeApi = KoinJavaComponent.get<EpisodeApi>(EpisodeApi::class.java)

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<HomeMoreViewData>> =
        ApiRequestManager.checkResponse {
            // Only extras reaches the notice request; repoKey and dataLoadType are ignored.
            KoinJavaComponent.get<NewsApi>(NewsApi::class.java).getContentNotice(extras)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::toNoticeResult)

    fun deleteAllReadHistory(webtoonId: String): Single<Boolean> =
        ApiRequestManager.voidCheckResponse { api.deleteAllReadHistory(webtoonId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::toVoidResult)

    private fun toNoticeResult(it: ApiResponse<HomeContentNoticeApiData>) =
        when (it) {
            is ApiResponse.Success -> {
                Single.just(checkContentNoticeRedDot(it.result))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiErrorException(it.errorCode, it.errorType, it.errorApiData.errors?.get(0)?.errorMessage))
            }
        }

    /**
     * Null data gives an empty list rather than an error; otherwise the list holds exactly one
     * item with the notice's red-dot flag.
     */
    fun checkContentNoticeRedDot(data: HomeContentNoticeApiData?): MutableList<HomeMoreViewData> {
        val returnList = mutableListOf<HomeMoreViewData>()
        if (data == null)
            return returnList
        returnList.add(HomeMoreViewData(data.noticeRedDot))
        return returnList
    }

    private fun toVoidResult(it: ApiResponse<Void>) =
        when (it) {
            is ApiResponse.Success -> {
                // A Void response has no body to map, so success is reported simply as true.
                Single.just(true)
            }
            is ApiResponse.Failure -> {
                Single.error(ApiErrorException(it.errorCode, it.errorType, it.errorApiData.errors?.get(0)?.errorMessage))
            }
        }

}
