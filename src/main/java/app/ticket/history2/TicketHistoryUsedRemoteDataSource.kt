/*
 * Loads used-ticket history pages from HistoryApi and turns them into view-data rows. getData
 * resolves the paging key and calls the API through ApiRequestManager.checkResponse. It then moves
 * onto the computation scheduler and hands the response to mapResponse. On success,
 * convertApiDataToViewData builds one row per API item, labelling the ticket type with
 * ticketTypeName. On failure, the stream ends in an ApiException.
 */
package app.ticket.history2

import network.error.ApiException
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.api.HistoryApi
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.TicketHistoryUsedApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.datetime.toShortFormat
import org.koin.java.KoinJavaComponent
import io.reactivex.Single
import io.reactivex.SingleSource

class TicketHistoryUsedRemoteDataSource : DataRepository<ContentViewData, List<TicketHistoryUsedApiData>, String> {

    /**
     * Maps a server ticket-type code to its localized label. A null or unrecognized code gives an
     * empty label.
     */
    private fun ticketTypeName(ticketType: String?): String {
        val resources = AppContextHolder.context.resources
        return when (ticketType) {
            "possession" -> { resources.getString(R.string.ticket_possession_purchase) }
            "possession_bonus" -> { resources.getString(R.string.ticket_possession_give) }
            "rental" -> { resources.getString(R.string.ticket_rental_purchase) }
            "rental_bonus" -> { resources.getString(R.string.ticket_rental_give) }
            "wait_for_free" -> { resources.getString(R.string.common_ticket_gidamu) }
            "gift" -> { resources.getString(R.string.contenthome_tickethistory_used_gift_event) }
            "welcome_gift" -> { resources.getString(R.string.contenthome_tickethistory_used_gift_newbie) }
            else -> { "" }
        }
    }

    /**
     * api response를 이용하여 view data를 구성한다.
     */
    private fun mapResponse(
        loadType: PagingKey.Offset,
        response: ApiResponse<List<TicketHistoryUsedApiData>>
    ): SingleSource<List<ContentViewData>> {
        return when (response) {
            // 정상 응답
            is ApiResponse.Success -> {
                val items = response.result
                // The page number is needed so an empty first page can be told apart from later
                // pages.
                val viewDataList = convertApiDataToViewData(items, loadType.page, response.meta)
                Single.just(viewDataList)
            }
            // 오류발생
            is ApiResponse.Failure -> {
                // Only the failure's error message is carried into the exception.
                Single.error(ApiException(response.errorMessage))
            }
        }
    }

    fun convertApiDataToViewData(list: List<TicketHistoryUsedApiData>?, page: Int, meta: ApiResult.Meta?): List<ContentViewData> {
        val viewDataList = mutableListOf<ContentViewData>()

        /*
        null일때는 return
         */
        if (list == null) {
            // A missing list yields an empty result rather than an error.
            return viewDataList
        }

        /*
        list 가 없고 첫 페이지 인 경우도 return
         */
        if (list.isEmpty() && page == 0) {
            // An empty list on a later page also ends empty, because the loop below adds nothing.
            return viewDataList
        }

        list.forEach {
            val contentId = it.id.toString()
            val title = it.content?.title
            val usedMessage = it.episode?.title
            val usedType = ticketTypeName(it.ticketType)
            val date = it.usedDateTime.toShortFormat()
            // The last-page flag comes from the response meta, so every row of a page gets the
            // same value. Missing meta or pagination counts as not last, which leaves hasNext
            // true.
            val isLast = meta?.pagination?.last ?: false
            viewDataList.add(HomeTicketHistoryUsedContentViewData(contentId = contentId, title = title, usedMessage = usedMessage, usedType = usedType, date = date, isLast = isLast, hasNext = !isLast))
        }

        return viewDataList
    }

    /**
     * 지정하는 저장소 키, 기본 값 및 데이터 로드 타입에 해당하는 데이터를 데이터 제공자로 부터 데이터를 가져온다.
     *
     * @param repoKey 저장소 키
     * @param dataLoadType 데이터 로드 타입
     * @param extras 추가 정보
     * @return 단일 스트림 반환.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: String): Single<List<ContentViewData>> {
        // A key that is not an offset key falls back to PagingKey.defaultType, so a page size and
        // a page number are always available.
        val loadType = (dataLoadType as? PagingKey.Offset) ?: PagingKey.defaultType

        return ApiRequestManager.checkResponse {
            // The extras string is passed to the API as its third argument, after the page size
            // and page number.
            KoinJavaComponent.get<HistoryApi>(HistoryApi::class.java).getTicketUsedList(loadType.pageSize, loadType.page, extras)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { response ->
                    mapResponse(loadType, response)
                }
    }

}
