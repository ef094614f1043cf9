package com.obnevik.kakaowebtoon.framework.repository.event

import android.os.Parcelable
import app.comment3.CommentListItem
import app.datetime.toMilliseconds
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.PayEvent
import kotlinx.parcelize.Parcelize

/**
 * The rows of an event page (and of its gift list), as EventRepository2 builds them from the
 * server's modules. Each row names the [EventModuleType] of the view holder that shows it; its
 * dataSourceKey keeps it apart from the other rows in the repository's cache.
 */
sealed class EventViewData(private val type: EventModuleType) : ViewHolderItem<EventModuleType>() {

    override val viewHolderType: EventModuleType
        get() = type

    enum class RewardType {
        PRESENT, CASH, TICKET, LUCKY_DRAW, RAFFLE, GIFT_PACKAGE, WALLPAPER_FRAGMENT, NO_REWARD,
        LUCKY_DRAW_TREASURE_SEIZING_MACHINE, NONE
    }

    enum class GiftType { GIFT_CASH, GIFT_TICKET, LUCKY_DRAW_TREASURE_SEIZING_MACHINE, LUCKY_DRAW, UNKNOWN }

    enum class ComponentType { TITLE, IMAGE, DOUBLE_IMAGE, VIDEO, BUTTON, LUCKY_DRAW, AWARD }

    enum class ReadType { SINGLE_WEBTOON_READ, MULTI_WEBTOON_READ }

    class EventHeader : EventViewData(EventModuleType.Header) {
        override val dataSourceKey: String get() = "event.header"
        override fun equals(other: Any?): Boolean = other is EventHeader
        override fun hashCode(): Int = dataSourceKey.hashCode()
    }

    /** A separator before the module at [index] of the server's list ([pos]: row within it). */
    data class EventLine(val index: Int, val height: Int, val pos: Int = 0) : EventViewData(EventModuleType.LINE) {
        override val dataSourceKey: String get() = "event.line.$index.$pos"
    }

    data class EventSpace(val height: Int) : EventViewData(EventModuleType.LINE) {
        override val dataSourceKey: String get() = "event.space.$height"
    }

    data class EventTopModule(
        val id: String,
        val time: String? = null,
        val showTime: Boolean = false,
        val title: String? = null,
        val date: String? = null,
        val backgroundcolor: Int? = null,
        val titleBackgroundGradient: String? = null,
        val imageUrl: String? = null,
        val eventMainImage: String? = null,
        val videoUrl: String? = null,
        val hasComment: Boolean = false,
        val questCampaignType: String? = null,
        val questCampaignTitle: String? = null,
        val crmShareUrl: String? = null
    ) : EventViewData(EventModuleType.EventTopModule) {
        override val dataSourceKey: String get() = "event.top.$id"
    }

    data class BottomData(
        val id: Long?,
        val startTime: String?,
        val endTime: String?,
        val rewardDistribution: String,
        val explain: List<String>?
    ) : EventViewData(EventModuleType.EventBottomModule) {
        override val dataSourceKey: String get() = "event.bottom.$id"
    }

    data class EventImageItem(
        val imageUrl: String?,
        val id: Long?,
        val title: String?,
        val description: String?
    ) : EventViewData(EventModuleType.EventImageModule) {
        override val dataSourceKey: String get() = "event.image.$id"
    }

    data class EventVideoItem(
        val videoKey: String?,
        val cdn: String?,
        val path: String,
        val id: Long?,
        val title: String?,
        val description: String?
    ) : EventViewData(EventModuleType.EventVideoModule) {
        override val dataSourceKey: String get() = "event.video.$id"
    }

    data class ButtonData(
        val id: Long?,
        val title: String?,
        val description: String?,
        val buttonTitle: String?,
        val scheme: String?
    ) : EventViewData(EventModuleType.EventButtonModule) {
        override val dataSourceKey: String get() = "event.button.$id"
    }

    /** A reward module row, as the reward row bindings take it ([RewardContent]). */
    sealed class EventRewardModule(type: EventModuleType) : EventViewData(type)

    /** A quiz row, as the quiz bindings take it ([EventQuizMission]): its title and whether it is answered. */
    sealed class EventTypeQ2(type: EventModuleType) : EventViewData(type) {
        abstract val title: String
        abstract val completed: Boolean
    }

