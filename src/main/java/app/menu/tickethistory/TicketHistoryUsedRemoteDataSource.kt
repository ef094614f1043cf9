/*
 * Loads one page of used tickets from HistoryApi and turns it into display rows. getData takes
 * page and pageSize from the paging key, checks the response, switches to the computation
 * scheduler and passes the response to mapFetchResult. A success is converted by
 * convertApiDataToViewData into a Single of rows; a failure becomes a Single error holding an
 * ApiException with the response code and message.
 */
package app.menu.tickethistory

import app.api.HistoryApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.datetime.toShortTimeFormat
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.TicketHistoryUsedApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * 已用券
 */
class TicketHistoryUsedRemoteDataSource :
    DataRepository<TicketHistoryUsedItem, List<TicketHistoryUsedApiData>, Unit> {

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<TicketHistoryUsedItem>> {
        // Any key that is not an Offset falls back to PagingKey.defaultType, so the request always
        // carries a page and size.
        val loadType = dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType
        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<HistoryApi>(HistoryApi::class.java).getTicketUsedList(loadType.pageSize, loadType.page)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<List<TicketHistoryUsedItem>> {
                mapFetchResult(
                    this,
                    loadType,
                    it
                )
            }
    }

    /**
     * Builds one content row per API item, keeping the server order. A null or empty list returns
     * an empty list on any page, early when the page is 0.
     */
    fun convertApiDataToViewData(
        apiList: List<TicketHistoryUsedApiData>?,
        page: Int,
        meta: ApiResult.Meta?
    ): List<TicketHistoryUsedItem> {
        val viewData = arrayListOf<TicketHistoryUsedItem>()

        if (apiList.isNullOrEmpty() && page == 0) return viewData

        apiList?.forEach {
            // The id becomes a string, the episode title becomes the used message, and the type
            // code is shown both as a label and as the newbie flag. Every row on a page gets the
            // same isLast from the pagination's last flag, false when meta or pagination is
            // missing.
            val item = TicketHistoryUsedContentViewData(
                contentId = it.id.toString(),
                title = it.content?.title,
                usedMessage = it.episode?.title,
                usedType = getTicketTypeTitle(it.ticketType),
                date = it.usedDateTime.toShortTimeFormat(),
                isNewbie = isWelcomeGift(it.ticketType),
                isLast = meta?.pagination?.last ?: false
            )
            viewData.add(item)
        }
        return viewData
    }

    private fun mapFetchResult(
        dataSource: TicketHistoryUsedRemoteDataSource,
        loadType: PagingKey.Offset,
        resp: ApiResponse<*>
    ): SingleSource<List<TicketHistoryUsedItem>> {
        return when (resp) {
            is ApiResponse.Success<*> -> {
                // The result is cast unchecked to a list of TicketHistoryUsedApiData, and the page
                // number is passed on for the empty-first-page check.
                val list = dataSource.convertApiDataToViewData(
                    resp.result as List<TicketHistoryUsedApiData>, loadType.page, resp.meta
                )
                Single.just<List<TicketHistoryUsedItem>>(list)
            }
            is ApiResponse.Failure -> {
                // The server's response code and message go into the error that subscribers
                // receive.
                val error = ApiException(resp.responseCode, resp.errorMessage)
                Single.error(error)
            }
        }
    }

    /**
     * Maps server ticket type codes to labels from the app context's resources, for example
     * rental_bonus gives the ticket_rental_give string. A null or unknown code gives an empty
     * label.
     */
    private fun getTicketTypeTitle(type: String?): String {
        val c = AppContextHolder.getContext()
        return when (type) {
            "gift" -> c.resources.getString(R.string.contenthome_tickethistory_used_gift_event)
            "welcome_gift" -> c.resources.getString(R.string.contenthome_tickethistory_used_gift_newbie)
            "possession" -> c.resources.getString(R.string.ticket_possession_purchase)
            "possession_bonus" -> c.resources.getString(R.string.ticket_possession_give)
            "rental" -> c.resources.getString(R.string.ticket_rental_purchase)
            "rental_bonus" -> c.resources.getString(R.string.ticket_rental_give)
            "wait_for_free" -> c.resources.getString(R.string.common_ticket_gidamu)
            else -> ""
        }
    }

    /**
     * True only for the exact code welcome_gift, the same code that gets the newbie gift label.
     */
    private fun isWelcomeGift(type: String?): Boolean {
        return type == "welcome_gift"
    }
}
