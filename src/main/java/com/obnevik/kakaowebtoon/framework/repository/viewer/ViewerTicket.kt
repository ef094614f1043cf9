/*
 * Holds one reader ticket's server fields and derives its display values from them. ticketStatus
 * reduces useStatus, count, type and flags to one of the six STATUS_ codes, and ticketSubTitle
 * reads that code to pick its text, so both getters must agree on those constants. Icon, color and
 * the two type mappings depend on type alone.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer

import android.graphics.Color
import android.os.Parcelable
import app.common.model.TicketSource
import app.datetime.toRemainTimeForTicket
import app.util.AppContextHolder
import app.util.AppUtils
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so every derived value below is a getter
 * recomputed on each read and never parcelled.
 */
@Parcelize
data class ViewerTicket(
    val type: TicketType? = null,
    val count: Int = 0,//兑换券数量

    val useStatus: Boolean,     //兑换券是否在使用中
    val receiveFree: Boolean,   //是否可领取免费兑换卷
    val rechargeTime: String? = null, //兑换券恢复时间
    val noUserReason: String? = null, //兑换券不使用原因
    val speedStatus: Boolean,             //加速使用兑换券可使用状态true:可使用，false:不可使用
    val defaultSelectStatus: Boolean,  //默认选择，false:未选择，true:选择
    val receiveFreeCount: Int,
    val availableTo: String? = null,
    val showItem: Boolean = true,
    val isNewEpisode: Boolean = false,
    val giftId: Long? = null,//领取礼物唯一id
    val excludeEpisode: Boolean = false,
) : Parcelable {
    val ticketName: String
        get() = type?.ticketName ?: ""

    /**
     * 显示的兑换券数量
     */
    val ticketCountStr
        get() = "剩余 $count 张"

    val isAlive: Boolean
        get() = useStatus

    /**
     * Branch order matters: an in-use ticket is ALIVE even with count 0, and an unused ticket with
     * count above zero falls to UN_ALIVE. Example: WAIT_FOR_FREE, count 0, isNewEpisode false,
     * speedStatus true gives STATUS_WAIT_SPEED.
     */
    val ticketStatus: Int
        get() = when {
            useStatus -> STATUS_ALIVE
            count <= 0 -> {
                when (type) {
                    TicketType.POSSESSION -> STATUS_BUY
                    // isNewEpisode is checked before speedStatus, so a new episode yields UN_ALIVE
                    // whatever the speed flag is.
                    TicketType.WAIT_FOR_FREE -> {
                        if (isNewEpisode) {
                            STATUS_UN_ALIVE
                        } else {
                            if (speedStatus) {
                                STATUS_WAIT_SPEED
                            } else {
                                STATUS_WAIT
                            }
                        }
                    }
                    TicketType.RENTAL -> STATUS_BUY
                    // receiveFreeCount 2 gives STATUS_GIFT_RECEIVE and 0 gives UN_ALIVE; a null
                    // type or WELCOME_GIFT with count 0 reaches the else branch.
                    TicketType.GIFT -> if (receiveFreeCount > 0) STATUS_GIFT_RECEIVE else STATUS_UN_ALIVE
                    else -> STATUS_UN_ALIVE
                }
            }
            else -> STATUS_UN_ALIVE
        }

    /**
     * For an in-use ticket, only POSSESSION gets the permanent validity text, and every other type
     * gets the three-day text.
     */
    val ticketSubTitle: String
        get() = when {
            useStatus -> {
                if (type == TicketType.POSSESSION) {
                    "解锁有效期：APP存续期间一直有效"
                } else {
                    "解锁有效期：3 天"
                }

            }
            // Formats the time from the server clock to rechargeTime with the wait-for-free
            // string, or gives an empty string when AppUtils.serviceTime is null. ticketStatus is
            // computed again for each comparison.
            ticketStatus == STATUS_WAIT || ticketStatus == STATUS_WAIT_SPEED -> {
                (AppUtils.serviceTime
                    ?.let { it.toRemainTimeForTicket(AppContextHolder.context, rechargeTime, R.string.viewer_ticket_time_wait_for_free) }
                    ?: "")
            }
            // Same pattern, but counts down to availableTo with the rental-expiry string.
            ticketStatus == STATUS_GIFT_RECEIVE -> {
                (AppUtils.serviceTime
                    ?.let { it.toRemainTimeForTicket(AppContextHolder.context, availableTo, R.string.viewer_ticket_time_over_rental) }
                    ?: "")
            }
            else -> noUserReason ?: ""
        }

    /**
     * 兑换券Icon
     */
    val ticketIconRes: Int
        get() = when (type) {
            TicketType.POSSESSION -> R.drawable.ic_ticket_possession //永久券

            TicketType.WAIT_FOR_FREE -> R.drawable.ic_wait_free//等免券

            TicketType.RENTAL -> R.drawable.ic_ticket_rental //租赁券

            TicketType.WELCOME_GIFT -> R.drawable.ic_ticket_new_commer//新人券

            // GIFT reuses the rental drawable; any other type returns 0, which is not a valid
            // resource id.
            TicketType.GIFT -> R.drawable.ic_ticket_rental//礼物券
            else -> 0
        }

    /**
     * 兑换券背景色
     */
    val ticketColor: Int
        get() = when (type) {
            // Color.parseColor runs on every read; GIFT and the fallback reuse the RENTAL literal.
            TicketType.POSSESSION -> Color.parseColor("#3E92FC")//永久券
            TicketType.WAIT_FOR_FREE -> Color.parseColor("#FFA620")//等免券
            TicketType.RENTAL -> Color.parseColor("#6B55F1") //租赁券
            TicketType.WELCOME_GIFT -> Color.parseColor("#FF4949") //新人券
            TicketType.GIFT -> Color.parseColor("#6B55F1")//礼物券
            else -> Color.parseColor("#6B55F1")
        }

    /**
     * 得到兑换券类型
     *
     * @return 永久券为 POSSESSION，其余为 RENTAL
     */
    val ticketType: TicketType?
        get() = when (type) {
            TicketType.POSSESSION -> TicketType.POSSESSION
            // Every non-permanent kind collapses to RENTAL; a null type or an unlisted kind yields
            // null.
            TicketType.WAIT_FOR_FREE, TicketType.RENTAL, TicketType.GIFT, TicketType.WELCOME_GIFT -> TicketType.RENTAL
            else -> null
        }

    /**
     * 阅读器使用的兑换券类型
     */
    val viewerTicketType: TicketSource?
        get() = when (type) {
            TicketType.POSSESSION -> TicketSource.POSSESSION
            // Same split as ticketType, but mapped onto TicketSource for the reader.
            TicketType.WAIT_FOR_FREE, TicketType.RENTAL, TicketType.GIFT, TicketType.WELCOME_GIFT -> TicketSource.RENTAL
            else -> null
        }

    /**
     * The six codes are distinct ints from 0 to 5, compared with ==, and ticketStatus returns
     * exactly one of them.
     */
    companion object {

        /**
         * 可用中
         */
        const val STATUS_ALIVE = 0

        /**
         * 未解锁：加速使用兑换券
         */
        const val STATUS_WAIT_SPEED = 1

        /**
         * 未解锁：统一等待，不可加速
         */
        const val STATUS_WAIT = 2

        /**
         * 未解锁：领取礼物券
         */
        const val STATUS_GIFT_RECEIVE = 3

        /**
         * 未解锁：购买兑换券
         */
        const val STATUS_BUY = 4

        /**
         * 未解锁：不可使用
         */
        const val STATUS_UN_ALIVE = 5
    }
}
