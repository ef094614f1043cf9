/*
 * Loads one page of used-cash history together with the account's cash balances and turns them
 * into list rows. getData requests the history page and switches to the computation scheduler.
 * combineWithBalances then waits for the balances Single and passes both results to
 * buildViewDataSingle. That method either converts a successful response or emits its failure as
 * an ApiException. When both the list and the balances are present, convertApiDataToViewData puts
 * a balance header and a notice row first, an empty-state row for an empty first page, then one
 * row per history item.
 */
package cash.history

import app.api.HistoryApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.NumberFormatter
import app.datetime.toExpiredDateFormat
import app.datetime.toShortTimeFormat
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository2
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashBalancesData
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix.TorteNixUsedApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single
import io.reactivex.SingleSource

class TorteNixUsedRemoteDataSource : DataRepository<TorteNixUsedViewData, TorteNixUsedApiData, Unit> {
    /**
     * Builds the ticket-kind text for a normal history row. ticketCount both picks the plural form
     * and fills the number into the string, so a count of 3 selects the form for 3 and shows 3.
     * refunded switches rental and possession to their refunded wording, and unknown or null
     * ticket types give an empty label.
     */
    private fun toTicketTypeLabel(ticketType: String?, ticketCount: Int, refunded: Boolean): String {
        val resources = AppContextHolder.context.resources

        val ticketTypeName = when (ticketType) {
            "rental" -> {
                if (refunded) {
                    resources.getQuantityString(R.plurals.cash_history_used_rental_refunded, ticketCount, ticketCount)
                } else {
                    resources.getQuantityString(R.plurals.cash_history_used_rental, ticketCount, ticketCount)
                }
            }
            "possession" -> {
                if (refunded) {
                    resources.getQuantityString(R.plurals.cash_history_used_possession_refunded, ticketCount, ticketCount)
                } else {
                    resources.getQuantityString(R.plurals.cash_history_used_possession, ticketCount, ticketCount)
                }
            }
            "wait_for_free_time" -> "等免加速"
            else -> ""
        }

        return ticketTypeName
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<TorteNixUsedViewData>> {
        // Only offset paging is supported; any other PagingKey throws here at call time, not
        // through the returned Single.
        val dataLoadType = dataLoadType as? PagingKey.Offset ?: throw ApiException("use DataLoadType.TypeOffset")
        val response = ApiRequestManager.checkResponse {
            KoinJavaComponent.get<HistoryApi>(HistoryApi::class.java).getCashUsed(dataLoadType.pageSize, dataLoadType.page)
        }
        // Balances request is created once, before the history response arrives
        val balanceResponse = ServiceLocator.getObj(CashAddRepository2::class.java).callApiBalancesDetails()
        // The history response is combined with the balances inside flatMap, so rows are built
        // only once both have arrived, and an error from either fails the whole load.
        return response
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { combineWithBalances(balanceResponse, dataLoadType, it) }
    }

    private fun combineWithBalances(
        balancesResponse: Single<CashBalancesData>,
        offset: PagingKey.Offset,
        response: ApiResponse<List<TorteNixUsedApiData>>
    ): SingleSource<List<TorteNixUsedViewData>> {
        return balancesResponse.flatMap { cashBalancesData ->
            buildViewDataSingle(response, offset, cashBalancesData)
        }
    }

    private fun buildViewDataSingle(
        response: ApiResponse<List<TorteNixUsedApiData>>,
        offset: PagingKey.Offset,
        cashBalancesData: CashBalancesData
    ): Single<List<TorteNixUsedViewData>> {
        // A success is converted using the requested page number and the pagination meta; a
        // failure becomes an ApiException carrying the server's response code and message.
        return when (response) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(
                response.result,
                cashBalancesData,
                offset.page,
                response.meta
            ))
            is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
        }
    }

    /**
     * Returns an empty list when either the history list or the balances is null, so no header
     * appears in that case. Otherwise the header and notice rows come first on every page,
     * including later ones.
     */
    fun convertApiDataToViewData(
        list: List<TorteNixUsedApiData>?,
        cashBalancesData: CashBalancesData?,
        page: Int,
        meta: ApiResult.Meta?
    ): List<TorteNixUsedViewData> {
        val viewDataList = ArrayList<TorteNixUsedViewData>()
        list?.also {
            cashBalancesData?.also { balance ->
                val resources = AppContextHolder.context.resources

                val total = NumberFormatter.formatToThousandCommaString(balance.totalAmount)
                val real = NumberFormatter.formatToThousandCommaString(balance.realAmount)
                val bonus = NumberFormatter.formatToThousandCommaString(balance.eventAmount)
                // A zero first-expirable amount shows no expiry line; otherwise the text shows
                // that amount with thousands separators and its expiry date.
                val freeBonus = if ( balance.firstExpirableAmount == 0L) {
                    ""
                }else{
                    resources.getString(R.string.cash_history_expiration_date, NumberFormatter.formatToThousandCommaString(balance.firstExpirableAmount) , balance.firstExpirableDt.toExpiredDateFormat())
                }

                // Missing meta or pagination counts as not the last page.
                val isLast = meta?.pagination?.last?:false

                viewDataList.add(UsedHeldCashViewData(heldCash = total, cashPurchased = real, cashGift = bonus, expireInformation = freeBonus, isLast = isLast))

                // New notice rows start with showFlag false; TorteNixUsedRepository later replaces
                // this row to change the flag.
                viewDataList.add(TorteNixUsedNoticeViewData())

                // The empty-state row is added only for page 0; an empty later page adds just the
                // header and notice.
                if (list.isEmpty() && page == 0) {
                    val emptyMessage = AppContextHolder.context.resources.getString(R.string.cash_history_used_empty)
                    viewDataList.add(UsedEmptyViewData(emptyText = emptyMessage))
                }

                list.forEach { apiData ->
                    if(apiData.ticketType == "library_card"){ // 书库卡 的类型
                        // Card purchase rows show the goods name prefixed with 购买, the price, the
                        // issue time, and the card's active and expiry times. The last argument is
                        // true only when freePrice is above zero.
                        viewDataList.add(UsedCardContentViewData(
                            apiData.id.toString(),
                            "购买"+apiData.goodsName,
                            resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(apiData.price)),
                            apiData.issuedDateTime.toShortTimeFormat(),
                            apiData.activeDateTime,
                            apiData.expiresDateTime,
                            apiData.goodsName,
                            resources.getString(R.string.cash_use_bonus_num,NumberFormatter.formatToThousandCommaString(apiData.freePrice)),
                            apiData.freePrice >0
                            ))
                    }else { // 一般记录类型
                        // A refunded item shows its refund time and the refund label; otherwise it
                        // shows its issue time and an empty label.
                        viewDataList.add(
                            UsedContentViewData(
                                apiData.id.toString(),
                                apiData.content?.title,
                                toTicketTypeLabel(apiData.ticketType, apiData.ticketCount.toInt(), apiData.refunded),
                                resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(apiData.price)),
                                if (apiData.refunded) {
                                    apiData.refundedDateTime.toShortTimeFormat()
                                } else {
                                    apiData.issuedDateTime.toShortTimeFormat()
                                },
                                if (apiData.refunded) {
                                    resources.getString(R.string.common_refund_past)
                                } else {
                                    ""
                                },
                                apiData.refunded,
                                resources.getString(R.string.cash_use_bonus_num,NumberFormatter.formatToThousandCommaString(apiData.freePrice)),
                                apiData.freePrice > 0
                            )
                        )
                    }
                }
            }
        }
        return viewDataList
    }
}