    /** A pay item row of a recharge module, as the cash item binding takes it ([EventPayItem]). */
    sealed class EventCashContent(type: EventModuleType) : EventViewData(type)

    data class GiftItem(val type: RewardType, val quantity: Int, val iconUrl: String)

    /**
     * One reward of a reward module. Rewards bound to reading given contents show in the reading
     * reward row.
     */
    data class RewardContent(
        val missionId: Long,
        var completed: Boolean,
        var totalProgressChapter: Long = 0L,
        var completedProgressChapter: Long = 0L,
        val pos: Int = 0,
        val title: String? = null,
        val rewardTitle: String? = null,
        val rewardType: RewardType = RewardType.NONE,
        val giftCount: Long = 0L,
        val icon: String? = null,
        val circleImageEnable: Boolean = false,
        val rewardSize: Int = 0,
        val index: Int = 0,
        val isGiftPackage: Boolean = false,
        val itemId: String? = null,
        val backgroundColor: Int? = null,
        val useList: String? = null,
        val contentId: List<Long>? = null,
        val readType: ReadType = ReadType.MULTI_WEBTOON_READ,
        val rewardList: List<GiftItem>? = null,
        val rewardSummary: String? = null,
        val repeatGoal: Int = 0,
        val repeatDone: Int = 0,
        val giftViewData: List<EventViewData>? = null
    ) : EventRewardModule(if (contentId.isNullOrEmpty()) EventModuleType.EventRewardModule else EventModuleType.EventReadRewardModule) {
        override val dataSourceKey: String get() = "event.reward.$missionId"

        /** Whether the row shows reading progress (a reward bound to reading chapters). */
        fun hasRewardProgress(): Boolean = totalProgressChapter > 0
    }

    /**
     * A mission row. Attendance gives one row a round; the row of today ([now]) carries the key
     * that a successful attendance updates.
     */
    data class EventMission(
        val id: Long?,
        val missionId: Long,
        val type: String,
        val title: String?,
        val description: String?,
        val contentId: Long = 0L,
        val contentTitle: String? = null,
        val contentDescription: String? = null,
        val contentIcon: String? = null,
        val contentSubIcon: String? = null,
        val imageUrl: String? = null,
        val rewardType: String? = null,
        val round: Int? = null,
        val isFinished: Boolean = false,
        val status: String? = null,
        val now: Boolean = false,
        val showDescription: Boolean = false,
        val isLast: Boolean = false,
        val buttonTitle: String? = null
    ) : EventViewData(
        when (type) {
            "ATTENDANCE" -> EventModuleType.MissionAttendance
            "CONTENT_RESERVATION" -> EventModuleType.MissionContentReservation
            "PARTICIPANTS_ACQUIRE" -> EventModuleType.MissionAttendanceReservation
            else -> EventModuleType.MissionQuiz
        }
    ) {
        override val dataSourceKey: String
            get() = if (type == "ATTENDANCE" && !now) "event.mission.$type.$missionId.$id" else "event.mission.$type.$missionId"
    }

    data class QuizAnswer(
        val optionId: String?,
        val optionType: String,
        val answerStr: String = "",
        val answerBoolean: Boolean = false
    )

    data class EventQuizMission(
        val id: Long,
        override val title: String,
        val quizType: String?,
        var isFinished: Boolean,
        val quizTitle: String = "",
        val quizOptions: List<QuizAnswer>? = null,
        val hasButton: Boolean = false,
        val buttonUrl: String = "",
        val buttonTitle: String = "",
        val tips: String = "",
        val imageUrl: String = ""
    ) : EventTypeQ2(
        when (quizType) {
            "SINGLE" -> EventModuleType.QUIZ_SINGLE
            "MULTI" -> EventModuleType.QUIZ_MULTI
            "QA" -> EventModuleType.QUIZ_QA
            else -> EventModuleType.QUIZ_TITLE
        }
    ) {
        override val dataSourceKey: String get() = "event.quiz.$quizType.$id"
        override var completed: Boolean
            get() = isFinished
            set(value) { isFinished = value }

        /** The QA answer typed into this row's field, and the list position it was typed at (the holder restores it there). */
        var userAnswer: String = ""
        var adapterPosition: Int = -1
    }

