/*
 * Fetches a page of additional-ticket history from the history API and turns it into display rows.
 * getData sends the paged request and moves to the computation scheduler, and mapResponse either
 * raises an ApiException or hands the list to convertApiDataToViewData. That converter puts one
 * notice header first, then maps each record. It reads the ticket type from a string, builds count
 * text through getUsageText and formatUsageCount, and builds status text through getValidityText.
 * All text comes from resources reached through AppContextHolder.context.
 */
package app.ticket

import app.api.HistoryApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.NumberFormatter
import app.datetime.toShortFormat
import app.datetime.toShortTimeFormat
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.TicketHistoryAddApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single

/**
 * Menu > 이용내역 > 티켓(추가지급)
 */
class TicketHistoryAddRemoteDataSource : DataRepository<TicketItem, List<TicketHistoryAddApiData>, Unit> {

    /**
     * Builds the status text for a row, or returns an empty string when nothing applies.
     * Wait-for-free and welcome-gift rows never get any. For other types, a refunded row shows the
     * cancelled text only when it lacks the refund-detail tag. Otherwise possession and rental
     * rows show nothing, expired rows show the expired text, and the rest show the short-format
     * expiry date.
     */
    private fun getValidityText(
        type: TicketType2,
        isRefunded: Boolean,
        isExpired: Boolean,
        expiresDateTime: String?,
        data: TicketHistoryAddApiData
    ): String {
        var validityText = ""

        val resources = AppContextHolder.context.resources
        val isRefundDetailTag = data.refundDetailTag ?: false

        when (type) {

            // 기다리면무료 => 만료 기간 표시 하지 않는다
            // 환영선물 => 만료 기간 표시를 하거나 만료 상태를 표시하지 않는다
            TicketType2.WAIT_FOR_FREE,
            TicketType2.WELCOME_GIFT -> Unit

            else -> when {
                // This is checked before the possession/rental branch, so a refunded possession or
                // rental row without the tag still shows the cancelled text.
                isRefunded -> {
                    if (!isRefundDetailTag) {
                        validityText = resources.getString(R.string.contenthome_tickethistory_cancelled)
                    }
                }

                // 소장/대여 티켓은 만료기간 표시를 하지 않는다
                type == TicketType2.POSSESSION || type == TicketType2.RENTAL -> Unit
                isExpired -> {
                    validityText = resources.getString(R.string.common_expired)
                }
                else -> {
                    // A null expiry date leaves the text empty.
                    expiresDateTime?.let {
                        validityText =  resources.getString(R.string.cash_history_valid_date, it.toShortFormat())
                    }
                }
            }
        }

        return validityText
    }

    /**
     * Works out the real and bonus counts and the total, then leaves the wording to
     * formatUsageCount.
     */
    private fun getUsageText(type: TicketType2, ticketCount: Int, isRefunded: Boolean, data: TicketHistoryAddApiData): String {
        val isRefundDetailTag = data.refundDetailTag ?: false
        var refundTicketCount = ticketCount

        return if (isRefundDetailTag) {
            // 유로 및 무료 티켓 개수 계산

            val refundableRealTicketCount = data.refundableRealCount ?: 0
            // A zero or missing refundable real count falls back to ticketCount; for example,
            // refundableRealCount=null, ticketCount=3 and refundableBonusCount=2 give real 3,
            // bonus 2 and total 5.
            val refundRealTicketCount = if (refundableRealTicketCount == 0) data.ticketCount else refundableRealTicketCount

            val refundableBonusTicketCount = data.refundableBonusCount ?: 0

            refundTicketCount = refundRealTicketCount + refundableBonusTicketCount

            formatUsageCount(type, refundTicketCount, refundRealTicketCount, refundableBonusTicketCount, isRefunded)
        } else {
            // 유료 및 무료 티켓 개수 계산
            val initialRealTicketCount = data.initialRefundableCount ?: 0
            // Untagged rows use the initial counts with the same zero fallback, but pass the raw
            // ticketCount as the total and always pass false for refunded, so refunded wording is
            // reached only through tagged rows.
            val realTicketCount = if (initialRealTicketCount == 0) data.ticketCount else initialRealTicketCount
            val bonusTicketCount = data.initialNonRefundableCount ?: 0

            formatUsageCount(type, refundTicketCount, realTicketCount, bonusTicketCount, false)
        }
    }

