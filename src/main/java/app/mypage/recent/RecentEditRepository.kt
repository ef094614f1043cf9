/*
 * Fetches paged lists of recent-edit and recently-read entries and deletes entries by id through
 * HistoryApi2, turning the responses into my-page view items. Each request goes through
 * ApiRequestManager and comes back as an ApiResponse. A private mapper then turns Success into a
 * value and Failure into an ApiException error on the returned Single. Both list calls share
 * toRecentItems, which keeps only entries that have a last-read episode with content and fills
 * each item with many fixed defaults. Any paging key that is not an offset key falls back to
 * PagingKey.defaultType.
 */
package app.mypage.recent

import android.graphics.Color
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyRecentEditApiData
import app.api.HistoryApi2
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.DateUtils
import app.mypage.MyPageViewData
import app.util.ColorUtils2
import network.error.ApiException
import io.reactivex.Single

/**
 * Holds no state: every call looks up HistoryApi2 from ServiceLocator again, so nothing carries
 * over between requests.
 */
class RecentEditRepository : DataRepository<MyPageViewData, MyRecentEditApiData, MyPageExtras> {

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        // Only the page size and page number of the offset key reach the API, so any other paging
        // key is quietly replaced by the default one.
        val type = dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType
        return ApiRequestManager.checkResponse {
            val api = ServiceLocator.getObj(HistoryApi2::class.java)
            // The ApiResponse built from this call is handed to mapDataResult, so callers get
            // either the item list or an ApiException error.
            api.getMyRecentEditList(type.pageSize, type.page)
        }.flatMap { result -> mapDataResult(result) }
    }

    /**
     * On success, the Single emits the same id list that was passed in, so callers know which
     * entries to drop; the body of the server's reply is not used.
     */
    fun callApiDelete(list: List<Long>): Single<List<Long>> {
        return ApiRequestManager.voidCheckResponse {
            val api = ServiceLocator.getObj(HistoryApi2::class.java)
            api.deleteMyRecent(list)
        }.flatMap { result -> mapDeleteResult(list, result) }
    }

    /**
     * Works like getData but calls the recently-read endpoint; both share toRecentItems, so their
     * items have the same shape.
     */
    fun getRecentlyReadData(dataLoadType: PagingKey): Single<List<MyPageViewData>> {
        val type = dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType
        return ApiRequestManager.checkResponse {
            val api = ServiceLocator.getObj(HistoryApi2::class.java)
            api.getMyRecentlyData(type.pageSize, type.page)
        }.flatMap { result -> mapRecentlyReadResult(result) }
    }

    private fun mapDeleteResult(
        list: List<Long>,
        result: ApiResponse<*>
    ): Single<List<Long>> {
        return when (result) {
            is ApiResponse.Success -> {
                Single.just(list)
            }
            is ApiResponse.Failure -> {
                // The server's response code, error type and message are carried into the
                // ApiException, so subscribers receive them through onError.
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Same mapping as mapDataResult, used for the recently-read endpoint.
     */
    private fun mapRecentlyReadResult(result: ApiResponse<List<MyRecentEditApiData>>): Single<List<MyPageViewData>> {
        return when (result) {
            is ApiResponse.Success -> {
                Single.just(toRecentItems(result.result))
            }
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }

    private fun mapDataResult(result: ApiResponse<List<MyRecentEditApiData>>): Single<List<MyPageViewData>> {
        // The when has no else branch and still compiles as an expression, so Success and Failure
        // are the only ApiResponse cases.
        return when (result) {
            is ApiResponse.Success -> {
                // A null result list gives an empty item list, not an error.
                Single.just(toRecentItems(result.result))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(result.responseCode, result.errorType, result.errorMessage))
            }
        }
    }

    // Entries without a last-read episode or without content are skipped.
    private fun toRecentItems(data: List<MyRecentEditApiData>?): List<MyPageViewData> {
        // Items keep the order of the server list, minus the skipped entries.
        val recentItems = mutableListOf<MyPageViewData>()
        // Parsed once per call and passed to ColorUtils2.stringColorToInt as the fallback for each
        // item's background color.
        val defaultBackgroundColor = Color.parseColor("#121212")
        data?.forEach { apiData ->

            val recentData: MyRecentEditApiData = apiData
            // return@forEach skips only this entry, like continue; the loop and the method go on.
            val readApiData: MyRecentEditApiData.LastEpisodeRead = recentData.lastEpisodeRead ?: return@forEach
            val contentApiData: Content? = readApiData.content
            if (contentApiData != null) {
                // Inside run, bare names such as id, adult, language and genre resolve to the
                // Content's properties. Content's own title has to be written this.title, because
                // the local title declared below holds the episode title and shadows it.
                contentApiData.run {
                    val recentId = recentData.id
                    val finished = false
                    val useSubscribe = false
                    val linkUrl: String? =
                        null
                    val delReason: Map<String, String>? =
                        null
                    val seriesId =
                        0
                    // contentKind holds the content id.
                    val contentKind = id
                    // Empty when the episode or its title is missing.
                    val title: String = readApiData.episode?.title ?: ""
                    val characterImage = featuredCharacterImageB
                    val landScapeImage = titleImageB
                    // The local name is not yet in scope inside its own initializer, so the right
                    // side reads Content.backgroundImage; the same holds for episodeDisplayCount
                    // and genre below.
                    val backgroundImage = backgroundImage
                    val backgroundColor =
                        ColorUtils2.stringColorToInt(backgroundColor, defaultBackgroundColor)
                    // 0 when no episode is attached.
                    val episodeSeq = readApiData.episode?.id ?: 0L
                    val description: String? =
                        null
                    val serialDay = 0
                    val ageGrade =
                        0
                    val startDate = null
                    val lastReadDate = DateUtils.getDateFromServerString(readApiData.readDateTime)
                    val adult = adult
                    val freeWait = false
                    val freeDay = false
                    val locked = false
                    val language = language
                    // Turns the content's brand field into the brand list the view data expects.
                    val brandList = brand.toBrandDataList()
                    val promotionId =
                        0
                    val selling = isSelling()
                    val url: String =
                        sharingThumbnailImage ?: ""
                    val episodeDisplayCount: Int = episodeDisplayCount ?: 0
                    val genre: String = genre ?: ""
                    // Derived from the content's onGoingStatus value.
                    val comicStatus = ComicStatus.getComicStatus(onGoingStatus)
                    val webtoonTitle = this.title
                    // A null subscribed flag counts as not subscribed.
                    val useAlarm: Boolean = subscribed ?: false
                    // The first- and last-episode flags default to false when the episode is
                    // missing.
                    val firstEpisode: Boolean = readApiData.episode?.firstEpisode ?: false
                    val lastEpisode: Boolean = readApiData.episode?.lastEpisode ?: false
                    val saleMonopoly = false
                    val thumbnail =
                        ""
                    val verticalImage =
                        null
                    // Arguments are positional, so their order must match the
                    // MyPageContentViewData constructor exactly; the three literal zeros sit
                    // between backgroundColor and finished, and reordering the locals above
                    // changes nothing unless this list is changed too.
                    recentItems.add(
                        MyPageContentViewData(
                            recentId,
                            contentKind,
                            title,
                            characterImage,
                            landScapeImage,
                            backgroundImage,
                            backgroundColor,
                            0,
                            0,
                            0,
                            finished,
                            useSubscribe,
                            language,
                            linkUrl,
                            delReason,
                            episodeSeq,
                            description,
                            serialDay,
                            ageGrade,
                            startDate,
                            lastReadDate,
                            adult,
                            freeWait,
                            freeDay,
                            locked,
                            brandList,
                            promotionId,
                            selling,
                            url,
                            episodeDisplayCount,
                            genre,
                            comicStatus,
                            webtoonTitle,
                            useAlarm,
                            firstEpisode,
                            lastEpisode,
                            saleMonopoly,
                            thumbnail,

                            verticalImage
                        )
                    )
                }
            }
        }

        // toList returns a separate read-only list, so later changes to recentItems cannot reach
        // the caller.
        return recentItems.toList()
    }
}
