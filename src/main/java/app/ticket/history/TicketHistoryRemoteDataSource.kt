/*
 * Loads one page of ticket-charge history from TicketApi and turns it into list view items: a
 * header, then either one empty item or one content item per ticket. getData checks the paging
 * key, calls the API through ApiRequestManager.checkResponse, and maps a success to
 * convertApiDataToViewData and a failure to an ApiException error. Each ticket's type string is
 * parsed once and passed to private helpers, which pick localized texts from the AppContextHolder
 * context resources.
 */
package app.ticket.history

import app.api.TicketApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.datetime.toRemainTime
import app.datetime.toRemainTimeForTicket
import app.datetime.toShortTimeFormat
import app.ticket.TicketType2
import app.garteto.SellingStatus
import app.util.AppContextHolder
import app.util.AppUtils
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.HomeTicketHistoryAddApiData
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class TicketHistoryRemoteDataSource :
    DataRepository<TicketHistoryViewItem, HomeTicketHistoryAddApiData, String> {
    /**
     * The checks run in a fixed order: refund, then use, then type. Possession, rental and
     * welcome-gift tickets show nothing else, even when expired. For example, an unused,
     * unrefunded gift ticket that is not expired but has an expiry time shows its remaining time.
     */
    private fun getStatusText(ticketType: TicketType2, isUsed: Boolean, isRefunded: Boolean, isExpired: Boolean, expiresDateTime: String?): String {
        val resources = AppContextHolder.context.resources
        return when {
            isRefunded -> resources.getString(R.string.contenthome_tickethistory_cancelled)
            isUsed -> resources.getString(R.string.common_use_past)
            ticketType == TicketType2.POSSESSION || ticketType == TicketType2.RENTAL || ticketType == TicketType2.WELCOME_GIFT -> ""
            isExpired -> resources.getString(R.string.common_expired)
            // Only other types with an expiry time get a remaining-time text.
            expiresDateTime != null -> expiresDateTime.toRemainTime(AppContextHolder.context)
            else -> ""
        }
    }

    /**
     * When refundDetailTag is true, the label counts only what is still refundable and uses the
     * cancelled wording if the ticket is refunded. Otherwise it uses the initial paid and bonus
     * split with totalTicketCount and never the cancelled wording. Null counts become 0, so
     * refundable paid 2 and a null bonus give a total of 2.
     */
    private fun getTicketCountText(ticketType: TicketType2, totalTicketCount: Int, ticket: HomeTicketHistoryAddApiData.Ticket): String {
        return if (ticket.refundDetailTag == true) {
            val refundablePaid = ticket.refundableRealCount ?: 0
            val refundableBonus = ticket.refundableBonusCount ?: 0
            val refundableCount = refundablePaid + refundableBonus
            getTicketCountLabel(ticketType, refundableCount, refundablePaid, refundableBonus, ticket.refunded)
        } else {
            val paid = ticket.initialRefundableCount ?: 0
            val bonus = ticket.initialNonRefundableCount ?: 0
            getTicketCountLabel(ticketType, totalTicketCount, paid, bonus, false)
        }
    }

    /**
     * Rental and possession show paid and bonus separately only when bonus is above 0; otherwise
     * they show one plural driven by totalCount. Wait-for-free and gift types ignore the split.
     * For example, a rental that is not cancelled with paid 3 and bonus 1 gives the two-number
     * text with 3 and 1, while bonus 0 and total 3 gives the plural for 3. Any other type, such as
     * NONE, gives an empty string.
     */
    private fun getTicketCountLabel(ticketType: TicketType2, totalCount: Int, paidTicketCount: Int, bonusTicketCount: Int, isCancelTicket: Boolean): String {
        val resources = AppContextHolder.context.resources
        return when (ticketType) {
            TicketType2.RENTAL -> {
                if (isCancelTicket) {
                    if (bonusTicketCount > 0) resources.getString(R.string.cash_history_used_rental_refunded_2, paidTicketCount, bonusTicketCount)
                    else resources.getQuantityString(R.plurals.cash_history_used_rental_refunded, totalCount, totalCount)
                } else {
                    if (bonusTicketCount > 0) resources.getString(R.string.cash_history_used_rental_2, paidTicketCount, bonusTicketCount)
                    else resources.getQuantityString(R.plurals.cash_history_used_rental, totalCount, totalCount)
                }
            }
            TicketType2.POSSESSION -> {
                if (isCancelTicket) {
                    if (bonusTicketCount > 0) resources.getString(R.string.cash_history_used_possession_refunded_2, paidTicketCount, bonusTicketCount)
                    else resources.getQuantityString(R.plurals.cash_history_used_possession_refunded, totalCount, totalCount)
                } else {
                    if (bonusTicketCount > 0) resources.getString(R.string.cash_history_used_possession_2, paidTicketCount, bonusTicketCount)
                    else resources.getQuantityString(R.plurals.cash_history_used_possession, totalCount, totalCount)
                }
            }
            TicketType2.WAIT_FOR_FREE -> resources.getQuantityString(R.plurals.common_ticket_gidamu_amount, totalCount, totalCount)
            TicketType2.WELCOME_GIFT, TicketType2.GIFT -> resources.getQuantityString(R.plurals.ticket_history_add_gift, totalCount, totalCount)
            else -> ""
        }
    }

    /**
     * Only welcome-gift and gift tickets get a description, and these are the same two types that
     * set the row's typed flag.
     */
    private fun getTicketDescription(ticketType: TicketType2): String {
        val resources = AppContextHolder.context.resources
        return when (ticketType) {
            TicketType2.WELCOME_GIFT -> resources.getString(R.string.ticket_history_used_newbie)
            TicketType2.GIFT -> resources.getString(R.string.contenthome_tickethistory_gift_event)
            else -> ""
        }
    }

    /**
     * A null or unlisted string becomes NONE, which yields empty count and description texts and
     * no cancel option.
     */
    private fun parseTicketType(typeText: String?): TicketType2 {
        return when (typeText) {
            "wait_for_free" -> TicketType2.WAIT_FOR_FREE
            "rental" -> TicketType2.RENTAL
            "welcome_gift" -> TicketType2.WELCOME_GIFT
            "gift" -> TicketType2.GIFT
            "possession" -> TicketType2.POSSESSION
            else -> TicketType2.NONE
        }
    }

    private fun isRentalOrPossession(ticketType: TicketType2): Boolean {
        return when (ticketType) {
            TicketType2.RENTAL,
            TicketType2.POSSESSION -> true
            else -> false
        }
    }

    /**
     * Only the largest nonzero unit is shown: 2 days and 5 hours gives the day plural for 2, and
     * all zeros falls through to the minute plural for 0.
     */
    private fun getRemainTimeText(days: Int, hours: Int, minutes: Int): String {
        val resources = AppContextHolder.context.resources
        return when {
            days > 0 -> resources.getQuantityString(R.plurals.contenthome_tickethistory_gidamu_day, days, days)
            hours > 0 -> resources.getQuantityString(R.plurals.contenthome_tickethistory_gidamu_hour, hours, hours)
            else -> resources.getQuantityString(R.plurals.contenthome_tickethistory_gidamu_minute, minutes, minutes)
        }
    }

    /**
     * Null data returns an empty list with no header; otherwise the header always comes first.
     * fetchSize is used only when pagination has no last value.
     */
    fun convertApiDataToViewData(data: HomeTicketHistoryAddApiData?, pagination: ApiResult.Pagination?, fetchSize: Int = 30): List<TicketHistoryViewItem> {
        val result = mutableListOf<TicketHistoryViewItem>()
        data ?: return result
        val waitForFreeIntervalText = data.waitForFree?.interval
        // A missing interval leaves this null, so the day, hour and minute values below all become
        // 0.
        val waitForFreeInterval: PeriodDuration? =
            if (waitForFreeIntervalText == null) null
            else PeriodDuration.parse(waitForFreeIntervalText)
        // These three values feed both the header text and waitForFreeDuration, which pick the
        // first value above 0 in day, hour, minute order. For example, 0 days and 6 hours gives 6,
        // with waitForHour true.
        val waitForFreeDay = (waitForFreeInterval?.convertSecondsToDays() ?: 0).toInt()
        val waitForFreeHour = (waitForFreeInterval?.convertSecondsToHours() ?: 0).toInt()
        val waitForFreeMinute = (waitForFreeInterval?.convertSecondsToMinutes() ?: 0).toInt()

        val currentTime = AppUtils.serviceTime
        // This stays null when no service time is known, and an empty result is also turned into
        // null before it reaches rechargedTime.
        val currentTimeToRechargedTime: String? =
            if (currentTime == null) {
                null
            } else {
                currentTime.toRemainTimeForTicket(AppContextHolder.context, data.waitForFree?.rechargesDateTime)
            }

        result.add(
            HomeTicketHistoryAddHeaderViewData(
                totalTicket = data.ticketCount,
                isGidamoo = data.waitForFree != null,
                waitForFree = getRemainTimeText(waitForFreeDay, waitForFreeHour, waitForFreeMinute),
                waitForFreeDuration = if (waitForFreeDay > 0) waitForFreeDay else if (waitForFreeHour > 0) waitForFreeHour else waitForFreeMinute,
                rechargedTime = if (currentTimeToRechargedTime?.isEmpty() == true) null else currentTimeToRechargedTime,
                waitForDay = waitForFreeDay > 0,
                waitForHour = waitForFreeHour > 0,
                ticketPurchasable = data.ticketPurchasable,
                gift = data.giftTicketCount,
                rental = data.rentalTicketCount,
                possession = data.possessionTicketCount,
                excludeEpisodeCount = data.waitForFree?.excludeEpisodeCount.toString(),
                isSelling = SellingStatus.isSelling(data.content?.status),
                welcomeCount = data.welcomeGiftCount,
                waitForFreeTicketCount = data.waitForFreeTicketCount
            )
        )

        val ticketApiList = data.tickets
        // A null ticket list is handled like an empty one, giving the header plus one empty item.
        if (ticketApiList.isNullOrEmpty()) {
            result.add(HomeTicketHistoryAddEmptyViewData())
        } else {
            // HomeTicketHistoryAddContentViewData의 isEnd 계산: pagination의 last 값을 사용하고, 없으면 아이템 개수와 페이지 크기로 판단
            val hasNext = pagination?.last?.not() ?: (ticketApiList.size >= fetchSize)
            ticketApiList.forEach { ticket ->
                val ticketType = parseTicketType(ticket.type)
                // contentId and cursor both come from the ticket cursor, and addNum always shows
                // initCount. isCancel needs a rental or possession ticket that is neither refunded
                // nor used.
                result.add(
                    HomeTicketHistoryAddContentViewData(
                        contentId = ticket.cursor.toString(),
                        purchaseId = ticket.purchaseId ?: "",
                        ticketText = getTicketCountText(ticketType, ticket.initCount, ticket),
                        typeText = getTicketDescription(ticketType),
                        typed = ticketType == TicketType2.WELCOME_GIFT || ticketType == TicketType2.GIFT,
                        used = ticket.used,
                        addNum = ticket.initCount.toString(),
                        addDate = ticket.chargedDateTime.toShortTimeFormat(),
                        ticketState = getStatusText(ticketType, ticket.used, ticket.refunded, ticket.expired, ticket.expiresDateTime),
                        expired = ticket.expired,
                        refunded = ticket.refunded,
                        isCancel = isRentalOrPossession(ticketType) && !ticket.refunded && !ticket.used,
                        cursor = ticket.cursor.toString(),
                        isRefundDetailTag = ticket.refundDetailTag ?: false,
                        hasNext = hasNext
                    )
                )
            }
        }
        return result
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: String): Single<List<TicketHistoryViewItem>> {
        // Any key other than PagingKey.Cursor2 throws here, at the moment getData is called, not
        // through the returned Single.
        val cursorType: PagingKey.Cursor2 = dataLoadType as? PagingKey.Cursor2 ?: throw ApiException("use DataLoadType.TypeCursor")
        return ApiRequestManager.checkResponse {
            // TicketApi is fetched from Koin inside the block given to checkResponse.
            val ticketApi = KoinJavaComponent.get<TicketApi>(TicketApi::class.java)
            val cursor = cursorType.cursor
            // extras is passed to the API as the content id.
            ticketApi.getTicketChargedInfo(limit = cursorType.pageSize, cursor = cursor, webtoonId = extras)
        }
            .flatMap<List<TicketHistoryViewItem>> {
                // A Failure becomes an error Single carrying the response code and message. A
                // Success is converted using the response pagination, with pageSize as fetchSize.
                when (it) {
                    is ApiResponse.Success -> {
                        val data = convertApiDataToViewData(it.result, it.meta?.pagination, cursorType.pageSize)
                        Single.just(data)
                    }
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
    }
}
