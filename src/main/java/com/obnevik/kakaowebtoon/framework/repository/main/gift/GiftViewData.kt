/*
 * Models each row of a gift page list as one sealed type. Each subclass fixes the GiftSectionType
 * that picks its view holder. Each also builds a dataSourceKey string from its own fields, such as
 * an id, a title, a day or the hashCode of its item list. Most rows are fixed snapshots. The
 * new-comer root row also runs a main-thread countdown: startRemain schedules a one-second tick
 * that lowers remainingTime and fires onRemainTimeCallback, remainTimeStr turns that count into
 * display text, and stopRemain ends the ticks.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem

sealed class GiftViewData(override val viewHolderType: GiftSectionType) : ViewHolderItem<GiftSectionType>() {

    /**
     * 标题栏
     */
    data class GiftTitleViewData(
        val title: String,
        val type: GiftSectionType,
        val anchorPosition: Int = 0,
        val isTop: Boolean = false,
        val actionText: String = ""
    ) : GiftViewData(GiftSectionType.TITLE) {
        /**
         * The action button shows only when actionText is not empty, so the default empty text
         * hides it.
         */
        fun showActionButton() = actionText.isNotEmpty()
        /**
         * The key uses only the title, so two title rows with the same text get the same key.
         */
        override val dataSourceKey: String get() = "gift/title/$title"
    }

    /**
     * 签到模块
     */
    data class GiftSignInViewData(
        val id: String,
        val title: String,
        val backgroundImageUrl: String,
        val thumbImageUrl: String,
        val time: String,
        val eventId: Long = 0,
        val signList: List<SignInViewData>,
        val signTargetPosition: Int = 0,
        val backGroundColor: Int,
        val eventTitle: String? = null
    ) : GiftViewData(GiftSectionType.SIGN_IN) {
        override val dataSourceKey: String get() = "gift/signIn/$id"

        /**
         * TO_ACCEPT_PRIZE and NOT_START carry the same label, so their button text is identical
         * and only the enum value tells them apart.
         */
        enum class SignState(val value: String) {
            HAS_SIGN_IN("已完成"),
            HAS_SIGN_IN_NOW("今日已完成"),
            TO_SIGN_IN("去阅读"),
            TO_ACCEPT_PRIZE("领币"),
            NOT_START("领币");
        }

        data class SignInViewData(
            val id: Long,
            val eventId: Long,
            val eventTitle: String?,
            val originBackgroundColor: Int,
            val backGroundColor: Int,
            var signState: SignState,
            val rewardType: EventViewData.RewardType,
            val signTitle: String,
            val signContent: String,
            val signImageUrl: String,
            val position: Int,
            val missionRound: Int? = 0,
            val questCampaignId: String?,
            val specificDate: String?,
            val duration: String?,
            val quantity: Long
        ) {
            /**
             * Read on each access from the mutable signState, so the button text follows a state
             * change without a new object.
             */
            val btnText get() = signState.value
        }
    }

    data class GiftTicketViewData(val tickets: List<MainGiftTicketContentViewData>) : GiftViewData(GiftSectionType.TICKET) {
        /**
         * List hashCode combines its elements' hash codes, so two ticket lists with equal contents
         * give the same key, and any content change gives a new one.
         */
        override val dataSourceKey: String get() = "gift/ticket/${tickets.hashCode()}"
    }

    data class GiftCashViewData(val items: List<CashAddItem>) : GiftViewData(GiftSectionType.CASH_ADD) {
        override val dataSourceKey: String get() = "gift/cash/${items.hashCode()}"
    }

    data class GiftAttendanceViewData(val items: List<AttendanceViewData>) : GiftViewData(GiftSectionType.ATTENDANCE) {
        override val dataSourceKey: String get() = "gift/attendance/${items.hashCode()}"
    }

    data class GiftEventsViewData(val items: List<GiftEventViewData>) : GiftViewData(GiftSectionType.EVENT) {
        override val dataSourceKey: String get() = "gift/event/${items.hashCode()}"
    }

    /**
     * 活动条目 和 签到条目 共用
     */
    data class GiftEventViewData(
        val backgroundImageUrl: String = "",
        val thumbImageUrl: String = "",
        val newThumbImageUrl: String = "",
        val brand: List<ContentBrandData>? = null,
        val time: String = "",
        val title: String = "",
        val eventTitle: String? = null,
        val contentId: Long = 0,
        val backGroundColor: Int = Color.BLACK,
        val originBackgroundColor: Int = Color.BLACK,
        val reward: String? = null,
        val deadline: String? = null,
        val target: String? = null,
        val isCompleted: Boolean = false,
        val questCampaignId: String? = null,
        val type: String? = null,
        val h5Address: String? = null,
        val isCompletedStart: Boolean = false,
        val isFromSignIn: Boolean = false,
        val hasNext: Boolean = false,
        val isTop: Boolean = false,
        val index: Int? = null,
        val eventStatus: Int? = null,
        val joinStatus: Int? = null,
        val holderType: GiftSectionType = GiftSectionType.EVENT,
        val isSuperWaitForFree: Boolean = false,
        val eventTitleUrl: String = "",
        val rewardViewData: RewardViewData? = null,
        val contentBrand: List<ContentBrandData>? = null
    ) : GiftViewData(holderType) {

        /**
         * The key depends only on contentId, so rows for the same content share a key even when
         * other fields differ.
         */
        override val dataSourceKey: String get() = "gift/event/${contentId}"

        data class RewardViewData(
            val mainRewardType: EventViewData.RewardType? = null,
            val mainRewardText: String? = null,
            val rewardType: EventViewData.RewardType? = null,
            val rewardText: String? = null
        ) {
            /**
             * When mainRewardType is set, mainRewardText is returned even if it is null.
             * rewardText is used only when mainRewardType is null.
             */
            val showRewardText get() = if (this.mainRewardType != null)  mainRewardText else rewardText
            /**
             * True if either the main or the secondary reward type is CASH.
             */
            fun rewardIsCash() = this.mainRewardType == EventViewData.RewardType.CASH || this.rewardType == EventViewData.RewardType.CASH
        }
    }

    data class GiftGroupViewData(
        val id: Long,
        val title: String,
        val content: String,
        val qrUrl: String,
        val hint: String,
        val landingUrl: String? = null
    ) : GiftViewData(GiftSectionType.GROUP), NeedProvidable {
        override val dataSourceKey: String get() = "gift/group/$id"
    }

    /**
     * 更多条目
     */
     data class GiftEventMoreViewData(val text: String) : GiftViewData(GiftSectionType.MORE) {
         override val dataSourceKey: String get() = "gift/event/more/$text"
     }

     data class GiftDividerViewData(val position: Int) : GiftViewData(GiftSectionType.DIVIDER) {
        override val dataSourceKey: String get() = "gift/event/divider/$position"
    }

    /**
     * 新人礼包入口
     */
    data class GiftNewComerRootViewData(
        var remainingTime: Long,
        val startTime: Long,
        var remindSwitch: Boolean,
        val cashRecords: List<GiftNewComerViewData>,
        val currentCashRecord: GiftNewComerViewData? = null,
        val position: Int
    ) : GiftViewData(GiftSectionType.NEW_COMER) {

        /**
         * Called after each tick on the main thread. stopRemain sets it back to null.
         */
        var onRemainTimeCallback: (() -> Unit)? = null
        /**
         * The generated data-class hashCode covers every constructor property, including
         * remainingTime and remindSwitch, so this key changes on every tick.
         */
        override val dataSourceKey: String get() = "gift/newComer/${this.hashCode()}"

        // 每秒递减剩余时间并通知回调
        private val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
            // The tick posts itself again with no end check. Only stopRemain or removing message 0
            // ends the loop.
            override fun handleMessage(msg: Message) {
                remainingTime--
                onRemainTimeCallback?.invoke()
                sendEmptyMessageDelayed(0, 1000)
            }
        }

        /**
         * For a logged-out user this returns the fixed promotion text and ignores remainingTime.
         */
        val remainTimeStr get() : String {
            if (!LoginManager.instance.isLogin()) return "新用户登录，限时 7 天领DO币"

            var num: Long = remainingTime
            // Splits the seconds into days, hours, minutes and seconds. For example, 93784 gives 1
            // day, 7384 left; 2 hours, 184 left; 3 minutes and 4 seconds.
            val day = num / 86400
            num -= day * 86400L
            val hour = num / 3600
            num -= 3600L * hour
            val minutes = num / 60
            num -= minutes * 60L

            val str = "%02d:%02d:%02d".format(hour, minutes, num)
            // With the example above this returns "限时1天 02:03:04". For 3725 seconds, day is 0 and
            // it returns "限时 01:02:05".
            return if (day > 0) "限时${day}天 $str" else "限时 $str"
        }

        fun startRemain() {
            // Pending ticks are removed first, so calling this twice does not make two loops run
            // at once. The first tick comes one second after the call.
            if (timerHandler.hasMessages(0)) timerHandler.removeMessages(0)
            timerHandler.sendEmptyMessageDelayed(0, 1000)
        }

        /**
         * Clears both the pending tick and the callback, so no more updates reach a view after
         * this call.
         */
        fun stopRemain() {
            if (timerHandler.hasMessages(0)) timerHandler.removeMessages(0)
            onRemainTimeCallback = null
        }
    }

    data class GiftNewComerViewData(
        val cashNum: Int,
        var status: NewComerGiftStatus,
        val day: Int,
        val createdTime: String? = null,
        val position: Int
    ) : GiftViewData(GiftSectionType.NEW_COMER) {
        /**
         * Keyed by day. The view holder type is NEW_COMER, the same as the root row.
         */
        override val dataSourceKey: String get() = "gift/newComer/$day"
        /**
         * Only GIFT_TO_ACCEPT counts as the big prize, and status is mutable, so this value can
         * change on the same object.
         */
        val isBigPrize get() = status == NewComerGiftStatus.GIFT_TO_ACCEPT

        enum class NewComerGiftStatus {
            GIFT_RECEIVED,
            GIFT_TO_ACCEPT,
            GIFT_NO_PERMISSION,
            GIFT_PAST
        }
    }

    override fun equals(other: Any?): Boolean {
        return other == this
    }

    override fun hashCode(): Int {
        return hashCode()
    }
}
