/*
 * Hosts one event page: it reads the event id, background colour and entry-source options from its
 * arguments, asks EventViewModel for the page data, and renders the resulting EventViewState into
 * a RecyclerView driven by EventAdapter. User actions from the list rows reach the fragment
 * through eventClickListener, which logs BI events, checks login, and sends EventAction intents.
 * The answers come back through renderViewState, which updates rows in place, shows toasts and
 * dialogs, or starts a follow-up intent. Cash purchases, quiz and mission checks, lottery draws,
 * push opt-in and reward claims each take a two-step path: a click sends a request, and a view
 * state handles the reply. Shared state includes the campaign metadata captured on the first
 * successful load, pendingPushId, giftLotteryData and contentReadDialog.
 */
package com.obnevik.kakaowebtoon.app.event

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event2.ErrorUtils
import app.event2.LikeState
import app.event2.LoginResultEvent
import app.event2.MainTabEvent
import app.event2.RefreshEvent
import app.event2.RxBus
import com.jalvania.kakaowebtoon.databinding.EventFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.bi.DeviceIdHelper
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.ItemAnimatorHelper.createItemAnimator
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomLuckyDrawViewHolder
import com.obnevik.kakaowebtoon.app.event.record.LotteryRecordActivity
import com.obnevik.kakaowebtoon.app.ext.smoothScrollToPositionAndTop
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.info.KeyWordResultActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.EventContentReadRewardDialogFragment
import com.obnevik.kakaowebtoon.app.popup.event.EventRewardListDialogFragment
import com.obnevik.kakaowebtoon.app.popup.lottery.LotteryExplainDialogFragment
import com.obnevik.kakaowebtoon.app.popup.lottery.LotteryResultDialogFragment
import com.obnevik.kakaowebtoon.app.popup.lottery.LotteryTicketDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiEventLogger
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ButtonKind
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.billing.InAppPurchaseCallback
import com.obnevik.kakaowebtoon.framework.billing.PaymentErrorCode
import com.obnevik.kakaowebtoon.framework.billing.PurchaseResult
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventModuleType
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventAction
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.event.ItemViewType
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.tencent.podoteng.R
import app.config.DateUtils
import app.config.ServerConfig
import app.datetime.toMilliseconds
import app.extensions.showPushPopup
import app.extensions.supportChildFragmentManager
import app.extensions.supportContext
import app.extensions.supportFragmentManager
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.common.model.MessageTargetType
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.DeviceInfo
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import androidx.core.net.toUri
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.viewmodel2.getViewModel
import java.util.Date
import java.util.LinkedHashMap

/**
 * Event Fragment
 */
class EventFragment : BaseViewModelFragment<EventViewData, EventViewModel, EventFragmentBinding>() {

    /**
     * ARGS_EVENT_ID and ARGS_EVENT_BACKGROUND_COLOR serve twice: as argument keys written by
     * newInstance and read in onCreate, and as saved-state keys written in onSaveInstanceState and
     * read in onViewStateRestored.
     */
    companion object {
        const val TAG = "EventFragment"
        const val DEBUG = false

        const val ARGS_EVENT_ID = "args.event.id"
        const val ARGS_EVENT_BACKGROUND_COLOR = "args.event.background.color"
        const val KEY_EVENT_ID = "key.event.id"
        const val KEY_FROM_CODE = "key_from_code"
        const val KEY_FROM_OFFSET = "key_from_offset"
        const val KEY_FROM_TITLE = "key_from_title"
        const val KEY_SHOW_TITLE = "key_show_title"

        /**
         * Create a new instance of EventFragment
         * @param eventId Event ID
         * @param backgroundColor Background color
         * @param showTitle Whether to show the title, default is true
         * @param fromCode Source code, optional
         * @param fromTitle Source title, optional
         * @param fromOffset Top offset of the background layout
         */
        fun newInstance(
            eventId: Long,
            backgroundColor: Int,
            showTitle: Boolean = true,
            fromCode: String = "",
            fromTitle: String = "",
            fromOffset: Int = 0
        ): EventFragment {
            // Every value is written under the same key that onCreate reads back, and the defaults
            // used there (showTitle true, offset 0) match the parameter defaults here, so an
            // omitted argument and a missing key end up the same.
            val arguments = Bundle().apply {
                putLong(ARGS_EVENT_ID, eventId)
                putInt(ARGS_EVENT_BACKGROUND_COLOR, backgroundColor)
                putBoolean(KEY_SHOW_TITLE, showTitle)
                putString(KEY_FROM_CODE, fromCode)
                putString(KEY_FROM_TITLE, fromTitle)
                putInt(KEY_FROM_OFFSET, fromOffset)
            }

            // The arguments are attached before the fragment is returned, so they are present by
            // the time onCreate runs and fills eventId, mBackgroundColor and the source fields.
            return EventFragment().apply { this.arguments = arguments }
        }
    }

    // Event ID
    var eventId: Long = 0

    // Campaign title
    internal var campaignTitle: String? = null

    // Campaign type
    internal var campaignType: String? = null

    // EventAdapter
    private var adapter: EventAdapter? = null

