/*
 * Fetches one offset page of a webtoon's episodes and turns it into episode-list view data.
 * getData calls ViewerApi through ApiRequestManager.checkResponse, moves to the computation
 * scheduler, and hands the response to mapResult. A success goes to convertApiDataToViewData, and
 * a failure becomes an ApiException. For each episode, the conversion picks a sale type from
 * resolveSaleType, a status text from getStatusText and a tag icon from getTagIcon. The class
 * keeps no state between calls.
 */
package app.viewer.episodelist

import app.api.ViewerApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.common.model.EpisodeSaleType
import app.datetime.toRemainTimeForEpisodeFromNow
import app.datetime.toShortFormat
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListApiExtra
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.viewer.UseType
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeListApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class EpisodeListRemoteDataSource : DataRepository<ViewerEpisodeListViewData, List<ViewerEpisodeApiData>, ViewerEpisodeListApiExtra> {

    /**
     * UseType 과 기다무 한정 여부로 회차 판매 상태를 결정한다.
     * 기다무 한정이면 무료 / 대여 / 소장 외의 상태는 LIMIT_WAIT_FREE 로 표시.
     */
    private fun resolveSaleType(useType: UseType?, isLimitedWaitFree: Boolean): EpisodeSaleType {
        // Example: PAY with the flag set gives LIMIT_WAIT_FREE, and without it gives PAY. FREE,
        // RENTAL and POSSESSION ignore the flag.
        return when (useType){
            UseType.FREE -> EpisodeSaleType.FREE
            UseType.RENTAL -> EpisodeSaleType.RENTAL
            UseType.POSSESSION -> EpisodeSaleType.POSSESSION
            UseType.PAY -> if (isLimitedWaitFree) EpisodeSaleType.LIMIT_WAIT_FREE else EpisodeSaleType.PAY
            UseType.EARLY_ACCESS -> if (isLimitedWaitFree) EpisodeSaleType.LIMIT_WAIT_FREE else EpisodeSaleType.EARLY_ACCESS
            UseType.GIDAMOO ->
                if (isLimitedWaitFree) EpisodeSaleType.LIMIT_WAIT_FREE
                else EpisodeSaleType.GIDAMOO

            else -> {
                // This branch also covers a null useType. NONE later gives an empty status text.
                if (isLimitedWaitFree) EpisodeSaleType.LIMIT_WAIT_FREE
                else EpisodeSaleType.NONE
            }
        }
    }

    /**
     * 판매 상태에 따라 회차 상태 표시 문구를 만든다.
     */
    private fun getStatusText(
        openSchedule: String,
        useStartDateTime: String,
        useEndDateTime: String?,
        episodeSaleType: EpisodeSaleType,
        equityEndTime: String?
    ): String {
        // FREE, GIDAMOO and PAY show the serial start date. The time-limited types show a
        // remaining-time text, and a missing end time gives an empty string.
        return when (episodeSaleType) {
            EpisodeSaleType.FREE,
            EpisodeSaleType.GIDAMOO,
            EpisodeSaleType.PAY -> {
                openSchedule.toShortFormat()
            }
            EpisodeSaleType.LIMIT_WAIT_FREE -> {
                // equityEndTime comes from the whole list, not the episode, so every
                // LIMIT_WAIT_FREE episode shows the same countdown.
                equityEndTime?.toRemainTimeForEpisodeFromNow(AppContextHolder.context) ?: ""
            }
            EpisodeSaleType.EARLY_ACCESS -> {
                // Early-access episodes format their remaining time with a separate string
                // resource, common_time_early_left.
                useEndDateTime?.toRemainTimeForEpisodeFromNow(AppContextHolder.context, R.string.common_time_early_left) ?: ""
            }
            EpisodeSaleType.RENTAL -> {
                useEndDateTime?.toRemainTimeForEpisodeFromNow(AppContextHolder.context) ?: ""
            }
            EpisodeSaleType.POSSESSION -> {
                // Owned episodes show when their use started instead of the serial date.
                useStartDateTime.toShortFormat()
            }
            EpisodeSaleType.NONE -> {
                ""
            }
        }
    }

    /**
     * Works from the raw useType, not the resolved sale type. A GIDAMOO episode in a card-equity
     * period therefore keeps the wait-for-free icon while its sale type is LIMIT_WAIT_FREE. The
     * result is null when icons or the icon field are null, and "" for types without a tag.
     */
    private fun getTagIcon(useType: UseType?, icons: ApiResult.Icons?): String? {
        return when (useType) {
            UseType.FREE -> icons?.EPISODE_TAG_FREE
            UseType.RENTAL -> icons?.EPISODE_TAG_RENTAL
            UseType.POSSESSION -> icons?.EPISODE_TAG_POSSESSION
            UseType.GIDAMOO -> icons?.EPISODE_TAG_WAIT_FOR_FREE
            // 그 외 상태에서는 태그를 표시하지 않음.
            else -> ""
        }
    }

    fun convertApiDataToViewData(apiData: ViewerEpisodeListApiData?, episodeIdForSelected: Long, meta: ApiResult.Meta?)
    : List<ViewerEpisodeListViewData> {
        return ArrayList<ViewerEpisodeListViewData>().apply {
            // apply is inline, so this return leaves convertApiDataToViewData with the still-empty
            // list.
            if (apiData == null) return this

            // Example for the filter below: a STOP_SELLING episode with useType FREE is dropped,
            // while one with RENTAL is kept.
            val list = apiData.list ?: return this

            // STOP_SELLING 회차는 대여 / 소장 상태가 아니면 제외
            val filteredList = list.filter { episode ->
                episode.status != "STOP_SELLING" || episode.useType == UseType.RENTAL || episode.useType == UseType.POSSESSION
            }

            // A null cardEquity counts as false, so no episode is treated as a limited wait-free
            // period.
            addAll(filteredList.map { episode ->
                val isLimitEventPeriod = apiData.cardEquity == true &&
                        episode.episodeBmType == "CARD" &&
                        episode.status != "STOP_SELLING"

                val saleType = resolveSaleType(
                    useType = episode.useType,
                    isLimitedWaitFree = isLimitEventPeriod
                )

                // serialStartDateTime feeds both regDate and the status text. Only the episode
                // whose id equals episodeIdForSelected is marked current.
                ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData(
                    contentId = episode.contentId ?: 0L,
                    episodeId = episode.id,
                    episodeNumber = episode.no,
                    isCurrentEpisode = episode.id == episodeIdForSelected,
                    title = episode.title ?: "",
                    thumbnailImage = episode.asset?.thumbnailImage ?: "",
                    useType = saleType,
                    useTypeImageUrl = getTagIcon(episode.useType, meta?.icons),
                    regDate = episode.serialStartDateTime.orEmpty(),
                    readable = episode.readable,
                    read = episode.read,
                    displayDate = getStatusText(
                        openSchedule = episode.serialStartDateTime.orEmpty(),
                        useStartDateTime = episode.useStartDateTime.orEmpty(),
                        useEndDateTime = episode.useEndDateTime,
                        episodeSaleType = saleType,
                        equityEndTime = apiData.equityEndTime
                    )
                )
            })
        }
    }

    /**
     * A successful response with a null result converts to an empty list. On failure, the message
     * is taken from the first error entry, or is null when the errors list is null.
     */
    private fun mapResult(extras: ViewerEpisodeListApiExtra, it: ApiResponse<*>): Single<List<ViewerEpisodeListViewData>> {
        return when (it) {
            is ApiResponse.Success<*> -> Single.just(
                convertApiDataToViewData((it.result as ViewerEpisodeListApiData?),
                episodeIdForSelected = extras.episodeId, meta = it.meta)
            )

            is ApiResponse.Failure -> Single.error(ApiException(it.errorApiData.errors?.get(0)?.errorMessage))
        }
    }

    /**
     * repoKey is not used here. Any paging key that is not Offset is replaced by
     * PagingKey.defaultType.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: ViewerEpisodeListApiExtra): Single<List<ViewerEpisodeListViewData>> {
        // offset paging only
        val p = dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType

        // observeOn comes before flatMap, so the mapping runs on the computation scheduler.
        return ApiRequestManager.checkResponse {
            // ViewerApi is fetched from Koin on every call. The sort is sent empty.
            KoinJavaComponent.get<ViewerApi>(ViewerApi::class.java).getWebtoonInfoV2(
                webtoonId = extras.contentId,
                offset = p.page,
                limit = p.pageSize,
                sort = ""
            )
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { result ->
                mapResult(extras, result)
            }
    }
}