    /** A comment of the event (or, with totalCount 0, the empty comment module). */
    data class EventCommentModule(
        val eventId: Long?,
        val totalCount: Long = 0L,
        val commentId: Long? = 0L,
        val targetId: Long = 0L,
        val type: CommentListItem.CommentType = CommentListItem.CommentType.NORMAL,
        val writer: String? = null,
        val replyCount: Long = 0L,
        val likeCount: Long = 0L,
        val dislikeCount: Long = 0L,
        val createdDateTime: String? = null,
        val text: String? = null,
        val isSpoiling: Boolean = false,
        val mine: Boolean = false,
        val isBestReply: Boolean = false,
        val withdraw: Boolean = false,
        val isLike: Boolean = false,
        val isDislike: Boolean = false,
        val pos: Int = 0,
        val dataSize: Int = 0
    ) : EventViewData(if (totalCount == 0L) EventModuleType.EventCommentEmptyModule else EventModuleType.EventCommentModule) {
        override val dataSourceKey: String get() = "event.comment.$pos"
    }

    data class EventNotificationItem(
        val id: Long?,
        val hasPush: Boolean,
        val hasNightPush: Boolean,
        val pushEnable: Boolean,
        val nightPushEnable: Boolean,
        val deviceNotificationEnable: Boolean
    ) : EventViewData(EventModuleType.EventNotificationModule) {
        override val dataSourceKey: String get() = "event.notification.$id"
    }

    data class EventContentModule(
        val eventId: Long,
        val contentId: Long?,
        val recommendTitle: String?,
        val recommendContentTitle: String?,
        val recommendContentIntro: String?,
        val recommendContentImage: String?,
        val recommendContentFigureImage: String?,
        val recommendContentTagList: List<String>?,
        var subscription: Boolean,
        val subscriptionId: Long?,
        val selfServiceSellingStatus: Boolean,
        val isAdult: Boolean,
        val pos: Int,
        val dataSize: Int,
        val isSuperWaitForFree: Boolean
    ) : EventViewData(EventModuleType.EventContentModule) {
        override val dataSourceKey: String get() = "event.content.$eventId.$contentId"
    }

    data class EventPayItem(
        val payItemId: Long,
        val itemName: String?,
        val iapProductId: String?,
        val currency: String?,
        val price: Float,
        val giveAmount: Long,
        val totalGiveAmount: Long,
        val ageType: String?,
        val markType: String?,
        val displayOrder: Int,
        val payEvent: PayEvent?,
        val eventDiscount: String?,
        val isBiggestDiscount: Boolean,
        val isChecked: Boolean,
        val isFirstPayView: Boolean,
        val hasTopLine: Boolean
    ) : EventCashContent(EventModuleType.CASH_CONTENT) {
        override val dataSourceKey: String get() = "event.pay.$payItemId"
    }

    /** The purchase policy notice under a recharge module (title and its HTML lines). */
    data class EventCashPurchase(val policyTitle: String?, val policyDesc: String?) : EventViewData(EventModuleType.CASH_PURCHASE) {
        override val dataSourceKey: String get() = "event.cash.purchase"
    }

    data class EventCashNoData(val text: String) : EventViewData(EventModuleType.CASH_EMPTY) {
        override val dataSourceKey: String get() = "event.cash.empty"
    }

    data class CustomImage(
        val commonImageUrl: String?,
        val subImageUrl: String?,
        val unSubImageUrl: String?,
        val contentId: Long,
        val contentName: String?,
        var subStatus: Boolean,
        val landingUrl: String?
    ) {
        /** A picture offers the subscribe button only when the server names a content to subscribe to. */
        fun canSubscribe(): Boolean = contentId > 0
    }