    // Click listener
    private val eventClickListener = object : EventClickListener {
        // The login popup is shown only when a child fragment manager is available; otherwise the
        // click is dropped without feedback.
        override fun showLoginPopup() {
            supportChildFragmentManager?.let {
                LoginPopupDialogFragment.show(it)
            }
        }

        // Opening the browser needs a live activity, so the click is ignored once the fragment is
        // detached.
        override fun onCashAgreementClick() {
            val fragmentActivity = activity ?: return
            WebBrowserActivity.startActivity(
                fragmentActivity,
                ServerConfig.cashAgreement,
                getString(R.string.agreement_cash),
                false
            )
        }

        // The module is cast straight to EventPayItem, so every EventCashContent that reaches this
        // callback must also be an EventPayItem, or the cast throws.
        override fun onCashContentClick(model: EventViewData.EventCashContent, position: Int) {
            onCashItemClick(model as EventViewData.EventPayItem)
        }

        override fun sendQuizClick(
            answer: List<EventQuizData.QuizAnswer>,
            answerValue: Boolean,
            missionData: EventViewData.EventQuizMission,
            position: Int,
            qaResult: String,
        ) {
            // Routing depends on the quiz module type. QUIZ_QA sends its answers to the server
            // whatever answerValue says. QUIZ_SINGLE and QUIZ_MULTI go to the server only when the
            // row has already judged the answer correct. Any other type is ignored.
            when (missionData.viewHolderType) {
                EventModuleType.QUIZ_QA -> {
                    vm.sendIntent(
                        EventAction.CheckQuiz(
                            position,
                            EventQuizData.buildQuizData(
                                eventId.toString(),
                                missionData.id.toString(),
                                missionData.quizType ?: "",
                                answer,
                                missionData
                            )
                        )
                    )
                }

                // A wrong answer in a single or multiple choice quiz never reaches the view model;
                // the error popup and the BI "no" click are produced locally by showQuizResult.
                EventModuleType.QUIZ_SINGLE, EventModuleType.QUIZ_MULTI -> {
                    if (answerValue) {
                        // Correct answer
                        vm.sendIntent(
                            EventAction.CheckQuiz(
                                position,
                                EventQuizData.buildQuizData(
                                    eventId.toString(),
                                    missionData.id.toString(),
                                    missionData.quizType ?: "",
                                    answer,
                                    missionData
                                )
                            )
                        )
                    } else {
                        // Wrong answer
                        showQuizResult(false, "", missionData)
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // Only the BI click and the GoHome request happen here. The actual navigation, the
        // adult-only toast or the adult verification dialog are handled in renderViewState on the
        // UI_DATA_HOME_START states. A null contentId is sent as 0.
        override fun contentClick(
            data: EventViewData.EventContentModule,
            isAdult: Boolean,
            position: Int
        ) {
            BiEventLogger.trackEventComics(
                context,
                EventType.TYPE_CLICK,
                trackPageId, trackPageName, eventId.toString(), campaignTitle,
                data.contentId.toString(), data.recommendContentTitle, data.pos
            )
            vm.sendIntent(EventAction.GoHome(data.contentId ?: 0, eventId.toString(), isAdult))
        }

        // Same as contentClick, but it logs the read-content event used by the content-read reward
        // dialog, and that event carries no list position.
        override fun contentDialogClick(
            data: EventViewData.EventContentModule,
            isAdult: Boolean,
            position: Int
        ) {
            BiEventLogger.trackEventContentReadContent(
                context,
                EventType.TYPE_CLICK,
                trackPageId, trackPageName, eventId.toString(), campaignTitle,
                data.contentId.toString(), data.recommendContentTitle
            )
            vm.sendIntent(EventAction.GoHome(data.contentId ?: 0, eventId.toString(), isAdult))
        }

        // Opening the comment list does not require login. The page background colour is passed
        // along, and the relation id falls back to 0 when contentId is null.
        override fun commentClick(contentId: Long?, relationType: MessageTargetType) {
            BiEventLogger.trackEventModClick(
                context,
                trackPageId,
                BiModule.EVENT_COMMENT_MODULE.id,
                eventId.toString(),
                campaignTitle,
                campaignType
            )
            CommentActivity.startActivity(
                supportContext,
                CommentParams(
                    relationId = contentId ?: 0,
                    relationType = relationType,
                    backgroundColor = mBackgroundColor,
                    fromType = CommentFromType.TYPE_EVENT
                )
            )
        }

        // Writing needs a logged-in user. Without login, the module click is still logged before
        // the login popup appears, so BI records the attempt either way.
        override fun commentWriteClick(contentId: Long?, relationType: MessageTargetType) {
            BiEventLogger.trackEventModClick(
                context,
                trackPageId,
                BiModule.EVENT_COMMENT_MODULE.id,
                eventId.toString(),
                campaignTitle,
                campaignType
            )
            if (LoginManager.getInstance().isLogin()) {
                CommentActivity.startActivity(
                    supportContext,
                    CommentParams(
                        relationId = contentId ?: 0,
                        relationType = relationType,
                        backgroundColor = mBackgroundColor,
                        isWriteMode = true,
                        fromType = CommentFromType.TYPE_EVENT
                    )
                )
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // The content id and comic item type are reported only when the image can be subscribed;
        // plain banner images log only their name and landing URL. A null image sends a null URL
        // to SchemeRouter.
        override fun imageModuleClick(image: EventViewData.CustomImage?, isSingle: Boolean) {
            BiEventLogger.trackEventImage(
                context,
                EventType.TYPE_CLICK,
                trackPageId, trackPageName, eventId.toString(), campaignTitle,
                if (isSingle) BiModule.SINGLE_PICTURE else BiModule.DOUBLE_PICTURE,
                image?.let { if (it.canSubscribe()) it.contentId.toString() else null },
                image?.contentName,
                image?.let { if (it.canSubscribe()) ItemType.TYPE_COMICS.value else null },
                image?.landingUrl
            )
            SchemeRouter.parseScheme(this@EventFragment, image?.landingUrl)
        }

        // Needs login. The BI event depends on subscribeType: recommended content, single image,
        // either half of a double image, or the content-read dialog. Other types log nothing but
        // still send the like change.
        override fun likeClick(
            contentId: Long?,
            contentTitle: String?,
            isLike: Boolean,
            position: Int,
            subscribeType: ItemViewType,
            additionalData: EventViewData.CustomImage?
        ) {
            if (LoginManager.getInstance().isLogin()) {
                // Tracking
                when (subscribeType) {
                    ItemViewType.TYPE_RECOMMEND_CONTENT -> {
                        CommonBiTracker.trackSubscribe(context, trackPageId, contentId.toString(), contentTitle, if (isLike) "1" else "2")
                    }

                    ItemViewType.TYPE_SINGLE_IMAGE -> {
                        // Subscribe or unsubscribe click
                        BiEventLogger.trackEventImage(
                            context,
                            EventType.TYPE_PAGE_BUTTON_CLICK,
                            trackPageId, trackPageName, eventId.toString(), campaignTitle,
                            BiModule.SINGLE_PICTURE, additionalData?.let { if (it.canSubscribe()) it.contentId.toString() else null },
                            additionalData?.contentName,
                            additionalData?.let { if (it.canSubscribe()) ItemType.TYPE_COMICS.value else null },
                            null,
                            ButtonType.TO_SUBSCRIBE,
                            ButtonKind.TYPE_BUTTON,
                            ActionState.TYPE_SUCCESS.value,
                            if (isLike) "subscribe" else "unsubscribe")
                    }

                    ItemViewType.TYPE_DOUBLE_IMAGE_LEFT,
                    ItemViewType.TYPE_DOUBLE_IMAGE_RIGHT -> {
                        // Subscribe or unsubscribe click
                        BiEventLogger.trackEventImage(
                            context,
                            EventType.TYPE_PAGE_BUTTON_CLICK,
                            trackPageId, trackPageName, eventId.toString(), campaignTitle,
                            BiModule.DOUBLE_PICTURE, additionalData?.let { if (it.canSubscribe()) it.contentId.toString() else null },
                            additionalData?.contentName,
                            additionalData?.let { if (it.canSubscribe()) ItemType.TYPE_COMICS.value else null },
                            null,
                            ButtonType.TO_SUBSCRIBE,
                            ButtonKind.TYPE_BUTTON,
                            ActionState.TYPE_SUCCESS.value,
                            if (isLike) "subscribe" else "unsubscribe")
                    }

                    ItemViewType.TYPE_CONTENT_DIALOG -> {
                        // Subscribe
                        BiEventLogger.trackEventContentReadContentSubscribe(
                            context,
                            trackPageId,
                            trackPageName,
                            eventId.toString(),
                            campaignTitle,
                            contentId.toString(),
                            contentTitle,
                            ActionState.TYPE_SUCCESS,
                            if (isLike) "subscribe" else "unsubscribe"
                        )
                    }

                    else -> {}
                }

                // Position and subscribeType travel in the extra so the
                // UI_DATA_CHANGED_LIKE_STATUS branch can tell whether to update by content id
                // (updateContentLike) or by row and image slot (updateSubscribeState).
                vm.sendIntent(EventAction.ChangeLikeStatus(contentId, isLike, EventApiExtra(eventId = eventId, position = position, subscribeType = subscribeType)))
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // Scheme strings from rows go through the same router as image landing URLs, with this
        // fragment as the navigation host.
        override fun sendScheme(data: String?) {
            SchemeRouter.parseScheme(this@EventFragment, data)
        }

        // A null result from makeScheme stops the click. Otherwise the scheme is opened as an
        // ACTION_VIEW intent started from the application context.
        override fun buttonModuleClick(data: String?) {
            val buttonUrl = SchemeHelper.makeScheme(data) ?: return
            // Each '#' is percent-encoded before parsing, because Uri.parse treats the first '#'
            // as the start of the fragment part. For example, "a#b" becomes "a%23b" and the whole
            // value stays in the path or query.
            val intent = Intent(Intent.ACTION_VIEW, buttonUrl.replace("#".toRegex(), "%23").toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
            // context rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            ActivityTransitionHelper.startActivitySafe(
                AppContextHolder.getContext(),
                intent
            )
        }

        // Works like buttonModuleClick, but without the '#' encoding, so any '#' in
        // customButtonUrl is parsed as a URI fragment.
        override fun customClick(model: EventViewData.EventCustom) {
            val linkUrl = SchemeHelper.makeScheme(model.customButtonUrl) ?: return
            val intent = Intent(Intent.ACTION_VIEW, linkUrl.toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            ActivityTransitionHelper.startActivitySafe(
                AppContextHolder.getContext(),
                intent
            )
        }

        // The requested id is remembered in pendingPushId before anything else. If device
        // notifications are off, the system settings open and the id stays pending; onResume sends
        // PushOn after the user returns with notifications enabled and a login present.
        override fun pushOnClick(contentId: Long?, isDialog: Boolean, isOpen: Boolean) {
            BiEventLogger.trackEventModClick(
                context,
                trackPageId,
                BiModule.EVENT_PUSH_MODULE.id,
                eventId.toString(),
                campaignTitle,
                campaignType
            )
            // A null contentId becomes -1, the same sentinel onResume uses for "nothing pending",
            // so a null id is never sent from onResume.
            pendingPushId = contentId ?: -1
            if (!isOpen) {
                // Open push settings
                context?.let { c ->
                    DeviceInfo.openDeviceNotificationSettingsCompat(c)
                }
                return
            }

            // With notifications already on, an inline module clears the pending id and opts in
            // right away. For a dialog-style module, the id stays pending and is sent by the next
            // onResume that meets its conditions.
            if (!isDialog) {
                pendingPushId = -1
                vm.sendIntent(EventAction.PushOn(EventApiExtra(eventId = eventId, id = contentId)))
            }
        }

        // Needs login. The result comes back as UI_DATA_CHANGED_NIGHT_PUSH_STATUS or its failure
        // state.
        override fun nightPushOnClick(contentId: Long?) {
            if (LoginManager.getInstance().isLogin()) {
                vm.sendIntent(EventAction.NightPushOn(EventApiExtra(eventId = eventId, id = contentId)))
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // Missions are checked for availability first. The mission name string must match a branch
        // in the UI_DATA_CHECK_AVAILABLE handling of renderViewState; otherwise an available
        // result does nothing.
        override fun contentReservationClick(missionData: EventMissionData, id: Long?) {
            if (LoginManager.getInstance().isLogin()) {
                vm.sendIntent(EventAction.CheckAvailableEvent(missionData, eventId, id, "CONTENT_RESERVATION"))
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // Same availability-first flow as contentReservationClick, with a sign-in button BI click
        // logged only for logged-in users.
        override fun attendanceClick(missionData: EventMissionData, id: Long?) {
            if (LoginManager.getInstance().isLogin()) {
                // Track
                BiEventLogger.trackEventButtonClick(
                    context,
                    trackPageId,
                    trackPageName,
                    BiModule.EVENT_SIGNIN_MODULE,
                    eventId.toString(),
                    campaignTitle,
                    ButtonType.SIGNIN_BUTTON
                )

                vm.sendIntent(EventAction.CheckAvailableEvent(missionData, eventId, id, "ATTENDANCE"))
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // Reservation variant of attendance. It logs the appointment button and uses the
        // "ATTENDANCE_RESERVATION" mission name that renderViewState maps to
        // EventAction.AttendanceReservation.
        override fun attendanceReservationClick(missionData: EventMissionData, id: Long?) {
            if (LoginManager.getInstance().isLogin()) {
                BiEventLogger.trackEventButtonClick(
                    context,
                    trackPageId,
                    trackPageName,
                    BiModule.EVENT_APPOINTMENT_MODULE,
                    eventId.toString(),
                    campaignTitle,
                    ButtonType.APPOINTMENT_BUTTON
                )
                vm.sendIntent(EventAction.CheckAvailableEvent(missionData, eventId, id, "ATTENDANCE_RESERVATION"))
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // Reward module clicks need login and a RewardContent model. Completed rewards only show a
        // toast. Otherwise the read type decides between opening a single title and the
        // multi-title flow.
        override fun sendRewardClick(
            data: EventViewData.EventRewardModule?,
            position: Int,
            isCompleted: Boolean
        ) {
            if (!LoginManager.getInstance().isLogin()) {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
                return
            }

            // Other EventRewardModule subtypes are ignored here; openGiftPackage handles the
            // gift-package case.
            if (data !is EventViewData.RewardContent) return

            if (isCompleted) {
                ToastHelper.showAtMiddle(
                    supportContext,
                    "该任务已完成",
                )
                return
            }

            // Read types other than single and multiple webtoon reading do nothing on click.
            when (data.readType) {
                EventViewData.ReadType.SINGLE_WEBTOON_READ -> {
                    // Single content read
                    val biModuleId = BiModule.EVENT_REWARD_MODULE.id
                    // Joins page id and module id with '&'. For a page id "P" and a module id "M",
                    // the path is "P&M". The same value goes into the BI event and into the id
                    // stack pushed before navigation.
                    val trackPageIdPath = "$trackPageId&$biModuleId"

                    BiEventLogger.trackEventReward(
                        context,
                        trackPageId,
                        trackPageName,
                        eventId.toString(),
                        campaignTitle,
                        data.contentId?.firstOrNull().toString(),
                        trackPageIdPath,
                    )

                    // BI push ids
                    BiIdManager.pushIds(trackPageId, biModuleId, trackPageIdPath)

                    // Navigate
                    HomeActivity.startActivity(
                        this@EventFragment,
                        data.contentId?.firstOrNull().toString()
                    )
                }

                // With content modules on the page, the user gets the content-read reward dialog
                // to choose a title. Without them, a MainTabEvent asks the main screen to show the
                // recently-read history tab.
                EventViewData.ReadType.MULTI_WEBTOON_READ -> {
                    // Multi content read
                    BiEventLogger.trackEventReward(
                        context,
                        trackPageId,
                        trackPageName,
                        eventId.toString(),
                        campaignTitle
                    )
                    // The check is only on the adapter's current list; showContentReadReward
                    // repeats the filter and returns if the list turned out empty.
                    if (adapter?.currentList?.any { it is EventViewData.EventContentModule } == true) {
                        // Show content read reward dialog
                        showContentReadReward()
                    } else {
                        RxBus.post(
                            MainTabEvent(
                                MainSectionType.HISTORY_RECENT_READ,
                                MainEntryPoint.MY_PAGE
                            )
                        )
                    }
                }

                else -> {}
            }
        }

        // Mission-style quiz overload. A correct answer builds a reward message and sends it with
        // the "QUIZ" availability check. A wrong answer shows a local dialog with no server call.
        override fun sendQuizClick(
            answer: String,
            isAnswerOk: Boolean,
            missionData: EventMissionData,
            id: Long?,
            rewardType: EventViewData.RewardType?,
            amount: Int?,
        ) {
            // Quiz answer click
            val context = this@EventFragment.context ?: return
            if (isAnswerOk) {
                // The message is chosen by reward type. For CASH with amount 50, it is the
                // correct-answer template filled with "50" followed by the cash unit string.
                // Ticket and present share the gift-ticket label, RAFFLE uses its own full
                // sentence, and unknown types fill the template with an empty string.
                val text = when (rewardType) {
                    EventViewData.RewardType.CASH -> {
                        String.format(
                            context.getString(R.string.crm_quiz_correct_answer_popup),
                            "${amount}${context.getString(R.string.common_cash)}")
                    }
                    EventViewData.RewardType.LUCKY_DRAW -> String.format(
                        context.getString(R.string.crm_quiz_correct_answer_popup),
                        context.getString(R.string.common_crm_slot_ticket)
                    )
                    EventViewData.RewardType.TICKET -> String.format(
                        context.getString(R.string.crm_quiz_correct_answer_popup),
                        context.getString(R.string.common_ticket_gift)
                    )
                    EventViewData.RewardType.PRESENT -> String.format(
                        context.getString(R.string.crm_quiz_correct_answer_popup),
                        context.getString(R.string.common_ticket_gift)
                    )
                    // The raffle reward uses a complete string with no formatting; every other
                    // branch goes through the correct-answer template.
                    EventViewData.RewardType.RAFFLE -> context.getString(R.string.crm_quiz_correct_answer_raffle_popup)
                    else -> String.format(
                        context.getString(R.string.crm_quiz_correct_answer_popup),
                        ""
                    )
                }

                // Correct answer
                vm.sendIntent(EventAction.CheckAvailableEvent(missionData, eventId, id, "QUIZ", text))
            } else {
                // Wrong answer
                val text = resources.getString(R.string.crm_quiz_incorrect_answer_popup)
                val button = resources.getString(R.string.common_ok)
                // The result receiver has an empty body, so closing the wrong-answer dialog has no
                // further effect.
                val handler = Handler()
                FragmentUtils.showDialogFragment(
                    CommonBottomSheetCenterDialogFragment.newInstance(
                        text, null, false, true, null, button,
                        object : ResultReceiver(handler) {}
                    ),
                    this@EventFragment,
                    "CommonBottomSheetCenterDialogFragment"
                )
            }
        }

        // Acts only for RewardContent marked as a gift package. It opens the reward list with the
        // page colour and a RewardItemClickHandler bound to this fragment, then logs a module
        // view.
        override fun openGiftPackage(data: EventViewData.EventRewardModule?,
                                     position: Int,
                                     isCompleted: Boolean) {
            if (data is EventViewData.RewardContent && data.isGiftPackage) {

                FragmentUtils.showDialogFragment(
                    EventRewardListDialogFragment.newInstance(
                        data.itemId.toString(),
                        mBackgroundColor,
                        listener = RewardItemClickHandler(this@EventFragment),
                        list = data.giftViewData
                    ),
                    this@EventFragment,
                    "EventRewardList"
                )

                BiTracker.track(
                    EventType.TYPE_PAGE_MOD_VIEW,
                    BiParams.obtain {
                        it.pageId = trackPageId
                        it.pageName = trackPageName
                        it.activityId = eventId.toString()
                        it.activityName = campaignTitle
                        it.activityType = ItemType.TYPE_ACTIVITY.value
                    }
                )
            }
        }

        // The note text from the row is shown as-is under a fixed title in the lottery explanation
        // dialog.
        override fun onNoteClick(noteMsg: String) {
            FragmentUtils.showDialogFragment(
                LotteryExplainDialogFragment.newInstance("注意事项", noteMsg),
                this@EventFragment,
                "LotteryExplainDialogFragment"
            )
        }

        // The help dialog uses fixed title and body text, not data from the lottery row.
        override fun onLotteryHelpClick() {
            FragmentUtils.showDialogFragment(
                LotteryExplainDialogFragment.newInstance(
                    "关于幸运值",
                    "每个奖池有单独的幸运值累计，每次抽奖可累计1幸运值，累积满要求的幸运值后，则本次抽奖必中A赏品，中奖后幸运值清空\n如您在累积满幸运值前，抽中了A赏品，则当前幸运值会清空重新开始累积"
                ),
                this@EventFragment,
                "LotteryExplainDialogFragment"
            )
        }

        // Pushes the page id onto BiIdManager before the keyword results screen opens, so that
        // screen is attributed to this page.
        override fun onKeywordClick(keyWordText: String, campaignId: Long) {
            BiIdManager.pushIds(trackPageId)
            KeyWordResultActivity.startActivity(
                activity,
                keyWordText
            )
        }

        // The record screen receives the campaign id as a string and needs a logged-in user.
        override fun onExchangeRecordClick(campaignId: Long) {
            if (LoginManager.getInstance().isLogin()) {
                LotteryRecordActivity.startActivity(
                    activity,
                    "$campaignId"
                )
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // The return value tells the calling row whether a draw request was sent: false when not
        // logged in or when ticketLeftCount is 0 or below, true after DrawLottery is dispatched.
        // The winning result arrives later as UI_DATA_LOTTERY_OK.
        override fun onDrawLotteryStart(data: EventViewData.EventCustom.GiftLotteryData): Boolean {
            if (LoginManager.getInstance().isLogin()) {
                if (data.ticketLeftCount <= 0L) {
                    ToastHelper.showAtMiddle(
                        context,
                        "请先获取夺宝券"
                    )
                    return false
                } else {
                    vm.sendIntent(
                        EventAction.DrawLottery(data.luckyDrawId)
                    )
                    return true
                }
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
                return false
            }
        }

        // Runs after the draw animation and relies on giftLotteryData saved by the
        // UI_DATA_LOTTERY_OK branch. The remaining ticket count from that result is copied into
        // the matching pool row, and the result dialog opens only when a reward was won.
        override fun onDrawLotteryEnd() {
            val lotteryData = giftLotteryData ?: return
            // 更新数据 针对不同的奖池
            updateLotteryData(lotteryData.luckyDrawId) { data ->
                data.ticketLeftCount = lotteryData.ticketLeftCount
            }

            // With no winReward, the ticket count is still updated but no dialog appears.
            val winReward = lotteryData.winReward ?: return
            FragmentUtils.showDialogFragment(
                LotteryResultDialogFragment.newInstance(winReward),
                this@EventFragment,
                "LotteryResult"
            )
        }

        // Needs login. The BI button name depends on the row state, the click is logged only for
        // unused rewards, and the reward type then decides between claiming, opening a landing
        // URL, or scrolling to the lucky-draw component.
        override fun onCustomRewardClick(
            data: EventViewData.EventCustom.CustomRewardData,
            position: Int
        ) {
            if (LoginManager.getInstance().isLogin()) {
                // Received lucky draw gives JOIN_RAFFLE, any other received reward gives
                // GO_TO_READ, and anything not yet received gives CLAIM_NOW.
                val buttonName = if (data.received) {
                    if (data.rewardType == EventViewData.GiftType.LUCKY_DRAW) {
                        ButtonType.JOIN_RAFFLE
                    } else {
                        ButtonType.GO_TO_READ
                    }
                } else ButtonType.CLAIM_NOW

                if (!data.isUsed) {
                    trackCustomRewardClick(EventType.TYPE_PAGE_BUTTON_CLICK, data, buttonName)
                }

                // Unclaimed cash, ticket and lucky-draw rewards send ReceiveCustomReward; the
                // reply updates the row in UI_RECEIVE_CUSTOM_REWARD_OK. Other gift types do
                // nothing.
                when (data.rewardType) {
                    EventViewData.GiftType.GIFT_CASH,
                    EventViewData.GiftType.GIFT_TICKET -> {
                        if (data.received) {
                            SchemeRouter.parseScheme(this@EventFragment, data.landingUrl)
                        } else {
                            vm.sendIntent(EventAction.ReceiveCustomReward(eventId, data.id))
                        }
                    }

                    EventViewData.GiftType.LUCKY_DRAW,
                    EventViewData.GiftType.LUCKY_DRAW_TREASURE_SEIZING_MACHINE -> {
                        if (data.received) {
                            if (data.isNewLuckyDraw) {
                                // For the new lucky-draw kind, a received ticket scrolls to the
                                // first LUCKY_DRAW component on the page. When no such component
                                // exists, the index stays -1 and no scroll happens.
                                val luckyDrawPosition = adapter?.currentList?.indexOfFirst {
                                    it is EventViewData.EventCustom && it.type == EventViewData.ComponentType.LUCKY_DRAW
                                } ?: -1

                                if (luckyDrawPosition != -1) {
                                    binding?.eventRecyclerview?.smoothScrollToPositionAndTop(luckyDrawPosition)
                                }

                            } else {
                                if (!data.isUsed) {
                                    SchemeRouter.parseScheme(this@EventFragment, data.landingUrl)
                                } else {
                                    ToastHelper.showAtMiddle(
                                        context,
                                        "抽奖券已使用，在【福利消息】查看详情"
                                    )
                                }
                            }

                        } else {
                            vm.sendIntent(EventAction.ReceiveCustomReward(eventId, data.id))
                        }
                    }

                    else -> {}
                }

            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }
        }

        // Needs login. The ticket dialog opens only for a draw that has started and has not
        // expired; each failed check shows its own toast and stops.
        override fun onPurchaseRaffleTicketClick(data: EventViewData.EventCustom.GiftLotteryData) {
            if (LoginManager.getInstance().isLogin()) {
                if (!data.isStarted) {
                    ToastHelper.showAtMiddle(
                        context,
                        "抽奖尚未开始，请耐心等待"
                    )
                    return
                }

                if (data.isExpired) {
                    ToastHelper.showAtMiddle(
                        context,
                        "抽奖已结束"
                    )
                    return
                }

                // 获取夺宝券
                FragmentUtils.showDialogFragment(
                    LotteryTicketDialogFragment.newInstance(
                        data.luckyDrawId.toString(),
                        LotteryTicketSelector(this@EventFragment, data)
                    ),
                    this@EventFragment,
                    "LotteryTicketDialogFragment"
                )
            } else {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }

        }
    }

    // In-app purchase callback handler
    private val inAppPurchaseListener: InAppPurchaseCallback =
        object : InAppPurchaseCallback {
            // Registered with BillingManager from onCashItemClick and requestPurchaseInfo. It
            // reacts only to results that need a follow-up: re-requesting a pending SKU, or
            // telling the user a payment is still pending.
            override fun inAppPurchaseResult(
                result: PurchaseResult,
                request: RequestData?,
                errorStatus: String?
            ) {
                when (result) {
                    // The SKU of the unfinished request is handed back to the view model as a
                    // PendingRequest. Nothing is sent when the request or its skuId is null.
                    PurchaseResult.NEED_NEW_REQUEST -> {
                        request?.skuId?.let {
                            vm.sendIntent(EventAction.PendingRequest(it))
                        }
                    }

                    // Both of these outcomes show the same pending-payment toast.
                    PurchaseResult.CONSUME_ITEM_NOT_OWNED, PurchaseResult.PENDING -> {
                        ToastHelper.showAtMiddle(
                            context,
                            R.string.cash_add_pending_toast
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }

    // Purchase product amount
    internal var totalGiveAmount: Long = 0

    // Event title, used for sharing
    internal var eventTitle = ""

    // Event share url
    internal var shareUrl = ""

    // Whether GiftPackage exists
    private var hasGiftPackage = false

    /**
     * The default is an opaque near-black colour. It is replaced by the argument value in
     * onCreate, by the saved value on restore, and by the top module's backgroundcolor in
     * applyBackgroundColors.
     */
    @ColorInt
    var mBackgroundColor = Color.parseColor("#FF121212")

    // Pending push ID
    private var pendingPushId: Long = -1

    // Source of entry
    private var fromCode = ""
    private var fromTitle = ""
    private var fromOffset = 0
    private var showTitle = true

    // Event available time
    private var availableFromTime: String? = null
    private var availableToTime: String? = null

    // Pageview deduplication: track only once
    private var pageViewTracked = false
    private var dataLoaded = false

    // Last lottery result, used when the draw animation ends
    private var giftLotteryData: EventViewData.EventCustom.GiftLotteryData? = null

    override val trackPage: PageType = PageType.ACTIVITY

    /**
     * Without a source code, the page id is the plain page type id. With one, it becomes "<page
     * id>_<fromCode>", so entries from different sources are tracked as separate pages.
     */
    override val trackPageId: String
        get() = if (fromCode.isEmpty()) {
            trackPage.id
        } else {
            "${trackPage.id}_$fromCode"
        }

    /**
     * With a source code, the name is fromTitle, which may be empty if no title was passed to
     * newInstance.
     */
    override val trackPageName: String
        get() = if (fromCode.isEmpty()) {
            trackPage.text
        } else {
            fromTitle
        }

    /**
     * Bound to the main looper; it runs the delayed refreshes requested through RefreshEvent.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Content read reward dialog
     */
    private var contentReadDialog: EventContentReadRewardDialogFragment? = null

    /**
     * Track pageview in BI (only once after data load + fragment visible)
     */
    private fun trackPageViewIfNeeded() {
        // All three conditions must hold, so whichever of onTrackPageView and the first data load
        // happens last triggers the one detail-view event. For example, if data arrives while the
        // page is hidden, the event waits for the next onTrackPageView.
        if (pageViewTracked || !dataLoaded || !isVisibleToUser) return
        pageViewTracked = true
        BiEventLogger.trackActivityDetailView(
            context,
            trackPageId, trackPageName, eventId.toString(), campaignTitle,
            availableFromTime?.toMilliseconds(), availableToTime?.toMilliseconds(),
            campaignType
        )
    }

    /**
     * The base class page-view tracking runs first. After that, the detail view is sent only if
     * the data has already loaded.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // Track the detail view once the data is ready
        trackPageViewIfNeeded()
    }

    /**
     * Sets up the observer, list, scroll effects, offset layout, bus subscriptions and video
     * handling. Data loading starts later, in onViewStateRestored, after this observer is in
     * place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set ViewModel
        binding?.vm = vm

        // Data rendering
        vm.viewState.observe(viewLifecycleOwner) { state ->
            renderViewState(state)
        }

        // Show/hide back button
        binding?.backButton?.visibility = if (showTitle) View.VISIBLE else View.GONE

        // Set background color
        binding?.eventContainerLayout?.setBackgroundColor(mBackgroundColor)

        // Set adapter
        binding?.eventRecyclerview?.let {
            // The adapter is stored in the fragment field as it is attached, because later updates
            // read and mutate adapter.currentList through that field. Exposure tracking is
            // attached to the same RecyclerView.
            with(it) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                val itemAnimator = createItemAnimator()
                itemAnimator.setRecyclerView(it)
                setItemAnimator(itemAnimator)
                adapter = EventAdapter(
                    it,
                    lifecycle,
                    eventClickListener,
                    fromOffset
                ).also { a -> this@EventFragment.adapter = a }

                // Exposure tracking of list items
                exposure(tracker = ModuleViewTracker(it, this@EventFragment))
            }
        }

        // Both top gradients fade in at twice the scroll scale, so they reach full opacity when
        // scale is 0.5. For example, a scale of 0.3 gives an alpha of 0.6.
        binding?.eventBackgroundLayout?.setOnScrollChangeListener(object :
            EventBackgroundLayout.OnScrollChangeListener {
            override fun onScrollChanged(y: Int, scale: Float) {
                binding?.topGradientView?.alpha = 2 * scale
                binding?.topMiddleGradientView?.alpha = scale * 2
            }
        })

        // With a positive offset, every EventBackgroundLayout child of the container is pushed
        // down by that margin, and both top gradients are hidden for the rest of the view's life.
        if (fromOffset > 0) {
            // Move the background layout down by the offset and hide the top gradients
            binding?.eventContainerLayout?.let {
                it.children.forEach { child ->
                    if (child is EventBackgroundLayout) {
                        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
                        layoutParams.topMargin = fromOffset
                        child.layoutParams = layoutParams
                    }
                }
            }

            binding?.topGradientView?.visibility = View.GONE
            binding?.topMiddleGradientView?.visibility = View.GONE
        }

        // Register event bus
        registerEventBus()

        // Set click listeners
        setupButtonListeners()

        // Focus on recyclerview
        binding?.eventRecyclerview?.requestFocus()

        // The scroll listener refreshes the visible range on each scroll. It releases a video only
        // when the current player is tagged "EventCustomVideo" and its position is outside that
        // range.
        binding?.eventRecyclerview?.let {
            // Release the playing video once it scrolls out of sight
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var firstVisibleItem = 0
                var lastVisibleItem = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    firstVisibleItem = manager.findFirstVisibleItemPosition()
                    lastVisibleItem = manager.findLastVisibleItemPosition()

                    if (GSYVideoManager.instance().playPosition >= 0) {
                        val currentPlayPosition =
                            GSYVideoManager.instance().playPosition
                        val currentPlayTag = GSYVideoManager.instance().playTag
                        // For example, with rows 3 to 7 visible and the event video playing at
                        // position 9, the video is released and row 9 is rebound so it shows its
                        // idle state.
                        if ("EventCustomVideo" == currentPlayTag && (currentPlayPosition < firstVisibleItem || currentPlayPosition > lastVisibleItem)) {
                            // A video in full-screen mode is left playing even when its row
                            // scrolls away.
                            if (!GSYVideoManager.isFullState(requireActivity())) {
                                GSYVideoManager.releaseAllVideos()
                                adapter?.notifyItemChanged(currentPlayPosition)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Data loading starts here. On a restore, the id and colour are read again from the saved
     * bundle and LoadData is sent with false. On a fresh start, it is sent with true and the id
     * read from arguments in onCreate.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            // Restore event id
            eventId = savedInstanceState.getLong(ARGS_EVENT_ID)

            // Restore background color
            mBackgroundColor = savedInstanceState.getInt(ARGS_EVENT_BACKGROUND_COLOR)

            // Load data
            vm.sendIntent(EventAction.LoadData(false, EventApiExtra(eventId = eventId)))
        } else {
            // Load event data
            vm.sendIntent(EventAction.LoadData(true, EventApiExtra(eventId = eventId)))
        }
    }

    /**
     * Registers back-press interception, then copies every newInstance argument into fields. When
     * no arguments exist, the field defaults stay: event id 0, default colour, title shown, no
     * source and no offset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable back intercept
        useBackPressed()

        arguments?.let { bundle ->
            eventId = bundle.getLong(ARGS_EVENT_ID)
            mBackgroundColor = bundle.getInt(ARGS_EVENT_BACKGROUND_COLOR)
            showTitle = bundle.getBoolean(KEY_SHOW_TITLE, true)
            fromCode = bundle.getString(KEY_FROM_CODE) ?: ""
            fromTitle = bundle.getString(KEY_FROM_TITLE) ?: ""
            fromOffset = bundle.getInt(KEY_FROM_OFFSET, 0)
        }
    }

    /**
     * After returning from HomeActivity with its result code, reward progress is re-checked only
     * when the page has a reward module and the user is logged in. The reply arrives as
     * UI_DATA_CHANGE_REWARD_STATUS.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HomeActivity.REQUEST_CODE && resultCode == HomeActivity.RESULT_CODE && hasGiftPackage && LoginManager.getInstance().isLogin()) {
            vm.sendIntent(EventAction.CheckRewardStatus(eventId))
        }
    }

    /**
     * Handle back event
     */
    override fun onBackPressed() {
        // The first back press leaves a full-screen video instead of leaving the page.
        if (GSYVideoManager.backFromWindowFull(context)) {
            return
        }

        // Show push popup at back event
        if (showPushPopup(
                PushNotificationHelper.PushType.EVENT,
                {
                    // When the push popup is shown, leaving is deferred to this callback, which
                    // runs finishWithResult after the popup finishes.
                    finishWithResult()
                })
        ) {
            return
        }
        // Reached when no push popup was shown; the page closes at once with its result.
        finishWithResult()
    }

    /**
     * The video players are released and the dialog reference is dropped together with the view,
     * so updateContentLike cannot reach a dialog from an old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Release video memory
        GSYVideoManager.releaseAllVideos()

        contentReadDialog = null
    }

    /**
     * Both the background video and the shared list player pause before the base class pauses.
     */
    override fun onPause() {
        // Stop video
        binding?.backgroundVideoView?.pause()
        GSYVideoManager.onPause()
        super.onPause()
    }

    /**
     * Resumes the looping background video and the list player, then sends a push opt-in left
     * pending by pushOnClick. It is sent only if the user is logged in and device notifications
     * are now on, and the pending id is cleared after sending.
     */
    override fun onResume() {
        super.onResume()

        // Start video
        binding?.backgroundVideoView?.let {
            it.setLooping(true)
            it.start()
        }

        GSYVideoManager.onResume(false)

        // Process push status
        if (LoginManager.getInstance().isLogin() && DeviceInfo.isDeviceNotificationOn(requireContext())
            && (pendingPushId != -1L)
        ) {
            // Permission granted
            vm.sendIntent(
                EventAction.PushOn(
                    EventApiExtra(
                        eventId = eventId,
                        id = pendingPushId
                    )
                )
            )
            // Clearing the id stops every later onResume from sending the same opt-in again.
            pendingPushId = -1
        }
    }

    /**
     * Only the id and colour are saved; the remaining source fields are read again from the
     * arguments in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save event id
        outState.putLong(ARGS_EVENT_ID, eventId)

        // Save background color
        outState.putInt(ARGS_EVENT_BACKGROUND_COLOR, mBackgroundColor)
    }

    /**
     * Setup the layout
     */
    override fun getLayoutResId() = R.layout.event_fragment

    /**
     * Initialize ViewModel
     */
    override fun initViewModel(): EventViewModel {
        // The view model is obtained with null for the first and third arguments of getViewModel.
        return getViewModel(null, EventViewModel::class, null)
    }

    /**
     * Update the Like status of content module
     *
     * @param contentId Content id
     * @param isLike Like status
     */
    private fun updateContentLike(contentId: Long?, isLike: Boolean) {
        // Every content module with the given id gets the new subscription flag. updatePosition
        // ends up as the last matching index, and that row is the one notified. An open
        // content-read dialog is updated as well, so both views show the same state.
        val list = adapter?.currentList ?: return
        var updatePosition = -1
        list.forEachIndexed { index, it ->
            if (it is EventViewData.EventContentModule) {
                if (it.contentId == contentId) {
                    it.subscription = isLike
                    updatePosition = index
                }
            }
        }

        if (updatePosition != -1) {
            adapter?.submitList(list)
            adapter?.notifyItemChanged(updatePosition, list[updatePosition])
        }

        // The dialog is updated only while it is showing; a dismissed dialog keeps its old data.
        if (contentReadDialog?.dialog?.isShowing == true) {
            contentReadDialog?.updateData(contentId, isLike)
        }
    }

    /**
     * 更新福利支持图片区域 订阅状态
     */
    private fun updateSubscribeState(position: Int, viewType: ItemViewType) {
        // Flips the subStatus of the image in the given row, chosen by slot: the single image, the
        // left half or the right half. It flips the current value rather than setting the server's
        // value. Position must be a valid index, because list[position] is read after the loop.
        val list = adapter?.currentList ?: return
        list.forEachIndexed { index, data ->
            if (index == position) {
                when (viewType) {
                    ItemViewType.TYPE_SINGLE_IMAGE -> {
                        ((data as? EventViewData.EventCustom)?.customImage?.let { singlePicture ->
                            singlePicture.subStatus = (!singlePicture.subStatus)
                        })
                    }

                    ItemViewType.TYPE_DOUBLE_IMAGE_LEFT -> {
                        ((data as? EventViewData.EventCustom)?.doubleImageLeft?.let { singlePicture ->
                            singlePicture.subStatus = (!singlePicture.subStatus)
                        })
                    }

                    ItemViewType.TYPE_DOUBLE_IMAGE_RIGHT -> {
                        ((data as? EventViewData.EventCustom)?.doubleImageRight?.let { singlePicture ->
                            singlePicture.subStatus = (!singlePicture.subStatus)
                        })
                    }

                    else -> {}
                }
            }
        }
        // The list is mutated in place, so the explicit notifyItemChanged with the row's item as
        // payload is what asks that row to rebind.
        adapter?.submitList(list)
        adapter?.notifyItemChanged(position, list[position])
    }

    /**
     * Set button listeners
     */
    private fun setupButtonListeners() {
        // Back
        binding?.backButton?.setOnClickListener(BackClickListener(true, this))

        // Share
        binding?.shareButton?.setOnClickListener(ShareClickListener(true, this))
    }

    /**
     * Bus event listeners
     */
    private fun registerEventBus() {
        // Event login result
        RxBus.receive(LoginResultEvent::class.java) {
            // Any successful login reloads the whole page, so login-dependent states such as
            // rewards and subscriptions are fetched again.
            if (it.loginResult == LoginEvent.LOGIN_SUCCESS) {
                // Refresh event data
                refreshEventData()
            }
        }.addTo(mDisposable)

        // Delayed refresh of event data
        RxBus.receive(RefreshEvent::class.java) {
            // The reload is posted on the main handler after the event's delay in milliseconds;
            // for example, RefreshEvent(500L) reloads half a second later.
            mainHandler.postDelayed({ refreshEventData() }, it.delay)
        }.addTo(mDisposable)

        // Event content module subscription status
        RxBus.receive(LikeState::class.java) {
            // Subscription changes made on other screens reach the content modules and the open
            // dialog through the same path as a local like result.
            updateContentLike(it.contentId, it.isLike)
        }.addTo(mDisposable)
    }

    /**
     * Refresh event data
     */
    private fun refreshEventData() {
        // Uses the same LoadData(true, ...) request as the initial load. Campaign metadata stays
        // as captured, because renderViewState reads it only on the first load.
        vm.sendIntent(EventAction.LoadData(true, EventApiExtra(eventId = eventId)))
    }

    /**
     * 跟踪礼物励点击事件
     */
    internal fun trackCustomRewardClick(
        eventType: EventType,
        data: EventViewData.EventCustom.CustomRewardData,
        buttonType: ButtonType? = null
    ) {
        // The reward type maps to a fixed BI item type: cash, gift ticket, raffle ticket or
        // treasure ticket. Other types report null. The module id and name are fixed, and the
        // button fields are null when no buttonType is passed.
        val itemType = when (data.rewardType) {
            EventViewData.GiftType.GIFT_CASH -> "do_coin"
            EventViewData.GiftType.GIFT_TICKET -> "gift_ticket"
            EventViewData.GiftType.LUCKY_DRAW -> "raffle_ticket"
            EventViewData.GiftType.LUCKY_DRAW_TREASURE_SEIZING_MACHINE -> "treasure_ticket"
            else -> null
        }
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.modId = "activity_distribution"
            it.modName = "活动发放"
            it.activityId = eventId.toString()
            it.activityName = campaignTitle
            it.activityType = ItemType.TYPE_ACTIVITY.value
            it.itemId = data.id.toString()
            it.itemName = data.name
            it.itemType = itemType
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
        })
    }

    /**
     * Quiz results
     */
    private fun showQuizResult(
        isAnswerOk: Boolean,
        answerText: String?,
        data: EventViewData.EventQuizMission?,
    ) {
        // Show popup
        if (isAnswerOk) {
            // A correct answer shows the reward text, or an empty body when it is null. A wrong
            // answer shows fixed error strings. In both cases the BI submit click records "yes" or
            // "no", with the quiz id written as the string "null" when data is null.
            val title = getString(R.string.dialog_event_quiz_ok_title)
            PopupHelper.showQuizPopup(
                supportFragmentManager,
                title,
                answerText.orEmpty()
            )
        } else {
            val title = getString(R.string.dialog_event_quiz_error_title)
            val content = getString(R.string.dialog_event_quiz_error)
            PopupHelper.showQuizPopup(supportFragmentManager, title, content)
        }

        // BI set click
        BiEventLogger.trackEventButtonClick(
            context,
            trackPageId,
            trackPageName,
            BiModule.EVENT_QUESTION_MODULE,
            eventId.toString(),
            campaignTitle,
            ButtonType.SUBMIT_ANSWER_BUTTON,
            data?.id.toString(),
            data?.title,
            if (isAnswerOk) "yes" else "no"
        )
    }

    /**
     * Request purchase info
     *
     * @param isCheckAuth Check auth
     */
    private fun requestPurchaseInfo(isCheckAuth: Boolean) {
        // Purchase callback
        BillingManager.getInstance(activity)
            .setInAppPurchaseCallback(inAppPurchaseListener)

        // Check purchase status
        vm.sendIntent(EventAction.CheckPending(isCheckAuth))
    }

    /**
     * OnBackPressed with event result
     * 退出时 返回 eventId
     */
    private fun finishWithResult() {
        // Release video
        binding?.backgroundVideoView?.let {
            // The background video is hidden, stopped and released before the activity result is
            // set and the page is popped.
            it.visibility = View.GONE
            it.stop()
            it.release()
        }

        activity?.let {
            val intent = Intent()
            // This key has the same value as KEY_EVENT_ID, and callers read the event id under it
            // together with EventActivity.RESULT_CODE.
            intent.putExtra("key.event.id", eventId)
            // The result is set only while the fragment is attached to an activity; when activity
            // is null, the base back handling still runs with no result.
            it.setResult(EventActivity.RESULT_CODE, intent)
        }

        // Back
        super.onBackPressed()
    }

    /**
     * Process cash viewdata
     *
     * @param data Cash viewdata
     */
    private fun handleCashState(data: CashAddViewState?) {
        // Dispatches the cash sub-state carried by UI_HANDLE_CASH: start the payment, show a limit
        // or failure popup, check pending purchases, show completion, or reload when the item
        // cannot be bought. A null state is ignored.
        if (data == null) return
        when (data.uiState) {
            CashAddViewState.UiState.UI_DATA_PURCHASE_START -> {
                startCashPurchase(data)
            }

            CashAddViewState.UiState.UI_DATA_PURCHASE_POSSESSION_LIMIT -> {
                // Possession limit
                showPossessionLimit(data.payItemId, data.completeData?.totalAmount ?: 0L)
            }

            CashAddViewState.UiState.UI_DATA_PURCHASE_MONTHLY_PAY_LIMIT -> {
                // Monthly payment limit
                showMonthlyPayLimit(data.payItemId)
            }

            // The retry-failure popup needs completion data and a child fragment manager; if
            // either is missing, nothing is shown.
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY -> {
                val error = data.completeData ?: return
                val fragmentManager = supportChildFragmentManager ?: return

                PopupHelper.purchaseCashFail(
                    fragmentManager,
                    error.giveAmount ?: 0L,
                    { }
                )
            }

            // Known limit errors show the matching limit popup, and any other error code shows a
            // server-error toast. The generic failure popup below is used when the let block
            // yields null, for example when errorInfo itself is null.
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE -> {
                val handled = data.errorInfo?.let { errorInfo ->
                    val errorType = ErrorUtils.filterType(errorInfo.errorCode, errorInfo.errorType)
                    if (errorType == PaymentErrorCode.EXCEED_MONTHLY_PAYMENT_LIMIT.name || errorType == PaymentErrorCode.CASH_OVER_LIMIT.name) {
                        // Monthly payment limit
                        showMonthlyPayLimit(data.payItemId)
                    } else if (errorType == PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name) {
                        // Possession limit
                        showPossessionLimit(
                            data.payItemId,
                            data.completeData?.totalAmount ?: 0L
                        )
                    } else {
                        // Server error
                        ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
                    }
                }
                // This fallback still needs completion data and a fragment manager before it shows
                // the failure popup.
                if (handled == null) {
                    // Purchase result
                    val error = data.completeData ?: return
                    val fragmentManager = supportFragmentManager ?: return

                    // Show result
                    PopupHelper.purchaseCashFail(
                        fragmentManager,
                        error.giveAmount ?: 0L,
                        { }
                    )
                }
            }

            // Registers the purchase callback and asks the view model to check pending purchases
            // with the auth check enabled.
            CashAddViewState.UiState.UI_CHECK_PENDING -> {
                requestPurchaseInfo(true)
            }

            // Missing amounts display as 0. The popup's second callback reloads the page, so cash
            // modules show the new balance.
            CashAddViewState.UiState.UI_DATA_PURCHASE_COMPLETE -> {
                // Purchase result
                val giveAmount = data.completeData?.giveAmount ?: 0L
                val totalAmount = data.completeData?.totalAmount ?: 0L
                val fragmentManager = supportFragmentManager ?: return

                // Show result
                PopupHelper.purchaseCashComplete(
                    fragmentManager,
                    giveAmount,
                    totalAmount,
                    { },
                    { toRefreshCashData() }
                )
            }

            // After telling the user the price tier is unavailable, the page reloads so the cash
            // modules reflect current availability.
            CashAddViewState.UiState.UI_DATA_PURCHASE_NO_ITEM -> {
                // Product item not available
                context?.let {
                    ToastHelper.showAtMiddle(
                        it,
                        "当前充值档位无法充值,请稍后重试!"
                    )
                }
                toRefreshCashData()
            }

            else -> {
                // Nothing
            }
        }
    }

    /**
     * Cash item click
     *
     * @param purchaseItem Cash item
     */
    private fun onCashItemClick(purchaseItem: EventViewData.EventPayItem) {
        // The give amount is stored first because the BI event reports it twice, as amount and as
        // give amount, alongside item id and price.
        totalGiveAmount = purchaseItem.totalGiveAmount

        // BI set click
        BiEventLogger.trackPurchaseClick(
            trackPageId,
            trackPageName,
            purchaseItem.payItemId.toString(),
            totalGiveAmount.toString(),
            eventId.toString(),
            campaignTitle,
            totalGiveAmount.toString(),
            purchaseItem.price.toString()
        )

        // Purchase callback
        BillingManager.getInstance(activity).apply {
            // The billing manager gets this activity and the fragment's callback before any
            // purchase intent is sent, so replies reach inAppPurchaseListener.
            this.setActivity(this@EventFragment.activity)
            this.setInAppPurchaseCallback(inAppPurchaseListener)
        }

        // Check payEvent first
        purchaseItem.payEvent?.let {
            // For a pay event, the purchase goes ahead only while the event is running; an ended
            // event shows a toast and reloads the page. An item with no pay event, or one that is
            // not a pay event, is bought directly.
            if (it.isPayEvent()) {
                if (it.isPayEventing()) {
                    // Purchase cash item
                    vm.sendIntent(EventAction.PurchaseCash(purchaseItem.toCashAddViewData()))
                } else {
                    ToastHelper.showAtMiddle(context, "当前活动已结束!")
                    toRefreshCashData()
                }
                return
            }
        }

        // Purchase cash item
        vm.sendIntent(EventAction.PurchaseCash(purchaseItem.toCashAddViewData()))
    }

    /**
     * Refresh status for the view modules about cash
     */
    private fun toRefreshCashData() {
        // Reload data
        vm.sendIntent(
            EventAction.LoadData(
                true,
                EventApiExtra(eventId = eventId)
            )
        )
    }

    /**
     * Cash possession limit reached
     *
     * @param payItemId Product ID
     * @param balance Possession balance
     */
    private fun showPossessionLimit(payItemId: Long, balance: Long) {
        // Shows the possession-limit popup with the given balance and empty callbacks. Nothing
        // appears without a child fragment manager.
        supportChildFragmentManager?.let {
            PopupHelper.cashPossessionLimit(it, balance, { }, { })
        }
    }

    /**
     * Monthly pay limit reached
     *
     * @param itemId Product ID
     */
    private fun showMonthlyPayLimit(itemId: Long) {
        supportChildFragmentManager?.let {
            PopupHelper.cashMonthlyPayLimit(it, { }, { })
        }
    }

    /**
     * On event expired
     */
    private fun showEventExpired() {
        // The dialog's result handling exists only when there is no source code. In that case, OK
        // and cancel both post EventListRefreshEvent and then back out of the activity. With a
        // source code, the receiver is null and closing the dialog leaves the page open.
        val receiver = if (fromCode.isEmpty()) {
            object :
                ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            RxBus.post(EventListRefreshEvent())
                            activity?.onBackPressed()
                        }

                        Activity.RESULT_CANCELED -> {
                            // cancel button clicked
                            RxBus.post(EventListRefreshEvent())
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        } else {
            null
        }

        val content = resources.getString(R.string.error_event_expired_popup)
        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                content, null, false, true, null,
                resources.getString(R.string.common_ok),
                receiver
            ),
            this,
            "CommonBottomSheetCenterDialogFragment"
        )
    }

    /**
     * The event is not available
     */
    private fun showEventNotAvailable() {
        // Same structure as showEventExpired, but the receiver only backs out and does not ask the
        // event list to refresh.
        val receiver = if (fromCode.isEmpty()) {
            object :
                ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            activity?.onBackPressed()
                        }

                        Activity.RESULT_CANCELED -> {
                            // cancel button clicked
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        } else {
            null
        }

        val content = resources.getString(R.string.error_event_participate_popup)
        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                content, null, false, true, null,
                resources.getString(R.string.common_ok),
                receiver
            ),
            this,
            "CommonBottomSheetCenterDialogFragment"
        )
    }

    /**
     * Turns a purchase-start state into a payment call. Missing request data or missing default
     * pay data stops with a server-error toast; in the second case a token refresh is also started
     * first.
     */
    private fun startCashPurchase(data: CashAddViewState) {
        // Cash request
        val requestData = data.cashRequestData
        if (requestData == null) {
            // Server error
            ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
            return
        }

        // Midas request data
        val defaultMidasData = MidasPayData.getData()
        if (defaultMidasData == null) {
            // Refresh auth code and show error
            LoginManager.getInstance().tokenRefreshHelper?.doRefreshNow()

            // Server error
            ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
            return
        }

        // Set data request
        val midasData = defaultMidasData.copy().apply {
            // The amount becomes the save number and is locked against editing. The pf value gets
            // the transaction id and the Android id appended, so a pf of "p", a tranId of "T" and
            // an Android id of "A" give "p-T~A".
            saveNum = requestData.amount.toString()
            isCanChange = false
            pf =
                "${pf}-${requestData.tranId}~${DeviceIdHelper.getAndroidID(context)}"
        }

        // MIDAS real request
        activity?.let {
            // The payment starts only while attached to an activity. PayCallbackHandler gets the
            // request data and this fragment to handle the outcome.
            MidasPayManager.instances.buyGame(
                it,
                midasData, PayCallbackHandler(requestData, this)
            )
        }
    }

    /**
     * Render view state
     * @param viewState view state with data
     */
    private fun renderViewState(viewState: EventViewState?) {
        // Main dispatcher for view-model states. Each UiState either redraws list data, updates
        // rows in place, or shows feedback; unlisted states are ignored.
        if (viewState == null) return

        when (viewState.uiState) {
            EventViewState.UiState.UI_DATA_CHANGED -> {
                // Render data list
                viewState.data?.let {
                    // Metadata is captured only on the first successful load: gift-package
                    // presence, available times, campaign title and type, share title and URL.
                    // Later reloads leave these fields as they were, but still reach
                    // applyBackgroundColors below.
                    if (!dataLoaded) {
                        // Find top module
                        val topData =
                            it.firstOrNull { data -> data is EventViewData.EventTopModule } as? EventViewData.EventTopModule

                        // Find bottom data
                        val bottomData =
                            it.firstOrNull { data -> data is EventViewData.BottomData } as? EventViewData.BottomData

                        // GiftPackage
                        hasGiftPackage = it.any { item -> item is EventViewData.EventRewardModule }

                        // Event available time
                        availableFromTime = bottomData?.startTime
                        availableToTime = bottomData?.endTime

                        // Save campaign title and type for BI tracking
                        campaignTitle = topData?.questCampaignTitle
                        campaignType = topData?.questCampaignType
                        eventTitle = topData?.title ?: ""
                        shareUrl = topData?.crmShareUrl ?: ""

                        dataLoaded = true

                        // Track pageview now that we have the data
                        trackPageViewIfNeeded()
                    }
                }

                // Every data change, including reloads, goes through applyBackgroundColors, which
                // is also where the new list is handed to the adapter.
                applyBackgroundColors(viewState.data)
            }

            EventViewState.UiState.UI_NEED_LOGIN -> {
                supportChildFragmentManager?.let {
                    LoginPopupDialogFragment.show(it)
                }
            }

            EventViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // Check whether the event has expired
                if (viewState.errorInfo?.errorType == ApiErrorCode.EXPIRED_EVENT.name) {
                    // Expired event
                    showEventExpired()
                } else if (viewState.errorInfo?.errorType == ApiErrorCode.NOT_AVAILABLE_EVENT.name) {
                    // Not available event
                    showEventNotAvailable()
                } else {
                    // Server error
                    PopupHelper.serverError(supportChildFragmentManager, null) {
                        // The server-error popup's retry callback sends the same full reload as
                        // the initial load.
                        vm.sendIntent(EventAction.LoadData(true, EventApiExtra(eventId = eventId)))
                    }
                }
            }

            EventViewState.UiState.UI_DATA_CHANGED_LIKE_STATUS -> {
                // Show tip according to status
                if (viewState.likeStatus == true) {
                    // A new subscription to recommended content shows the favourite toast and may
                    // offer the push prompt; other subscribe types show the notification toast.
                    // Any unsubscribe shows the undo toast.
                    if (viewState.subscribeType == ItemViewType.TYPE_RECOMMEND_CONTENT) {
                        ToastHelper.showAtMiddle(context, R.string.favorite_success_tip)
                        showPushPopup(PushNotificationHelper.PushType.SUBSCRIBE)
                    } else {
                        ToastHelper.showAtMiddle(
                            context,
                            R.string.contenthome_fav_notification_popup_title
                        )
                    }
                } else {
                    ToastHelper.showAtMiddle(
                        context,
                        resources.getString(R.string.contenthome_fav_undo_toast)
                    )
                }

                // Update data
                if (viewState.subscribeType == ItemViewType.TYPE_RECOMMEND_CONTENT || viewState.subscribeType == ItemViewType.TYPE_CONTENT_DIALOG) {
                    updateContentLike(
                        viewState.contentId,
                        viewState.likeStatus == true
                    )
                } else {
                    updateSubscribeState(viewState.position, viewState.subscribeType)
                }
            }

            // All of these request failures share one generic server-error toast and leave the
            // list unchanged.
            EventViewState.UiState.UI_DATA_CHANGED_LIKE_FAILURE,
            EventViewState.UiState.UI_DATA_CHANGED_PUSH_STATUS_FAILURE,
            EventViewState.UiState.UI_DATA_CHANGED_NIGHT_PUSH_STATUS_FAILURE,
            EventViewState.UiState.UI_DATA_CHANGED_CONTENT_RESERVATION_FAILURE,
            EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE_RESERVATION_FAILURE,
            EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE_FAILURE,
            EventViewState.UiState.UI_DATA_CHANGED_QUIZ_FAILURE,
            EventViewState.UiState.UI_DATA_CHECK_AVAILABLE_FAILED
            -> {
                ToastHelper.showAtMiddle(context, resources.getString(R.string.error_server_toast))
            }

            // The new list is submitted, and only in the Korea region is a toast shown with the
            // current date. DateUtils.dateString must return at least three '.'-separated parts,
            // because parts 0 to 2 fill the message.
            EventViewState.UiState.UI_DATA_CHANGED_NIGHT_PUSH_STATUS -> {
                adapter?.submitList(viewState.data)
                if (RegionSettings.isKorea()) {
                    val currentTime = DateUtils.dateString(Date()).split('.')
                    val text = String.format(getString(R.string.settings_notifications_marketing_on_toast),
                        currentTime[0],
                        currentTime[1],
                        currentTime[2])
                    ToastHelper.showAtMiddle(context, text)
                }
            }

            // The opt-in reply carries no list, so the page reloads to get the updated
            // subscription state before the confirmation toast.
            EventViewState.UiState.UI_DATA_CHANGED_PUSH_STATUS -> {
                // Reload event to get subscribeStatus updated
                vm.sendIntent(EventAction.LoadData(true, EventApiExtra(eventId = eventId)))
                // Show push on toast
                ToastHelper.showAtMiddle(context, getString(R.string.crm_push_on_toast))
            }

            EventViewState.UiState.UI_DATA_CHANGED_CONTENT_RESERVATION -> {
                adapter?.submitList(viewState.data)
                ToastHelper.showAtMiddle(
                    AppContextHolder.getContext(),
                    AppContextHolder.getContext().getString(R.string.crm_advance_reservation_toast)
                )
            }

            EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE_RESERVATION -> {
                adapter?.submitList(viewState.data)
                ToastHelper.showAtMiddle(
                    context,
                    AppContextHolder.getContext()
                        .getString(R.string.crm_attendance_advance_registered_toast)
                )
            }

            EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE -> {
                adapter?.submitList(viewState.data)
                ToastHelper.showAtMiddle(
                    context,
                    AppContextHolder.getContext()
                        .getString(R.string.crm_attendance_status_toast)
                )
            }

            EventViewState.UiState.UI_DATA_CHANGED_QUIZ -> {
                adapter?.submitList(viewState.data)
                // The reward message comes from the view state, falling back to the raffle
                // sentence. The dialog's receiver ignores the result.
                val rewardName = viewState.rewardName
                    ?: resources.getString(R.string.crm_quiz_correct_answer_raffle_popup)
                val button = resources.getString(R.string.common_ok)
                val handler = Handler()
                FragmentUtils.showDialogFragment(
                    CommonBottomSheetCenterDialogFragment.newInstance(
                        rewardName, null, false, true, null, button,
                        object : ResultReceiver(handler) {}
                    ),
                    this,
                    "CommonBottomSheetCenterDialogFragment"
                )
            }

            EventViewState.UiState.UI_DATA_CHECK_AVAILABLE -> {
                // Check event valid
                if (viewState.available == true) {
                    // Continues a mission after the server confirms it is available. The mission
                    // name chosen by the click handler selects the action, and the event id falls
                    // back to 0. The "QUIZ" branch also forwards rewardName, the text built in the
                    // mission quiz click.
                    when (viewState.missionName) {
                        "ATTENDANCE" -> {
                            // Send attendance
                            vm.sendIntent(
                                EventAction.Attendance(
                                    viewState.missionData,
                                    EventApiExtra(
                                        eventId = viewState.eventId ?: 0, id = viewState.id
                                    )
                                )
                            )
                        }

                        "QUIZ" -> {
                            vm.sendIntent(
                                EventAction.Quiz(
                                    viewState.missionData,
                                    EventApiExtra(
                                        eventId = viewState.eventId ?: 0,
                                        id = viewState.id,
                                        rewardName = viewState.rewardName
                                    )
                                )
                            )
                        }

                        "ATTENDANCE_RESERVATION" -> {
                            // Send advance reservation
                            vm.sendIntent(
                                EventAction.AttendanceReservation(
                                    viewState.missionData,
                                    EventApiExtra(
                                        eventId = viewState.eventId ?: 0, id = viewState.id
                                    )
                                )
                            )
                        }

                        "CONTENT_RESERVATION" -> {
                            // Series alarm
                            vm.sendIntent(
                                EventAction.ContentReservation(
                                    viewState.missionData,
                                    EventApiExtra(
                                        eventId = viewState.eventId ?: 0, id = viewState.id
                                    )
                                )
                            )
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                } else {
                    // Any unavailable mission shows the expired toast at the bottom, whichever
                    // mission was checked.
                    ToastHelper.showAtBottom(
                        requireContext(),
                        resources.getString(R.string.error_event_expired_toast)
                    )
                }
            }

            EventViewState.UiState.UI_DATA_HOME_START -> {
                HomeActivity.startActivity(
                    this@EventFragment,
                    viewState.contentId.toString()
                )
            }

            EventViewState.UiState.UI_DATA_HOME_START_NO_ADULT -> {
                // Adult only content
                ToastNotifier.adultOnly(context)
            }

            EventViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                val fragmentManager = supportChildFragmentManager ?: return
                VerificationDialogFragment.showVerifyAdultContent(
                    fragmentManager,
                    viewState.contentId
                ) {
                    // The verification callback repeats the GoHome request with the state's
                    // content id, event id and adult flag only when the user is confirmed adult;
                    // otherwise it shows the adult-only toast.
                    if (it == LoginManager.AdultStatus.ADULT) {
                        vm.sendIntent(
                            EventAction.GoHome(
                                viewState.contentId,
                                viewState.eventId.toString(),
                                viewState.adult
                            )
                        )
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                }
            }

            // A completed quiz marks its row as completed and redraws it, using the position
            // stored in quizData. A stale or out-of-range position is swallowed by the catch. The
            // result popup is shown whether or not the answer was right. A null quizData shows a
            // failure toast instead.
            EventViewState.UiState.UI_QUIZ_CHECK_OK -> {
                viewState.quizData?.let {
                    if (it.completed) {
                        try {
                            if (adapter?.currentList?.get(it.position) is EventViewData.EventQuizMission) {
                                (adapter?.currentList?.get(it.position) as EventViewData.EventQuizMission).completed =
                                    true
                                adapter?.notifyItemChanged(it.position)
                            }
                        } catch (_: Exception) {
                            // PASS
                        }
                    }
                    // 提交完提议 展示提交结果 无论答案对否
                    showQuizResult(it.completed, it.rewardText, it.data)
                }
                    ?: ToastHelper.showAtMiddle(supportContext, "操作失败，请稍后再试")
            }

            EventViewState.UiState.UI_QUIZ_CHECK_OVER -> {
                ToastHelper.showAtBottom(supportContext, "当前答题活动已结束")
            }

            EventViewState.UiState.UI_QUIZ_CHECK_FAIL -> {
                ToastHelper.showAtBottom(supportContext, "操作失败，请稍后再试")
            }

            EventViewState.UiState.UI_DATA_CHANGE_REWARD_STATUS -> {
                val viewData = viewState.data
                if (viewData.isNullOrEmpty()) return
                // Data changed
                val dataMap = LinkedHashMap<Long, EventViewData>()
                // Incoming reward items are keyed by missionId. A later item with the same id
                // replaces an earlier one, while the LinkedHashMap keeps the first insertion
                // order.
                viewData.forEach {
                    if (it is EventViewData.RewardContent) {
                        dataMap[it.missionId] = it
                    }
                }

                val currentList = adapter?.currentList ?: return

                // Find changed position
                var changedStartPosition = -1
                // Matching RewardContent rows get their progress and completion copied from the
                // map in place, with missing values becoming 0 or false. changedStartPosition
                // records the first matching index.
                currentList.forEachIndexed { index, eventViewData ->
                    if (eventViewData is EventViewData.RewardContent) {
                        val key = eventViewData.missionId
                        if (dataMap.containsKey(key)) {
                            // Update UI
                            if (changedStartPosition == -1) {
                                changedStartPosition = index
                            }
                            eventViewData.completedProgressChapter =
                                (dataMap[eventViewData.missionId] as? EventViewData.RewardContent)?.completedProgressChapter
                                    ?: 0
                            eventViewData.totalProgressChapter =
                                (dataMap[eventViewData.missionId] as? EventViewData.RewardContent)?.totalProgressChapter
                                    ?: 0
                            eventViewData.completed =
                                (dataMap[eventViewData.missionId] as? EventViewData.RewardContent)?.completed
                                    ?: false
                        }
                    }
                }

                // Changed position
                if (changedStartPosition != -1) {
                    // The refresh starts at the first match and covers as many rows as the map has
                    // entries, with the map as payload. For example, matches at 4 and 5 with two
                    // entries refresh rows 4 and 5.
                    adapter?.submitList(currentList)
                    adapter?.notifyItemRangeChanged(changedStartPosition, dataMap.size, dataMap)
                }
            }

            EventViewState.UiState.UI_HANDLE_CASH -> {
                // Process cash state
                handleCashState(viewState.cashViewState)
            }

            // Saves the draw result for onDrawLotteryEnd, then looks for the pool's row and the
            // won reward's index in that row's reward list. Only when both are found does the
            // visible holder start the draw animation. A holder that is not currently bound or is
            // of another type is skipped.
            EventViewState.UiState.UI_DATA_LOTTERY_OK -> {
                val data = viewState.giftLotteryData ?: return

                val eventBinding = binding ?: return

                // save data
                giftLotteryData = data

                val payloadPosition = findLotteryItemPosition(viewState.luckyDrawId)

                if (payloadPosition != -1) {
                    val custom = adapter?.currentList?.getOrNull(payloadPosition)
                            as? EventViewData.EventCustom ?: return

                    val winRewardId = data.winReward?.id

                    // With no winReward id, the lambda never matches, so the index is -1 and no
                    // animation starts.
                    val luckyInfoPosition =
                        custom.giftLotteryData?.rewardList?.indexOfFirst {
                            winRewardId != null && it.id == winRewardId
                        } ?: -1

                    if (luckyInfoPosition != -1) {
                        val viewHolder = eventBinding.eventRecyclerview.findViewHolderForAdapterPosition(payloadPosition)
                                as? EventCustomLuckyDrawViewHolder

                        // 播放抽奖动画
                        viewHolder?.startDrawLottery(luckyInfoPosition)
                    }
                }
            }

            // The server message is shown first. The pool's visible holder, if any, is then told
            // the draw failed so it can reset its animation state.
            EventViewState.UiState.UI_DATA_LOTTERY_FAIL -> {
                ToastHelper.showAtMiddle(
                    context,
                    viewState.errorInfo?.errorMessage
                )

                val eventBinding = binding ?: return
                val payloadPosition = findLotteryItemPosition(viewState.luckyDrawId)
                if (payloadPosition != -1) {
                    val viewHolder = eventBinding.eventRecyclerview.findViewHolderForAdapterPosition(payloadPosition)
                            as? EventCustomLuckyDrawViewHolder

                    viewHolder?.updateDrawLotteryFailure()
                }
            }

            EventViewState.UiState.UI_RECEIVE_CUSTOM_REWARD_OK -> {
                val customData = viewState.customRewardData ?: return

                // A newly claimed lucky-draw ticket of the new kind posts a RefreshEvent, which
                // this fragment's own subscription turns into a full reload 500 ms later.
                if (customData.rewardType == EventViewData.GiftType.LUCKY_DRAW && customData.isNewLuckyDraw) {
                    RxBus.post(RefreshEvent(500L))
                }

                val currentList = adapter?.currentList ?: return
                // Every AWARD component holding the claimed reward id gets the returned reward
                // data and is redrawn with that data as payload.
                currentList.forEachIndexed { index, eventViewData ->
                    if (eventViewData is EventViewData.EventCustom && eventViewData.type == EventViewData.ComponentType.AWARD) {
                        if (eventViewData.customRewardData?.id == customData.id) {
                            eventViewData.customRewardData = customData
                            adapter?.notifyItemChanged(index, customData)
                        }
                    }
                }
            }

            EventViewState.UiState.UI_RECEIVE_CUSTOM_REWARD_FAIL -> {
                ToastHelper.showAtBottom(
                    supportContext,
                    viewState.errorInfo?.errorMessage ?: "操作失败，请稍后再试"
                )
            }

            else -> {}
        }
    }

    /**
     * Apply background colors
     * @param data viewdata list
     */
    private fun applyBackgroundColors(data: List<EventViewData>?) {
        // Sets the page colours from the top module and hands the list to the adapter. It requires
        // the top module at index 1. When that entry is missing or of another type, the method
        // returns before submitList, so the adapter keeps its previous list.
        if (data.isNullOrEmpty()) return

        val topData = try {
            data[1] as? EventViewData.EventTopModule
        } catch (_: Exception) {
            null
        } ?: return

        // A null backgroundcolor keeps the current colour, which may still be the argument or
        // saved value.
        mBackgroundColor = topData.backgroundcolor ?: mBackgroundColor
        binding?.eventContainerLayout?.let {
            it.setBackgroundColor(mBackgroundColor)
        }

        binding?.topGradientView?.let {
            it.setBackgroundColor(mBackgroundColor)
        }

        // The top-middle gradient fades from the full colour to transparent through alphas 0xE5,
        // 0xB2 and 0x72. That is 229, 178 and 114 out of 255, roughly 90%, 70% and 45%.
        binding?.topMiddleGradientView?.let {
            it.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    mBackgroundColor,
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0xE5),
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0xB2),
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0x72),
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0)
                )
            )
        }

        // The first bottom gradient runs from 0xB2 alpha (about 70%) at the bottom to transparent
        // at the top.
        binding?.gradientView1?.let {
            it.background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0xB2),
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0)
                )
            )
        }

        // The second bottom gradient is solid colour for its lower part and about 70% alpha for
        // its upper part.
        binding?.gradientView2?.let {
            it.background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    mBackgroundColor, mBackgroundColor,
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0xB2),
                    ColorUtils.setAlphaComponent(mBackgroundColor, 0xB2)
                )
            )
        }

        binding?.eventBackgroundLayout?.let { layout ->
            // Top background
            layout.showEventBackgroundData(topData)

            // Submit the list once the background animation starts
            layout.animateEventBackgroundData(object : AnimatorListenerAdapter() {
                // The list is submitted when the background animation starts, so rows and
                // background appear together. Without the animation callback, the new data never
                // reaches the adapter through this path.
                override fun onAnimationStart(animation: Animator) {
                    adapter?.submitListControl(data, true)
                }
            })
        }

        // A top module with showTime set opens the expired-event dialog after the background and
        // list update have been started.
        if (topData.showTime) {
            // Expired event
            showEventExpired()
        }
    }

    /**
     * Shows the content-read reward dialog with every content module on the page, titled by the
     * first module's recommendTitle. It uses the same eventClickListener, so clicks in the dialog
     * follow the list's paths. Each content shown in the dialog is logged as a module view.
     */
    private fun showContentReadReward() {
        val contentList =
            adapter?.currentList?.filterIsInstance<EventViewData.EventContentModule>()

        if (contentList.isNullOrEmpty()) return

        val title = contentList.firstOrNull()?.recommendTitle
        val fragmentManager = supportChildFragmentManager
        // The dialog is skipped when no child fragment manager exists or its state is already
        // saved, since showing a dialog after state saving fails.
        if (fragmentManager != null && !fragmentManager.isStateSaved) {
            // Track popup
            BiEventLogger.trackEventContentReadPop(
                context,
                trackPageId,
                trackPageName,
                eventId.toString(),
                campaignTitle
            )

            val dialog = EventContentReadRewardDialogFragment
                .newInstance(title, contentList, eventClickListener)
            // The reference is kept so updateContentLike can push subscription changes into the
            // open dialog; onDestroyView clears it.
            contentReadDialog = dialog

            dialog.setOnContentExposure { data, _ ->
                // Track exposure of contents in the dialog
                BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    it.activityId = eventId.toString()
                    it.activityName = campaignTitle
                    it.activityType = ItemType.TYPE_ACTIVITY.value
                    it.itemId = data.contentId.toString()
                    it.itemName = data.recommendContentTitle
                })
            }
            dialog.show(fragmentManager, "EventContentReadRewardDialogFragment")
        }
    }

    /**
     * Returns the index of the first LUCKY_DRAW custom component whose pool id matches, or -1 when
     * there is no adapter or no match.
     */
    private fun findLotteryItemPosition(luckyDrawId: Long): Int {
        val currentList = adapter?.currentList ?: return -1

        return currentList.indexOfFirst { item ->
            item is EventViewData.EventCustom && item.type == EventViewData.ComponentType.LUCKY_DRAW && item.giftLotteryData?.luckyDrawId == luckyDrawId
        }
    }

    /**
     * Applies the caller's mutation to the pool data in the matching row, then redraws that row
     * with its item as payload. Nothing happens when the pool is not on the page or the row has no
     * lottery data.
     */
    internal fun updateLotteryData(luckyDrawId: Long, action: (EventViewData.EventCustom.GiftLotteryData) -> Unit) {
        val currentList = adapter?.currentList ?: return
        val position = findLotteryItemPosition(luckyDrawId)
        if (position == -1) return

        val custom = currentList.getOrNull(position) as? EventViewData.EventCustom
        custom?.giftLotteryData?.let { action.invoke(it) }
        adapter?.submitList(currentList)
        adapter?.notifyItemChanged(position, custom)
    }
}
