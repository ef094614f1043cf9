/*
 * Fetches a purchase's refund information from the ticket API and turns it into display data, and
 * sends refund requests for a purchase. Both calls wrap the API call in ApiRequestManager, move to
 * the computation scheduler, then map ApiResponse.Success to a value and ApiResponse.Failure to an
 * ApiException error. Conversion reads string resources through AppContextHolder.context, so that
 * context must be set first.
 */
package app.home.ticketcancel

import app.api.TicketApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.DateUtils
import app.config.NumberFormatter
import app.datetime.toShortFormat
import app.util.AppContextHolder
import org.koin.java.KoinJavaComponent
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.DataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.home.more.HomeTicketCancelApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single

class TicketCancelRemoteDataSource : DataSource<HomeTicketCancelViewData, String> {
    /**
     * Only extras reaches the API, as the argument to getPurchasesInfo; the emitted list holds at
     * most one item.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: String): Single<List<HomeTicketCancelViewData>> {
        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<TicketApi>(TicketApi::class.java).getPurchasesInfo(extras)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { codeResponse ->
                when (codeResponse) {
                    is ApiResponse.Success -> Single.just(convertApiDataToViewData(codeResponse.result as HomeTicketCancelApiData?))
                    is ApiResponse.Failure -> Single.error(ApiException(codeResponse.responseCode, codeResponse.errorMessage))
                }
            }
    }

    /**
     * Success carries no payload, so callers act only on completion; the failure error keeps the
     * message but, unlike getData, no response code.
     */
    fun postCancelTicket(purchaseId: String): Single<String> {
        return ApiRequestManager.voidCheckResponse {
            KoinJavaComponent.get<TicketApi>(TicketApi::class.java).postRefund(purchaseId)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { codeResponse ->
                when (codeResponse) {
                    is ApiResponse.Success -> Single.just("")
                    is ApiResponse.Failure -> Single.error(ApiException(codeResponse.errorMessage))
                }
            }
    }

    /**
     * Cash amounts and the remaining count become text through the common_cash_amount and
     * common_ticket_amount resources, while refundableCashAmount and the other counts stay raw
     * numbers.
     */
    fun convertApiDataToViewData(apiData: HomeTicketCancelApiData?): List<HomeTicketCancelViewData> {
        return mutableListOf<HomeTicketCancelViewData>().apply {
            // A null apiData leaves the list empty.
            apiData?.run {
                // expiredCashAmount is negated before formatting, so 1500 is passed as -1500 and
                // shows as a deduction; zero is written as "-0" directly because negating 0 gives
                // no sign.
                val viewData = HomeTicketCancelViewData(
                    expiredCashAmount = AppContextHolder.context.resources.getString(R.string.common_cash_amount, if (expiredCashAmount == 0) "-0" else NumberFormatter.formatToThousandCommaString(expiredCashAmount * -1)),
                    initialNonRefundableCount = initialNonRefundableCount,
                    initialRefundableCount = initialRefundableCount,
                    purchaseId = purchaseId ?: "",
                    purchasedDateTime = (purchasedDateTime?.apply { DateUtils.getDateFromServerString(this) }).toShortFormat(),
                    refundableCashAmount = refundableCashAmount,
                    remainRefundableCount = remainRefundableCount,
                    remainRefundableCountText = AppContextHolder.context.resources.getString(R.string.common_ticket_amount, remainRefundableCount.toString()),
                    ticketPrice = AppContextHolder.context.resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(ticketPrice)),
                    totalCashAmount = AppContextHolder.context.resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(totalCashAmount)),
                )
                add(viewData)
            }
        }
    }
}