    /** One component of a custom module; [type] picks the view holder. */
    data class EventCustom(
        val type: ComponentType,
        val title: String = "",
        val description: String = "",
        val customImage: CustomImage? = null,
        val doubleImageLeft: CustomImage? = null,
        val doubleImageRight: CustomImage? = null,
        val imageUrl: String = "",
        val width: Int = 0,
        val height: Int = 0,
        val podotengUrl: String = "",
        val cdn: String = "",
        val videoKey: String = "",
        val customButtonTitle: String = "",
        val customButtonUrl: String = "",
        val customRewardItemIndex: Int = 0,
        val giftLotteryData: GiftLotteryData? = null,
        var customRewardData: CustomRewardData? = null,
        val customRewardSize: Int = 0
    ) : EventViewData(
        when (type) {
            ComponentType.TITLE -> EventModuleType.CustomTitle
            ComponentType.IMAGE -> EventModuleType.CustomImage
            ComponentType.DOUBLE_IMAGE -> EventModuleType.CustomDoubleImage
            ComponentType.VIDEO -> EventModuleType.CustomVideo
            ComponentType.BUTTON -> EventModuleType.CustomButton
            ComponentType.LUCKY_DRAW -> EventModuleType.CUSTOM_LUCKY_DRAW
            ComponentType.AWARD -> EventModuleType.CUSTOM_AWARD
        }
    ) {
        override val dataSourceKey: String get() = "event.custom.$type.${hashCode()}"

        @Parcelize
        data class Reward(
            val id: Long = 0L,
            val name: String = "",
            val rewardType: RewardType = RewardType.NONE,
            val count: Long = 0L,
            val isAppear: Boolean = false,
            val appearExtraCoupons: Long = 0L,
            val appearImage: String = "",
            val redeemCode: String = "",
            val expiresAt: String = "",
            val isExpired: Boolean = false,
            val contentId: String = "",
            val landingUrl: String = ""
        ) : Parcelable

        data class GiftLotteryData(
            val luckyDrawId: Long = 0L,
            val title: String = "",
            val isCharge: Boolean = false,
            val rules: String = "",
            val rewardBg: String = "",
            var shardCount: Long = 0L,
            val shardCountUpLimit: Long = 0L,
            val hasRarePrize: Boolean = false,
            var ticketLeftCount: Long = 0L,
            val startTime: String = "",
            val endTime: String = "",
            var prizeList: List<String>? = null,
            var rewardList: List<Reward>? = null,
            val status: Int = 0,
            val winReward: Reward? = null
        ) {
            /** The draw has begun: now is at or after [startTime] (no start time counts as begun). */
            val isStarted: Boolean get() = System.currentTimeMillis() >= startTime.toMilliseconds()

            /** The draw is over: now is after [endTime] (no end time never ends). */
            val isExpired: Boolean get() = endTime.isNotEmpty() && System.currentTimeMillis() > endTime.toMilliseconds()
        }

        data class CustomRewardData(
            val id: Long,
            val type: String,
            val rewardType: GiftType,
            val theme: String,
            val name: String,
            val desc: String,
            val thumbnailImage: String,
            val quantity: Int,
            val received: Boolean,
            val landingUrls: List<String>?,
            /** The server's count of this reward left unused (CustomReward.availableQuantity). */
            val availableQuantity: String? = null
        ) {
            /** Where a received reward leads (its first landing URL): the reading page, or an old-style lucky draw's page. */
            val landingUrl: String? get() = landingUrls?.firstOrNull()

            /** A received ticket with nothing left to use. */
            val isUsed: Boolean get() = received && availableQuantity == "0"

            /** A lucky draw held on the event page itself (its LUCKY_DRAW module): it has no page of its own to land on. */
            val isNewLuckyDraw: Boolean get() = landingUrls.isNullOrEmpty()
        }
    }

    /** A gift of an event's gift package, as the gift list dialog shows it. */
    data class RewardInfoViewData(
        val giftId: String,
        val iconUrl: String,
        val title: String,
        val description: String?,
        val expireDate: String,
        val type: RewardType,
        val useNum: Int,
        val isMainReward: Boolean,
        val startDate: String?,
        val luckyDrawId: String,
        val eventId: Long?,
        val contentId: String?,
        val jumpUrl: String?,
        val presentId: String?
    ) : EventViewData(EventModuleType.REWARD_CONTENT) {
        override val dataSourceKey: String get() = "event.gift.$giftId"
    }

    data class RewardTitle(val title: String) : EventViewData(EventModuleType.REWARD_TITLE) {
        override val dataSourceKey: String get() = "event.gift.title.$title"
    }

    data class RewardExplain(val title: String, val explains: List<String>) : EventViewData(EventModuleType.REWARD_EXPLAIN) {
        override val dataSourceKey: String get() = "event.gift.explain.$title"
    }
}
