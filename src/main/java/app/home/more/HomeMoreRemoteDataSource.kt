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
import network.ApiErrorException
import ul.a_2
import wi.k0_2

class HomeMoreRemoteDataSource :
    DataRepository<HomeMoreViewData, HomeEpisodeApiData, String> {

    val api: EpisodeApi = a_2.get(EpisodeApi::class.java)

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): k0_2<MutableList<HomeMoreViewData>> =
        ApiRequestManager.checkResponse {
            // Notice data is fetched through NewsApi, not the episode api field.
            a_2.get<NewsApi>(NewsApi::class.java).getContentNotice(extras)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::toNoticeResult)

    /**
     * Emits true only on success; server failures become an ApiErrorException error.
     */
    fun deleteAllReadHistory(webtoonId: String): k0_2<Boolean> =
        ApiRequestManager.voidCheckResponse { api.deleteAllReadHistory(webtoonId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::toVoidResult)

    private fun toNoticeResult(it: ApiResponse<HomeContentNoticeApiData>) =
        when (it) {
            is ApiResponse.Success -> {
                k0_2.just(checkContentNoticeRedDot(it.result))
            }
            is ApiResponse.Failure -> {
                // Only the first server error message is kept; a missing errors list gives a null
                // message.
                k0_2.error(ApiErrorException(it.errorCode, it.errorType, it.errorApiData.errors?.get(0)?.errorMessage))
            }
        }

    /**
     * Returns an empty list for null data, else one item holding the red-dot flag.
     */
    fun checkContentNoticeRedDot(data: HomeContentNoticeApiData?): MutableList<HomeMoreViewData> {
        val returnList = mutableListOf<HomeMoreViewData>()
        if (data == null)
            return returnList
        returnList.add(HomeMoreViewData(data.noticeRedDot))
        return returnList
    }

    /**
     * A Void response has no body, so success maps to true.
     */
    private fun toVoidResult(it: ApiResponse<Void>) =
        when (it) {
            is ApiResponse.Success -> {
                k0_2.just(true)
            }
            is ApiResponse.Failure -> {
                k0_2.error(ApiErrorException(it.errorCode, it.errorType, it.errorApiData.errors?.get(0)?.errorMessage))
            }
        }

}
