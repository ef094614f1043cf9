/*
 * Fetches one page of a user's ticket history from the history API and turns each entry into
 * TicketHistoryViewData. getMyTicketHistory checks the raw response and moves further work to the
 * computation scheduler. mapResponse then sends a success through toViewData and turns a failure
 * into an ApiException error. toViewData fills missing fields with defaults and gives every item
 * of a page the same flag saying whether another page follows.
 */
package app.tickethistory2

import android.graphics.Color

import app.api.HistoryApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.ColorUtils2

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.MyTicketHistoryApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.TicketHistoryApiDataV2
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider

import network.error.ApiException

import io.reactivex.Single
import io.reactivex.SingleSource

class TicketHistoryRemoteDataSource : DataRepository<TicketHistoryViewData, TicketHistoryApiDataV2, Unit> {

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: Unit): Single<List<TicketHistoryViewData>> {
        val dataList = mutableListOf<TicketHistoryViewData>()
        return Single.just(dataList)
    }

    fun convertApiDataToViewData(data: TicketHistoryApiDataV2?): List<TicketHistoryViewData> {
        return emptyList()
    }

    fun getMyTicketHistory(useId: String, page: Int, pageSize: Int): Single<List<TicketHistoryViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(HistoryApi::class.java).getMyTicketHistory(useId, page, pageSize)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            mapResponse(pageSize, it)
        }
    }

    private fun mapResponse(pageSize: Int, response: ApiResponse<*>): SingleSource<out List<TicketHistoryViewData>> {
        return when (response) {
            is ApiResponse.Success -> {
                // A null result reaches toViewData as null and yields an empty list.
                Single.just(toViewData(response.result as List<MyTicketHistoryApiData>?, pageSize, response.meta))
            }
            is ApiResponse.Failure -> {
                // The server's response code and error message travel downstream inside the error.
                Single.error(ApiException(code = response.responseCode, message = response.errorMessage))
            }
        }
    }

    private fun toViewData(list: List<MyTicketHistoryApiData>?, pageSize: Int, meta: ApiResult.Meta?) :  List<TicketHistoryViewData> {
        return ArrayList<TicketHistoryViewData>().apply {
            // This colour is passed to ColorUtils2.stringColorToInt as the default for every
            // entry.
            val defaultColor = Color.parseColor("#121212")
            // without a server flag, a page shorter than the requested size is the last one
            val isLastPage = meta?.pagination?.last ?: ((list?.size ?: 0) < pageSize)
            // Example: with no pagination flag, 12 entries for a page size of 20 make isLastPage
            // true, so each item gets hasNext false.
            list?.forEach { it ->
                val backgroundColor = ColorUtils2.stringColorToInt(it.multimediaAssetTo?.backgroundColor , defaultColor)
                val characterImage =   it.featuredCharacterImageB() ?: ""
                val webtoonTitleImage = it.titleImageB() ?: ""
                val webtoonTitle = it.contentTitle ?: ""
                // The item key and the content number both come from contentId, so a missing id
                // gives "0" for both.
                val ticketHistoryId = (it.contentId ?: 0L).toString()
                val webtoonNo = (it.contentId ?: 0L).toString()
                val ticketCount = it.totalCount ?: 0
                val ticketExpiringSoonCountPeriod = it.soonCount ?: 0
                val availableWebtoonAllEpisode =  it.superWaitForFree ?: false
                // The arguments are positional and must follow the constructor's order; hasNext is
                // passed as the inverse of isLastPage.
                add(TicketHistoryViewData(ticketHistoryId, backgroundColor, characterImage, webtoonTitleImage,
                    webtoonTitle, webtoonNo, !isLastPage, ticketCount, ticketExpiringSoonCountPeriod,
                    availableWebtoonAllEpisode ))
            }
        }
    }


}