    /**
     * Chooses the wording by ticket type. Rental and possession show separate real and bonus
     * counts when bonus is positive, and otherwise a plural-form total, each in a refunded or a
     * normal form. Gift, welcome gift and wait-for-free show only the plural-form total, and any
     * other type gives an empty string.
     */
    private fun formatUsageCount(
        type: TicketType2,
        totalTicketCount: Int,
        realTicketCount: Int,
        bonusTicketCount: Int,
        isRefunded: Boolean
    ): String {
        val resources = AppContextHolder.context.resources
        var refundTicketCount = totalTicketCount

        return when (type) {
            TicketType2.RENTAL -> {
                when {
                    isRefunded -> {
                        if (bonusTicketCount > 0) {
                            resources.getString(
                                R.string.cash_history_used_rental_refunded_2,
                                realTicketCount,
                                bonusTicketCount
                            )
                        } else {
                            // The count is passed twice: once to pick the plural form and once as
                            // the format argument.
                            resources.getQuantityString(
                                R.plurals.cash_history_used_rental_refunded,
                                refundTicketCount,
                                refundTicketCount
                            )
                        }
                    }

                    bonusTicketCount > 0 -> {
                        resources.getString(R.string.cash_history_used_rental_2, realTicketCount, bonusTicketCount)
                    }
                    else -> {
                        resources.getQuantityString(R.plurals.cash_history_used_rental, totalTicketCount, totalTicketCount)
                    }
                }
            }

            TicketType2.WELCOME_GIFT, TicketType2.GIFT -> {
                resources.getQuantityString(R.plurals.ticket_history_add_gift, totalTicketCount, totalTicketCount)
            }

            TicketType2.POSSESSION -> {
                when {
                    isRefunded -> {
                        if (bonusTicketCount > 0) {
                            resources.getString(
                                R.string.cash_history_used_possession_refunded_2,
                                realTicketCount,
                                bonusTicketCount
                            )
                        } else {
                            resources.getQuantityString(
                                R.plurals.cash_history_used_possession_refunded,
                                refundTicketCount,
                                refundTicketCount
                            )
                        }
                    }

                    bonusTicketCount > 0 -> {
                        resources.getString(R.string.cash_history_used_possession_2, realTicketCount, bonusTicketCount)
                    }
                    else -> {
                        resources.getQuantityString(R.plurals.cash_history_used_possession, totalTicketCount, totalTicketCount)
                    }
                }
            }

            TicketType2.WAIT_FOR_FREE -> {
                resources.getQuantityString(R.plurals.common_ticket_gidamu_amount, totalTicketCount, totalTicketCount)
            }

            else -> ""
        }
    }

    /**
     * Null or any unrecognized string becomes NONE, which gets empty usage text.
     */
    private fun parseTicketType(value: String?): TicketType2 {
        return value?.let {
            when (it) {
                "rental" -> TicketType2.RENTAL
                "welcome_gift" -> TicketType2.WELCOME_GIFT
                "gift" -> TicketType2.GIFT
                "possession" -> TicketType2.POSSESSION
                "wait_for_free" -> TicketType2.WAIT_FOR_FREE
                else -> TicketType2.NONE
            }
        } ?: TicketType2.NONE
    }


    /**
     * Turns a success into view rows using the request's page number, and turns a failure into an
     * ApiException carrying the response code and message.
     */
    private fun mapResponse(loadType: PagingKey.Offset, it: ApiResponse<List<TicketHistoryAddApiData>>): Single<List<TicketItem>> {
        return when(it) {
            is ApiResponse.Success -> {
                Single.just(convertApiDataToViewData(it.result, loadType.page, it.meta))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(it.responseCode, it.errorMessage))
            }
        }
    }

    /**
     * Returns an empty list for a null list and for an empty first page (page 0), so no header
     * appears when there is no history at all. An empty later page still yields the header alone,
     * carrying the last-page flag.
     */
    fun convertApiDataToViewData(list: List<TicketHistoryAddApiData>?, page: Int, meta: ApiResult.Meta?): List<TicketItem> {
        val resultList = mutableListOf<TicketItem>()

        if (list == null) {
            return resultList
        }

        if (list.isEmpty() && page == 0) {
            return resultList
        }

        val resources = AppContextHolder.context.resources

        // Missing meta or pagination counts as not the last page.
        val isPageEnd = meta?.pagination?.last ?: false // 마지막 페이지 인가 체크
        // The header always comes first and starts hidden; the repository's updateShowFlag
        // rewrites this flag later.
        resultList.add(TicketHistoryAddNoticeViewData(showFlag = false, isLast = isPageEnd))

        if (list.isNotEmpty()) {
            list.forEach { item ->
                val apiTicketType = parseTicketType(item.ticketType)
                val viewData = TicketHistoryAddContentViewData(
                    contentId = item.id.toString(),
                    title = item.content?.title,
                    addNum = getUsageText(apiTicketType, item.ticketCount, item.refunded, item),
                    cash = NumberFormatter.formatToThousandCommaString(item.price) + resources.getString(R.string.common_cash),
                    date =  if(item.refundDetailTag == true) item.refundedDateTime.toShortTimeFormat() else item.issuedDateTime.toShortTimeFormat(),
                    cashState = getValidityText(apiTicketType, item.refunded, item.expired, item.expiresDateTime, item),
                    isRefunded = item.refunded,
                    isExpired = item.expired,
                    isRefundDetailTag = item.refundDetailTag ?: false
                )
                resultList.add(viewData)
            }
        }

        return resultList
    }


    /**
     * A key that is not an offset key falls back to the default paging key; the request uses only
     * its page size and page.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<TicketItem>> {

        val dataSource = dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType

        // Conversion after this point runs on the computation scheduler.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(HistoryApi::class.java).getTicketAddList(dataSource.pageSize, dataSource.page)
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapResponse(dataSource, it) }
    }

}
