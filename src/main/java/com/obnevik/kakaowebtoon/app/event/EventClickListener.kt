/*
 * Declares the click and action callbacks that event screen items raise, and extends
 * LotteryDrawListener so one object also handles lottery draws. Most methods have empty default
 * bodies, so an implementer overrides only the actions its screen offers. The methods without
 * bodies must be implemented: the custom reward click, both lottery callbacks, raffle ticket
 * purchase, the note link, the exchange record and the lottery help.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.app.widget.LotteryDrawListener
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.ItemViewType
import app.common.model.MessageTargetType

interface EventClickListener : LotteryDrawListener {
    fun onCustomRewardClick(model: EventViewData.EventCustom.CustomRewardData, position: Int)

    /**
     * These two are redeclared from LotteryDrawListener without bodies, so every implementer must
     * supply both, including the Boolean result of onDrawLotteryStart.
     */
    override fun onDrawLotteryEnd()

    override fun onDrawLotteryStart(item: EventViewData.EventCustom.GiftLotteryData): Boolean

    /**
     * isUpdate has a default but comes before position, so a caller that skips it must name
     * position, for example contentClick(data, position = 3). The same holds for contentClick.
     */
    fun contentDialogClick(
        data: EventViewData.EventContentModule,
        isUpdate: Boolean = false,
        position: Int
    ) {}
    fun contentClick(
        data: EventViewData.EventContentModule,
        isUpdate: Boolean = false,
        position: Int
    ) {}
    fun openGiftPackage(
        moduleData: EventViewData.EventRewardModule?,
        moduleId: Int,
        isHeader: Boolean
    ) {}
    fun sendRewardClick(
        moduleData: EventViewData.EventRewardModule?,
        moduleId: Int,
        isHeader: Boolean
    ) {}

    /**
     * This overload takes a single String answer with EventMissionData and an optional Long
     * eventId. The next overload takes a list of QuizAnswer with EventQuizMission and a required
     * Int eventId, so the type of the first argument decides which one runs.
     */
    fun sendQuizClick(
        answer: String,
        isJump: Boolean,
        missionData: EventMissionData,
        eventId: Long? = null,
        rewardType: EventViewData.RewardType? = null,
        exp: Int? = null
    ) {}

    fun sendQuizClick(
        answer: List<EventQuizData.QuizAnswer>,
        isJump: Boolean,
        missionData: EventViewData.EventQuizMission,
        eventId: Int,
        qaResult: String = ""
    ) {}

    fun onPurchaseRaffleTicketClick(item: EventViewData.EventCustom.GiftLotteryData)
    fun onNoteClick(url: String)

    fun buttonModuleClick(url: String?) {}
    fun imageModuleClick(data: EventViewData.CustomImage?, isCheckLogin: Boolean) {}

    fun onExchangeRecordClick(contentId: Long)

    fun pushOnClick(campaignId: Long?, isChecked: Boolean, source: Boolean) {}
    fun attendanceClick(missionData: EventMissionData, eventId: Long?) {}
    fun sendScheme(scheme: String?) {}
    fun onCashContentClick(model: EventViewData.EventCashContent, position: Int) {}
    fun onCashAgreementClick() {}
    fun onLotteryHelpClick()
    /**
     * eventId is nullable but defaults to 0L. keywordText has no default and comes after it, so a
     * caller that omits eventId must pass the remaining arguments by name.
     */
    fun likeClick(
        eventId: Long? = 0L,
        keywordText: String?,
        value: Boolean,
        position: Int,
        subscribeType: ItemViewType = ItemViewType.TYPE_RECOMMEND_CONTENT,
        moduleId: EventViewData.CustomImage? = null
    ) {}
    fun commentClick(
        contentId: Long? = 0L,
        relationType: MessageTargetType = MessageTargetType.EVENT
    ) {}
    fun commentWriteClick(
        contentId: Long? = 0L,
        event: MessageTargetType = MessageTargetType.EVENT
    ) {}
    fun onKeywordClick(keyWordText: String, position: Long) {}
    fun nightPushOnClick(isChecked: Long?) {}
    fun showLoginPopup() {}
    fun attendanceReservationClick(missionData: EventMissionData, eventId: Long?) {}
    fun contentReservationClick(missionData: EventMissionData, eventId: Long?) {}
    fun customClick(model: EventViewData.EventCustom) {}

}
