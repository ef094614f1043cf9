/*
 * Fetches a content's episode list from the server and turns it into rows for a home list, each
 * result delivered as an RxJava Single. The three public entry points each wrap an EpisodeApi call
 * in ApiRequestManager.checkResponse, turn a Failure into an ApiException error, and pass a
 * Success body to buildEpisodes. buildEpisodes puts the optional alive item first, then one
 * episode row per server episode, in server order. For each episode, the purchase type from
 * resolvePurchaseType drives both the row's use type and its date text, while the other private
 * helpers derive the status, tag icon and readability. No state is kept between calls.
 */
package app.di.config

import app.api.EpisodeApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.DateUtils
import app.datetime.toRemainTimeForEpisodeFromNow
import app.datetime.toShortFormat
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.env.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeEpisodeApiData
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class EpisodeListRepository : DataRepository<HomeListItem, HomeEpisodeApiData, HomeEpisodeExtraData> {


    /**
     * Requests the whole list as a single page (limit 10000, offset 0), sorted by
     * extras.sortType.value, with EpisodeApi taken from Koin.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: HomeEpisodeExtraData
    ): Single<List<HomeListItem>> {
        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<EpisodeApi>(EpisodeApi::class.java)
                .getEpisodeList(
                    webtoonId = extras.contentId,
                    limit = 10000,
                    offset = 0,
                    sort = extras.sortType.value)
        }.flatMap { resp ->
            when (resp) {
                is ApiResponse.Failure -> {
                    // A server failure becomes an onError signal carrying the response code and
                    // message, so subscribers never receive an empty list in its place.
                    Single.error(ApiException(resp.responseCode, resp.errorMessage))
                }
                is ApiResponse.Success -> {
                    Single.just(
                        buildEpisodes(
                            dataObj = resp.result,
                            meta = resp.meta,
                            contentId = extras.contentId,
                            isSelling = extras.isSelling
                        )
                    )
                }
            }
        }
    }


    private fun buildEpisodes(
        dataObj: HomeEpisodeApiData?,
        meta: ApiResult.Meta?,
        contentId: String,
        isSelling: Boolean,
    ): List<HomeListItem> {
        val resultList = arrayListOf<HomeListItem>()
        // A successful response with no body yields an empty list rather than an error.
        if (dataObj == null) return resultList

        // The alive item, when present, always comes before every episode row; contentId.toLong()
        // throws NumberFormatException if contentId is not numeric.
        dataObj.alive?.run {
            resultList.add(
                HomeListItem.AliveItem(
                    id = id,
                    contentId = contentId.toLong(),
                    title = title,
                    thumbnailImageUrl = thumbnailImage,
                    gifImageUrl = gifImage,
                    aliveFileUrl = aliveFile,
                    displayFileSize = displayFileSize,
                    fileSize = fileSize,
                    fileVersion = version
                )
            )
        }

        // currentIndex is the position within episodes, not within resultList: with an alive item
        // present, the first episode has currentIndex 0 but sits at resultList index 1.
        dataObj.episodes?.forEachIndexed { index, item ->
            val usedType = resolvePurchaseType(dataObj.cardEquity, item, item.useType)
            resultList.add(
                HomeListItem.EpisodeItem(
                    episodeId = item.id.toString(),
                    episodeImageUrl = item.asset?.thumbnailImage,
                    episodeTitle = item.title,
                    adult = item.adult,
                    ageLimit = item.ageLimit,
                    regDate = buildRemainTimeText(
                        serialStartDateTime = item.serialStartDateTime,
                        useStartDateTime = item.useStartDateTime,
                        useEndDateTime = item.useEndDateTime,
                        usedType = usedType,
                        equityEndTime = dataObj.equityEndTime,
                    ),
                    contentId = item.contentId,
                    seasonNo = item.seasonNo.toInt(),
                    seasonEpisodeNo = item.seasonEpisodeNo.toInt(),
                    status = toSellingState(item.status, isSelling),
                    useType = usedType,
                    useTypeImageKey = getEpisodeTag(item.useType, meta?.icons),
                    readable = canRead(item, isSelling),
                    read = item.read,
                    readDate = DateUtils.getDateFromServerString(item.readDateTime)?.time ?: 0L,
                    currentIndex = index,
                    episodeBmType = item.episodeBmType,
                    canPass = item.canPass ?: false,
                    contentTitle = item.contentTitle
                )
            )
        }

        return resultList
    }

    /**
     * Works on the raw server useType, not the resolved UsedType, so a row turned into
     * LIMIT_WAIT_FREE still shows its original tag. Any other value, including EARLY_ACCESS and
     * PAY, gives an empty string, and a null icons object gives null.
     */
    private fun getEpisodeTag(usedType: String?, icons: ApiResult.Icons?): String? {
        return when (usedType) {
            "FREE" -> icons?.EPISODE_TAG_FREE
            "RENTAL" -> icons?.EPISODE_TAG_RENTAL
            "POSSESSION" -> icons?.EPISODE_TAG_POSSESSION
            "WAIT_FOR_FREE" -> icons?.EPISODE_TAG_WAIT_FOR_FREE
            else -> ""
        }
    }

    /**
     * When the content as a whole is not selling, every episode reports StopSelling whatever its
     * own status says.
     */
    private fun toSellingState(episodeStatus: String?, isSelling: Boolean): SellingStatus {
        if (!isSelling) return SellingStatus.StopSelling

        return when (episodeStatus) {
            "SELLING" -> SellingStatus.Selling
            "STOP_SELLING" -> SellingStatus.StopSelling
            else -> SellingStatus.None
        }
    }

    private fun buildRemainTimeText(
        serialStartDateTime: String?,
        useStartDateTime: String?,
        useEndDateTime: String?,
        usedType: UsedType,
        equityEndTime: String?
    ): String {
        // Free, wait-for-free, pay and possession rows show the serial start date. Rental and
        // early-access rows show the time left until useEndDateTime, with early access using its
        // own message resource. Limited wait-for-free counts down to the content-level
        // equityEndTime instead. A missing end time gives an empty string.
        return when (usedType) {
            UsedType.None -> ""
            UsedType.FREE,
            UsedType.WAIT_FREE,
            UsedType.PAY ->
                serialStartDateTime.toShortFormat()
            UsedType.RENTAL ->
                (useEndDateTime?.let { endTime ->
                    endTime.toRemainTimeForEpisodeFromNow(
                        context = AppContextHolder.context)
                }) ?: ""
            UsedType.POSSESSION ->
                serialStartDateTime.toShortFormat()
            UsedType.EARLY_ACCESS ->
                (useEndDateTime?.let { endTime ->
                    endTime.toRemainTimeForEpisodeFromNow(
                        context = AppContextHolder.context,
                        messageRes = R.string.common_time_early_left )
                }) ?: ""
            UsedType.LIMIT_WAIT_FREE -> {
                equityEndTime?.let { endTime ->
                    endTime.toRemainTimeForEpisodeFromNow(
                        context = AppContextHolder.context,
                    )
                } ?: ""
            }
        }
    }

    private fun resolvePurchaseType(
        cardEquity: Boolean?,
        item: HomeEpisodeApiData.EpisodeInfo,
        useType: String?
    ): UsedType {
        // card episodes still on sale under a card equity are shown as limited wait-for-free
        val isLimit = cardEquity == true &&  item.episodeBmType == "CARD" && item.status != "STOP_SELLING"
        return when (useType) {
            "FREE" -> UsedType.FREE
            "RENTAL" -> UsedType.RENTAL
            "EARLY_ACCESS" -> if (isLimit) UsedType.LIMIT_WAIT_FREE else UsedType.EARLY_ACCESS
            "WAIT_FOR_FREE" -> if (isLimit) UsedType.LIMIT_WAIT_FREE else UsedType.WAIT_FREE
            "PAY" -> if (isLimit) UsedType.LIMIT_WAIT_FREE else UsedType.PAY
            "POSSESSION" -> UsedType.POSSESSION
            else -> if (isLimit) UsedType.LIMIT_WAIT_FREE else UsedType.None
        }
    }

    /**
     * While selling, the server's readable flag is used as is. Otherwise a FREE episode is
     * unreadable, and any other episode is readable only if it has a useEndDateTime. For example,
     * a rental with an end time stays readable after sales stop.
     */
    private fun canRead(dataObj: HomeEpisodeApiData.EpisodeInfo, isSelling: Boolean): Boolean {
        return if (isSelling) {
            dataObj.readable
        } else {
            when (dataObj.useType) {
                "FREE" -> false
                else -> dataObj.useEndDateTime != null
            }
        }
    }


    /**
     * Same mapping as getData, but the caller chooses limit and offset, and EpisodeApi comes from
     * ServiceLocator.
     */
    fun getEpisodeList(
        extras: HomeEpisodeExtraData,
        limit: Int = 10000,
        offset: Int = 0
    ): Single<List<HomeListItem>> {
        return ApiRequestManager.checkResponse {
                ServiceLocator.getObj(EpisodeApi::class.java).getEpisodeList(
                webtoonId = extras.contentId,
                limit = limit,
                offset = offset,
                sort = extras.sortType.value,
            )
        }.flatMap { resp ->
            when (resp) {
                is ApiResponse.Failure -> {
                    Single.error(ApiException(resp.responseCode, resp.errorMessage))
                }
                is ApiResponse.Success -> {
                    Single.just(
                        buildEpisodes(
                            dataObj = resp.result,
                            meta = resp.meta,
                            contentId = extras.contentId,
                            isSelling = extras.isSelling
                        )
                    )
                }
            }

        }
    }

    /**
     * Always builds rows as if the content were selling, so the status follows each episode's own
     * status and readability follows the server flag.
     */
    fun loadTicketUnlock(
        contentId: String,
    ): Single<List<HomeListItem>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(EpisodeApi::class.java).loadTicketUnlock(contentId)
        }.flatMap { resp ->
            when (resp) {
                is ApiResponse.Failure -> {
                    Single.error(ApiException(resp.responseCode, resp.errorMessage))
                }
                is ApiResponse.Success -> {
                    Single.just(
                        buildEpisodes(
                            dataObj = resp.result,
                            meta = resp.meta,
                            contentId = contentId,
                            isSelling = true
                        )
                    )
                }
            }

        }
    }
}
