/*
 * Loads one page of purchased episodes for a single title and turns it into rows for the
 * collection detail screen. getData picks the paging parameters and calls HistoryApi2 through
 * ApiRequestManager.checkResponse. It then hands the response to toDetailResult, which either
 * converts it with convertApiDataToViewData or turns a failure into an ApiException error. The
 * result holds one episode row per purchase, followed by one title row.
 */
package app.mypage.collection

import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyCollectionDetailApiData
import app.api.HistoryApi2
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.common.model.UseType2
import app.common.model.toUseType
import app.config.DateUtils
import app.mypage.MyPageViewData
import network.error.ApiException
import io.reactivex.Single

/**
 * 我的收藏 - 详情
 * Collection List Detail Remote Data Source
 */
class MyCollectionDetailRemoteDataSource : DataRepository<MyPageViewData, MyCollectionDetailApiData, MyPageExtras> {

    companion object {
        /**
         * A success result is cast to MyCollectionDetailApiData, which may be null, and converted
         * using the contentId from extras; a failure becomes a Single error carrying its response
         * code, error type and message.
         */
        private fun MyCollectionDetailRemoteDataSource.toDetailResult(extras: MyPageExtras, it: ApiResponse<*>): Single<List<MyPageViewData>> {
            return when (it) {
                is ApiResponse.Success<*> -> Single.just(convertApiDataToViewData(it.result as MyCollectionDetailApiData?, it.meta, extras.contentId))
                is ApiResponse.Failure<*> -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
            }
        }
    }

    /**
     * Picks the tag label for the episode's use type from the server-sent icons; null icons give
     * null, and any other use type, including null, falls to the else branch.
     */
    private fun getEpisodeTagText(useType: UseType2?, icons: ApiResult.Icons?): String? {
        return when (useType) {
            UseType2.FREE -> icons?.EPISODE_TAG_FREE
            UseType2.GIDAMOO -> icons?.EPISODE_TAG_WAIT_FOR_FREE
            UseType2.RENTAL -> icons?.EPISODE_TAG_RENTAL
            UseType2.POSSESSION -> icons?.EPISODE_TAG_POSSESSION
            else -> ""
        }
    }

    /**
     * 数据转换
     */
    fun convertApiDataToViewData(data: MyCollectionDetailApiData?, meta: ApiResult.Meta?, contentId: Long): List<MyPageViewData> {
        val items = mutableListOf<MyPageViewData>()
        // More pages exist only when pagination marks this page as not the last; a missing meta or
        // pagination means no more data.
        val hasMoreData = meta?.pagination?.run {
            last.not()
        } ?: false
        data?.episodePurchased?.forEach {
            val expiredDateTime = DateUtils.getDateFromServerString(
                    it.licenseExpiresDateTime)
            val serialStartTime = DateUtils.getDateFromServerString(
                    it.episode.serialStartDateTime)
            val lastReadTime = DateUtils.getDateFromServerString(
                    it.purchasedDateTime)
            val uiType = it.episode.useType.toUseType()
            val fromData = MyPageEpisodeViewData(it.id,
                    it.episode.id,
                    contentId,
                    it.episode.title.toString(), it.episode.asset?.thumbnailImage, lastReadTime,
                    serialStartTime,
                    expiredDateTime,
                    0,
                    uiType,
                    getEpisodeTagText(uiType, meta?.icons), it.ticketType, isAdult = it.episode.adult)
            items.add(fromData)
        }
        // 添加标题信息
        val titleInfo = MyPageTitleViewData(-1, episodeCount = data?.remainTicketCount ?: 0)
        titleInfo.hasMoreData = hasMoreData
        items.add(titleInfo)
        return items
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: MyPageExtras): Single<List<MyPageViewData>> {
        // Any paging key other than PagingKey.Offset falls back to PagingKey.defaultType for page
        // and pageSize.
        return (dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType).let { params ->
            ApiRequestManager.checkResponse {
                ServiceLocator.getObj(HistoryApi2::class.java).getMyCollectionDetailList(params.pageSize, params.page, extras.contentId)
            }.flatMap { toDetailResult(extras, it) }
        }
    }

}
