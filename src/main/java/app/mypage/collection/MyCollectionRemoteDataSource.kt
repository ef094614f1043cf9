/*
 * Fetches the user's purchased titles page by page, maps them to collection list view data, and
 * deletes entries by id. getData and callApiDelete call HistoryApi2 through ApiRequestManager.
 * Each routes the response through a companion extension that yields either a result or an
 * ApiException error. convertApiDataToViewData puts one title row first, then one content row for
 * each purchase that has content.
 */
package app.mypage.collection

import android.graphics.Color
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyCollectionApiData
import app.api.HistoryApi2
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.mypage.MyPageViewData
import app.util.ColorUtils2
import network.error.ApiException
import io.reactivex.Single

/**
 * 收藏 - 数据转换
 * Collection List Remote Data Source
 */
class MyCollectionRemoteDataSource : DataRepository<MyPageViewData, MyCollectionApiData, MyPageExtras> {
    /**
     * Parsed once per instance; passed as the fallback color to ColorUtils2.stringColorToInt for
     * every content row.
     */
    private val defaultBackgroundColor: Int = Color.parseColor("#121212")

    companion object {
        // A success result is cast to MyCollectionApiData, which may be null, and converted; a
        // failure becomes a Single error with its response code, error type and message.
        private fun MyCollectionRemoteDataSource.toListResult(it: ApiResponse<*>): Single<List<MyPageViewData>> {
            return when (it) {
                is ApiResponse.Success<*> -> Single.just(convertApiDataToViewData(it.result as MyCollectionApiData?, it.meta))
                is ApiResponse.Failure<*> -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
            }
        }

        // The response body is ignored: on success this emits the same id list that was sent for
        // deletion.
        private fun MyCollectionRemoteDataSource.toDeleteResult(list: List<Long>, it: ApiResponse<*>): Single<List<Long>> {
            return when (it) {
                is ApiResponse.Success<*> -> Single.just(list)
                is ApiResponse.Failure<*> -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
            }
        }
    }

    /**
     * Sends all the given ids in a single deleteMyCollection call through voidCheckResponse, then
     * maps the outcome with toDeleteResult.
     */
    fun callApiDelete(list: List<Long>): Single<List<Long>> {
        return ApiRequestManager.voidCheckResponse {
            ServiceLocator.getObj(HistoryApi2::class.java).deleteMyCollection(list)
        }.flatMap { toDeleteResult(list, it) }
    }

    /**
     * convert data to view data
     */
    fun convertApiDataToViewData(data: MyCollectionApiData?, meta: ApiResult.Meta?): List<MyPageViewData> {
        val items = mutableListOf<MyPageViewData>()
        val hasMoreData = meta?.run {
            pagination?.run {
                this.last.not()
            }
        } ?: true
        data?.let {
            // A null data object, or a null or empty purchase list, yields an empty result with no
            // title row.
            it.episodePurchasedSummaries?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                val episodeCount = it.totalRemainLicenseCount
                val titleText = "共有 ${it.totalRemainLicenseCount} 个购买章节"
                // The title row's text and episodeCount both come from totalRemainLicenseCount, so
                // a count of 5 puts 5 in the text and sets episodeCount to 5.
                items.add(0, MyPageTitleViewData(-1, titleText, episodeCount = episodeCount))

                // Purchases without content are skipped, but currentIndex keeps the position in
                // the raw list: with three purchases where the second lacks content, the rows get
                // currentIndex 0 and 2 and sit at positions 1 and 2, after the title.
                list.forEachIndexed { index, purchaseData ->
                    purchaseData.content?.let { content ->
                        // Calculate the new fields from the API data
                        val contentId = content.id
                        val id = purchaseData.id
                        val title = content.title.toString()
                        val backgroundImage = content.backgroundImage

                        // Parse the background color string, falling back to the default color
                        val styleColor = ColorUtils2.stringColorToInt(
                            content.backgroundColor,
                            defaultBackgroundColor
                        )
                        // A missing episode or a missing title falls back to an empty string.
                        val maxNoEpisodeTitle = purchaseData.episode?.maxNoEpisodeTitle ?: ""
                        // A missing episodeDisplayCount becomes 0 and a missing superWaitForFree
                        // becomes false; comicStatus is derived from onGoingStatus.
                        MyPageContentViewData(
                            id = id,
                            contentId = contentId,
                            title = title,
                            contentImageUrl = content.featuredCharacterImageB,
                            titleImageUrl = content.titleImageB,
                            bgImageUrl = backgroundImage,
                            bgColor = styleColor,
                            episodeCount = purchaseData.remainLicenseCount,
                            updateEpisodeNum = content.episodeDisplayCount ?: 0,
                            language = content.language,
                            featuredCharacterImageA = content.featuredCharacterImageA,
                            isAdult = content.adult,
                            isSuperWaitForFree = content.superWaitForFree ?: false,
                            brand = content.brand.toBrandDataList(),
                            currentIndex = index,
                            comicStatus = ComicStatus.getComicStatus(content.onGoingStatus),
                            comicsSource = content.comicsSource,
                            maxNoEpisodeTitle = maxNoEpisodeTitle
                        ).let { viewData -> items.add(viewData) }
                    }
                }
            }
        }
        return items
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: MyPageExtras): Single<List<MyPageViewData>> {
        // Non-Offset paging keys fall back to PagingKey.defaultType; repoKey and extras do not
        // affect the request, which sends only pageSize and page.
        return (dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType).let {params ->
            ApiRequestManager.checkResponse {
                ServiceLocator.getObj(HistoryApi2::class.java).getMyCollectionList(params.pageSize, params.page)
            }.flatMap { toListResult(it) }
        }
    }
}
