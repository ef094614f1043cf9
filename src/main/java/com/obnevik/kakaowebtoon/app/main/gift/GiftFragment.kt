/*
 * Runs the gift box page: one RecyclerView holds mixed gift sections such as sign-in, events,
 * tickets, cash packs, groups and a newcomer block, and a tab strip jumps between those sections.
 * Clicks reach the fragment through listener objects handed to GiftRvAdapter. They become
 * GiftEvent intents for MainGiftViewModel, whose viewState comes back through handleViewState and
 * is dispatched by uiState to list updates, popups, screen transitions and the cash purchase flow.
 * A cash purchase goes through the view model twice: first to get a CashAddViewState that
 * startPurchase passes to the pay SDK, then as PurchaseComplete once the SDK reports success.
 * Newcomer state is shared by the current list data, newComerPushLiveData and a main-thread
 * handler that opens the newcomer dialog one second after the fragment is resumed.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManagerOffset
import com.jalvania.kakaowebtoon.databinding.FragmentGiftBinding
import com.obnevik.kakaowebtoon.app.base.AnimationControl
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.bi.DeviceIdHelper
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftNewComerRootViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftNewSignInViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftSignInViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftTicketViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.TorteNixActivity
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.MainGiftBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.gift.GiftNewComerDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.GiftBoxTracker
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PurchaseTracker
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.billing.InAppPurchaseCallback
import com.obnevik.kakaowebtoon.framework.billing.PaymentErrorCode
import com.obnevik.kakaowebtoon.framework.billing.PurchaseResult
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.CheckAvailableEventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftTabViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftAttendanceViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftCashViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftGroupViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftNewComerRootViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData.SignState
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftNewComerViewData.NewComerGiftStatus
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.caltavia.pay.PayCallback
import com.tencent.podoteng.R
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.config.ServerConfig
import app.event2.ErrorUtils
import app.event2.LoginResultEvent
import eventbus.LuckyDrawHeader
import app.event2.MainTabEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.extensions.setVisibility
import app.extensions.showPushPopup
import app.gift.event.CashAddResultViewData
import app.gift.event.GiftEvent
import app.viewmodel2.getViewModel
import org.koin.android.ext.android.inject
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.DeviceInfo
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx

/**
 * Passes itself to AttendanceHelper as its callback in initView and serves as a NewComerPushSource
 * through providerNewComerPush and setNewComerPush.
 */
class GiftFragment : BaseViewModelFragment<MainGiftViewData, MainGiftViewModel, FragmentGiftBinding>(), GiftActionCallback, NewComerPushSource {
    /**
     * Created in initView. Every listener reads it with a null check because the list callbacks
     * can arrive before the view exists or after it is gone.
     */
    private var adapter: GiftRvAdapter? = null

    /**
     * Holds the tabs from the last successful load. GiftTabClickListener maps a clicked tab index
     * into this list, so the list must stay in the same order as the titles passed to
     * giftTabLayout.
     */
    @JvmField
    var tabList: List<GiftTabViewData>? = null
    /**
     * Set from the cash pack last clicked and used for click tracking. It is read again when the
     * pay SDK reports success, so it always holds the most recently clicked pack.
     */
    private var totalGiveAmount: Long = 0

    /**
     * Built in initView. handleViewState hands it every uiState that its own when-branches do not
     * match.
     */
    private var attendanceHelper: AttendanceHelper? = null

    /**
     * Copied from the clicked pack. When it is true, the purchase-complete popup's button clears
     * it and reloads the page once.
     */
    private var firstPay: Boolean = false
    /**
     * Holds the newcomer block that startRemainTimers found in the current list. Its position is
     * used to find the view holder for push-switch updates. Its countdown is stopped before a new
     * list replaces it and again in onDestroyView.
     */
    private var newComerRootData: GiftNewComerRootViewData? = null
    override val trackPage: PageType = PageType.GIFT_BOX

    /**
     * Chosen from P_ANCHOR in onCreate. It is sent with the first load, with the reload after a
     * first purchase and with the reload after a newcomer gift.
     */
    private var entryType: GiftSectionType = GiftSectionType.SIGN_IN
    /**
     * Gates the newcomer dialog so that only the first list with a newcomer block schedules it.
     * startRemainTimers clears the flag, and a login or logout sets it again.
     */
    private var needsRefresh: Boolean = true

    /**
     * Bound to the main looper, so the runnable opens the dialog on the UI thread. onPause removes
     * the runnable, so the dialog does not open while the fragment is paused.
     */
    private val newComerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The newcomer block waiting for its delayed dialog. The flag stays set through a pause, so
     * onResume posts it again and a pause delays the dialog rather than dropping it.
     */
    private var pendingNewComerRoot: GiftNewComerRootViewData? = null
    /**
     * The runnable takes the block and nulls the field before showing it, so a later onResume does
     * not show the same dialog a second time.
     */
    private val newComerRunnable: Runnable = Runnable {
        val rootData = pendingNewComerRoot
        pendingNewComerRoot = null
        if (rootData != null) delayedNewComer(rootData)
    }

    /**
     * Its newComerEventToast value decides in subscribeEvents whether to listen for
     * LuckyDrawHeader, and onNewComerEventEnded writes that value.
     */
    private val commonPref: CommonPref by inject()

    /**
     * Handles the section title rows: the action link beside a title, and the anchor callback that
     * keeps the tab strip in step while the list scrolls.
     */
    private val anchorListener: GiftRvAdapter.AnchorListener = object : GiftRvAdapter.AnchorListener {
        // Only a CASH_ADD title has an action, which opens the cash agreement web page. Titles of
        // every other section type ignore the click.
        override fun onActionClick(data: GiftTitleViewData) {
            val activity = this@GiftFragment.activity ?: return
            when (data.type) {
                GiftSectionType.CASH_ADD -> {
                    WebBrowserActivity.startActivity(
                        activity,
                        ServerConfig.cashAgreement,
                        getString(R.string.agreement_cash)
                    )
                }
                else -> {
                }
            }
        }

        // Moves the tab only when the title at position is exactly one tab away from the current
        // target, in the scroll direction. Example: the target is 2 and the user scrolls forward,
        // so a title with anchorPosition 3 selects tab 3, while a title with anchorPosition 5
        // (skipped to by a fast fling) is ignored.
        override fun onAnchorChange(position: Int, newPosition: Int, isForward: Boolean, type: GiftSectionType?) {
            val binding = this@GiftFragment.binding ?: return
            val localAdapter = this@GiftFragment.adapter ?: return
            val data = localAdapter.currentList[position]
            // Items that are not section titles never move the tab.
            if (data !is GiftTitleViewData) {
                return
            }
            val currentTargetPos = binding.giftTabLayout.targetPosition
            val nextPos = if (isForward) currentTargetPos + 1 else currentTargetPos - 1
            if (data.anchorPosition != nextPos) {
                return
            }
            binding.giftTabLayout.setTabPosition(data.anchorPosition)
        }
    }

    private val decoration: CommonLinearItemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(
            topDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_top_sub),
            bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
        )
    }

    private val newComerPushLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A completed ticket content opens that content's home screen through HomeStart. Otherwise the
     * click claims the ticket through ReceiveGiftTicket. The two paths track different event
     * types, and the ticket path also records the ticket count as the button state.
     */
    private val thumbnailClickListener: GiftRvAdapter.GiftThumbnailClickListener = object : GiftRvAdapter.GiftThumbnailClickListener {
        override fun onThumbnailClick(data: MainGiftTicketContentViewData, position: Int, subPosition: Int) {
            if (data.isCompleted) {
                GiftBoxTracker.trackGiftTicketContent(
                    EventType.TYPE_CLICK,
                    trackPage,
                    data.contentId.toString(),
                    data.title,
                    data.subPosition
                )
                // The view model answers with UI_DATA_HOME_START or with one of the adult-check
                // states handled in handleViewState.
                vm.sendIntent(GiftEvent.HomeStart(position, data))
            } else {
                GiftBoxTracker.trackGiftTicketContent(
                    EventType.TYPE_PAGE_BUTTON_CLICK,
                    trackPage,
                    data.contentId.toString(),
                    data.title,
                    data.subPosition,
                    button = ButtonType.GET_TICKET,
                    buttonState = data.ticketNum.toString()
                )
                // A successful claim comes back as UI_TICKET_RECEIVE_SUCCESS, together with the
                // same position, so upTicket can refresh the row.
                vm.sendIntent(GiftEvent.ReceiveGiftTicket(data, position))
            }
        }
    }

    /**
     * Handles a single event row. The click is tracked before the activity check, so it is
     * recorded even while the fragment is detached.
     */
    private val eventClickListener: GiftRvAdapter.EventClickListener = object : GiftRvAdapter.EventClickListener {
        override fun onEventClick(data: GiftEventViewData, position: Int) {
            GiftBoxTracker.trackGiftContent(
                EventType.TYPE_CLICK,
                if (data.viewHolderType == GiftSectionType.SPECIAL) BiModule.GIFT_BOX_ACTIVITY_SPECIAL else BiModule.GIFT_BOX_ACTIVITY,
                data.questCampaignId,
                data.eventTitle,
                ItemType.TYPE_ACTIVITY,
                data.index,
                actionState = data.joinStatus
            )
            if (this@GiftFragment.activity == null) return
            // "STATION_H5" events open in a web view and every other type opens the native event
            // screen. The 0 picks the only child view as the transition origin.
            if (data.type == "STATION_H5") {
                this@GiftFragment.openH5Event(data, position, 0)
            } else {
                this@GiftFragment.openEvent(data, position, 0)
            }
        }

        // Opens the event center with the fragment's activity, whatever its attachment state.
        override fun onMoreClick() {
            GiftBoxTracker.trackGiftMoreButtonClick()
            EventCenterActivity.startActivity(this@GiftFragment.activity)
        }
    }

    /**
     * Works like eventClickListener for events nested in a root row. contentPosition picks which
     * child view the transition starts from, and every click here is tracked as GIFT_BOX_ACTIVITY,
     * even for special events.
     */
    private val eventItemClickListener: GiftRvAdapter.EventRootClickListener<GiftEventViewData> = object : GiftRvAdapter.EventRootClickListener<GiftEventViewData> {
        override fun onEventClick(data: GiftEventViewData, position: Int, contentPosition: Int) {
            GiftBoxTracker.trackGiftContent(
                EventType.TYPE_CLICK,
                BiModule.GIFT_BOX_ACTIVITY,
                data.questCampaignId,
                data.eventTitle,
                ItemType.TYPE_ACTIVITY,
                data.index,
                actionState = data.joinStatus
            )
            if (this@GiftFragment.activity == null) return
            if (data.type == "STATION_H5") {
                this@GiftFragment.openH5Event(data, position, contentPosition)
            } else {
                this@GiftFragment.openEvent(data, position, contentPosition)
            }
        }
    }

    private val attendanceClickListener: GiftRvAdapter.SignInClickListener = object : GiftRvAdapter.SignInClickListener {
        // Tracks only the TO_SIGN_IN and TO_ACCEPT_PRIZE states, with different labels; other
        // states are not tracked. Every state still asks the view model to check the event, and
        // the answer returns as UI_DATA_CHECK_AVAILABLE.
        override fun attendanceClick(data: GiftSignInViewData.SignInViewData, position: Int) {
            if (data.signState == SignState.TO_SIGN_IN) {
                GiftBoxTracker.trackGiftSignClick(data.questCampaignId, data.eventTitle, data.id.toString(), data.signTitle, "go_read")
            } else if (data.signState == SignState.TO_ACCEPT_PRIZE) {
                GiftBoxTracker.trackGiftSignClick(data.questCampaignId, data.eventTitle, data.id.toString(), data.signTitle, "get_coin")
            }
            // A missing missionRound is sent as round 0.
            val missionData = EventMissionData().makeAttendanceClick(data.missionRound ?: 0, data.eventId)

            // parentPosition and signData travel with the check so that showSignInPopup can later
            // refresh the exact cell inside the sign-in row.
            val checkEvent = CheckAvailableEventViewData(
                missionData = missionData,
                id = data.id,
                eventId = data.eventId,
                parentPosition = position,
                signData = data
            )
            vm.sendIntent(GiftEvent.CheckAvailableEvent(checkEvent))
        }
    }

    private val groupClickListener: GiftRvAdapter.GroupClickListener = object : GiftRvAdapter.GroupClickListener {
        // When the landing URL yields no scheme, nothing is tracked and nothing is opened.
        override fun onGroupClick(data: GiftGroupViewData, position: Int) {
            val scheme = SchemeHelper.makeScheme(data.landingUrl)
            if (scheme != null) {
                GiftBoxTracker.trackGiftContent(
                    EventType.TYPE_CLICK,
                    BiModule.ADD_GROUP,
                    adUrl = scheme
                )
                SchemeRouter.parseScheme(this@GiftFragment, scheme)
            }
        }
    }

    private val cashItemClickListener: GiftRvAdapter.CashItemClickListener = object : GiftRvAdapter.CashItemClickListener {
        // Only CashAddItemViewData packs can be bought. The amount and the first-pay flag are
        // recorded before the purchase starts because the later result callbacks read them.
        override fun onCashItemClick(position: Int, subPosition: Int, item: CashAddItem) {
            if (item !is CashAddItemViewData) return
            this@GiftFragment.totalGiveAmount = item.totalGiveAmount

            PurchaseTracker.trackPurchase(
                EventType.TYPE_PURCHASE_CLICK,
                this@GiftFragment.trackPage,
                this@GiftFragment.totalGiveAmount.toString(),
                item.price.toString()
            )

            // The billing manager gets the current activity and purchaseCallback before any
            // purchase, so its results reach this fragment.
            val manager = BillingManager.getInstance(this@GiftFragment.activity)
            manager.setActivity(this@GiftFragment.activity)
            manager.setInAppPurchaseCallback(this@GiftFragment.purchaseCallback)

            val payEvent = item.payEvent
            this@GiftFragment.firstPay = item.isFirstPay

            // A pack tied to a pay event proceeds only while that event is running; once it has
            // ended, a toast is shown and no intent is sent. Packs without a pay event always
            // proceed.
            if (payEvent != null && payEvent.isPayEvent()) {
                if (payEvent.isPayEventing()) {
                    this@GiftFragment.vm.sendIntent(GiftEvent.PurchaseCash(item, position, subPosition))
                } else {
                    ToastHelper.showAtMiddle(this@GiftFragment.context, "当前活动已结束!")
                }
            } else {
                this@GiftFragment.vm.sendIntent(GiftEvent.PurchaseCash(item, position, subPosition))
            }
        }
    }

    private val pushListener: GiftRvAdapter.NewComerClickListener = object : GiftRvAdapter.NewComerClickListener {
        // A logged-out user gets the login popup. With device notifications off, the system
        // settings open and the switch stays unchanged; onResume reconciles the switch after the
        // user comes back.
        override fun onPushChanged(position: Int, isChecked: Boolean) {
            if (!LoginManager.getInstance().isLogin()) {
                LoginPopupDialogFragment.show(this@GiftFragment.getSupportFragmentManager())
                return
            }
            if (DeviceInfo.isDeviceNotificationOn(this@GiftFragment.requireContext())) {
                // The view model, the live data and the root data are all updated together, so
                // onResume compares against the value the user just chose.
                this@GiftFragment.vm.sendIntent(GiftEvent.NewComerPush(isChecked))
                this@GiftFragment.newComerPushLiveData.value = isChecked
                newComerRootData?.remindSwitch = isChecked
            } else {
                this@GiftFragment.getSupportContext()?.let { DeviceInfo.openDeviceNotificationSettingsCompat(it) }
            }
        }

        override fun onToAcceptGift(position: Int, rootData: GiftNewComerRootViewData) {
            // With no current record, or a gift already received, the click opens TorteNixActivity
            // instead of the dialog.
            val record = rootData.currentCashRecord
            if (record == null || record.status == NewComerGiftStatus.GIFT_RECEIVED) {
                TorteNixActivity.startActivity(this@GiftFragment.activity)
                return
            }
            this@GiftFragment.showNewComerPopup(rootData)
            // Tracked with SignInTrackParams, which fills the page and the newcomer-welfare module
            // fields.
            BiTracker.track(
                EventType.TYPE_PAGE_BUTTON_CLICK,
                BiParams.obtain { SignInTrackParams(this@GiftFragment).invoke(it) }
            )
        }
    }

    private val purchaseCallback: InAppPurchaseCallback = object : InAppPurchaseCallback {
        // FAIL shows the fail popup with the requested amount, or 0 when there is no request.
        // NEED_NEW_REQUEST re-sends the pending request for its SKU and silently stops when the
        // request or SKU is missing. CONSUME_ITEM_NOT_OWNED and PENDING show the pending toast.
        // Other results are ignored.
        override fun inAppPurchaseResult(result: PurchaseResult, requestData: RequestData?, productId: String?) {
            when (result) {
                PurchaseResult.FAIL -> {
                    val fragmentManager = this@GiftFragment.getSupportFragmentManager() ?: return
                    PopupHelper.purchaseCashFail(
                        fragmentManager,
                        requestData?.amount ?: 0L
                    ) { }
                }
                PurchaseResult.NEED_NEW_REQUEST -> {
                    val request = requestData ?: return
                    val skuId = request.skuId ?: return
                    this@GiftFragment.vm.sendIntent(GiftEvent.PendingRequest(skuId))
                }
                PurchaseResult.CONSUME_ITEM_NOT_OWNED, PurchaseResult.PENDING -> {
                    ToastHelper.showAtMiddle(this@GiftFragment.context, R.string.cash_add_pending_toast)
                }
                else -> {
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = "GiftFragment"

        /**
         * A null anchor leaves P_ANCHOR out of the bundle. The default "" is stored as is. Both
         * end up as SIGN_IN in onCreate.
         */
        fun newInstance(anchor: String? = ""): GiftFragment {
            val fragment = GiftFragment()
            val bundle = Bundle()
            if (anchor != null) {
                bundle.putString("P_ANCHOR", anchor)
            }
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Touches only the visible holders that implement AnimationControl; rows off screen are left
     * alone.
     */
    private fun resumeAnimations() {
        val controls = this.visibleAnimationControls() ?: return
        for (control in controls) {
            control.resumeAnim()
        }
    }

    private fun showCashMonthlyPayLimit(itemPrice: Long) {
        // The popup goes on the child fragment manager with no-op callbacks. Nothing is shown when
        // that manager is unavailable.
        val fragmentManager = this.getSupportChildFragmentManager() ?: return
        PopupHelper.cashMonthlyPayLimit(fragmentManager, { }, { })
    }

    private fun showCashPossessionLimit(totalAmount: Long, remainAmount: Long) {
        // remainAmount is the value shown in the popup; callers take it from
        // completeData.totalAmount, defaulting to 0.
        val fragmentManager = this.getSupportChildFragmentManager() ?: return
        PopupHelper.cashPossessionLimit(fragmentManager, remainAmount, { }, { })
    }

    private fun showNewComerPopup(rootData: GiftNewComerRootViewData) {
        // Opens only when a current record exists and its status is GIFT_TO_ACCEPT, whichever
        // caller got here.
        val record = rootData.currentCashRecord ?: return
        if (record.status != NewComerGiftStatus.GIFT_TO_ACCEPT) return

        // The day is passed as record.day + 1, so a record with day 0 is passed as 1.
        // NewComerCallback reloads the page after a successful accept, and the trailing lambda
        // opens the login popup.
        val dialog = GiftNewComerDialogFragment.newInstance(
            record.cashNum,
            rootData.remainTimeStr,
            record.day + 1,
            NewComerCallback(record, this, rootData)
        ) {
            LoginPopupDialogFragment.show(this@GiftFragment.getSupportFragmentManager())
        }
        val fragmentManager = this.getSupportChildFragmentManager() ?: return
        // The "GiftNewComer" tag is what the countdown callback in startRemainTimers looks up to
        // update the dialog's remaining time.
        dialog.show(fragmentManager, "GiftNewComer")
    }

    /**
     * true shows the list and removes the hint fragment only when its container is visible. false
     * hides the list and adds the hint fragment into fm_giftPre.
     */
    private fun setPreviewVisible(present: Boolean) {
        val binding = this.binding ?: return
        if (present) {
            if (binding.fmGiftPre.visibility == View.VISIBLE) {
                binding.fmGiftPre.setVisibility(false)
                CommonReplaceFragment.removeFragment(this.getSupportFragmentManager())
            }
            if (binding.rvGift.visibility != View.VISIBLE) {
                binding.rvGift.setVisibility(true)
            }
        } else {
            binding.rvGift.setVisibility(false)
            binding.fmGiftPre.setVisibility(true)
            CommonReplaceFragment.addHintFragment(
                this.getSupportFragmentManager(),
                R.id.fm_giftPre
            )
        }
    }

    /**
     * Runs from the root view post in showToast.
     */
    private fun showToastOnMain(message: String?) {
        ToastHelper.showAtMiddle(this.getSupportContext(), message)
    }

    private fun stopAnimations() {
        // Called from onDestroyView while the holders are still attached.
        val controls = this.visibleAnimationControls() ?: return
        for (control in controls) {
            control.stopAnim()
        }
    }

    private fun subscribeEvents() {
        // The subscription is added to mDisposable, so it ends together with the other
        // subscriptions in that container.
        RxBus.receive(LoginResultEvent::class.java) { event -> this.onLoginResult(event) }.addTo(mDisposable)

        // Subscribes only while the preference is 1. onNewComerEventEnded sets it to 2, so later
        // views skip this subscription and the end toast appears once.
        if (this.commonPref.newComerEventToast == 1) {
            RxBus.receive(LuckyDrawHeader::class.java) { header -> this.onNewComerEventEnded(header) }.addTo(mDisposable)
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even though the
        // live data outlives it.
        this.newComerPushLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                this@GiftFragment.upPushState(value)
            }
        })
    }

    private fun onLoginResult(event: LoginResultEvent) {
        // Both login and logout reload the page with the default LoadGiftData section and re-arm
        // the newcomer dialog. Other login results are ignored.
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS, LoginEvent.LOGOUT_SUCCESS -> {
                needsRefresh = true
                vm.sendIntent(GiftEvent.LoadGiftData())
            }
            else -> {
            }
        }
    }

    private fun onNewComerEventEnded(header: LuckyDrawHeader) {
        // Shows a fixed toast and then marks the event end as announced.
        ToastHelper.showAtMiddle(this.getSupportContext(), "新人专享活动已结束")
        commonPref.newComerEventToast = 2
    }

    private fun initView() {
        val binding = this.binding ?: return

        // Must be created before the adapter, because its onAttendanceClickHolder is passed into
        // the adapter's constructor; created later, the adapter would get null.
        this.attendanceHelper = AttendanceHelper(this, this.vm, this)

        val rvGift = binding.rvGift
        rvGift.layoutManager = LinearLayoutManagerOffset(getSupportContext())

        val currentAdapter = GiftRvAdapter(
            anchorListener,
            thumbnailClickListener,
            eventClickListener,
            attendanceClickListener,
            groupClickListener,
            attendanceHelper?.onAttendanceClickHolder,
            cashItemClickListener,
            eventItemClickListener,
            pushListener
        )
        this.adapter = currentAdapter
        rvGift.adapter = currentAdapter

        // The lazy decoration is first built here, after the fragment has resources.
        rvGift.addItemDecoration(this.decoration)

        // Only tablets or landscape layouts get the padding listener.
        if (DeviceInfo.isTablet(rvGift.context) || DeviceInfo.isLandscape(rvGift.context)) {
            rvGift.viewTreeObserver.addOnGlobalLayoutListener(LayoutPaddingListener(rvGift))
        }

        // Drives the alpha of the top gradient.
        rvGift.addOnScrollListener(GiftScrollListener(binding))

        // Tracks items as they become visible in the list.
        rvGift.exposure<Any> { item, _ ->
            if (item is GiftEventViewData) {
                GiftBoxTracker.trackGiftContent(
                    EventType.TYPE_VIEW,
                    if (item.viewHolderType == GiftSectionType.SPECIAL) BiModule.GIFT_BOX_ACTIVITY_SPECIAL else BiModule.GIFT_BOX_ACTIVITY,
                    item.questCampaignId,
                    item.eventTitle,
                    ItemType.TYPE_ACTIVITY,
                    item.index,
                    actionState = item.joinStatus
                )
            } else if (item is GiftSignInViewData) {
                GiftBoxTracker.trackGiftSignModView(item.id, item.eventTitle)
            } else if (item is GiftTicketViewData) {
                GiftBoxTracker.trackGiftTicketMod(this@GiftFragment.trackPage)
            } else if (item is MainGiftTicketContentViewData) {
                // The item type sent is TYPE_COMICS for a completed content and TYPE_TICKET for
                // one still to claim.
                GiftBoxTracker.trackGiftTicketContent(
                    EventType.TYPE_VIEW,
                    this@GiftFragment.trackPage,
                    item.contentId.toString(),
                    item.title,
                    item.subPosition,
                    (if (item.isCompleted) ItemType.TYPE_COMICS else ItemType.TYPE_TICKET).value
                )
            } else if (item is GiftGroupViewData) {
                GiftBoxTracker.trackGiftContent(
                    EventType.TYPE_VIEW,
                    BiModule.ADD_GROUP,
                    adUrl = item.landingUrl
                )
            } else if (item is GiftCashViewData) {
                PurchaseTracker.trackPurchase(EventType.TYPE_PURCHASE_VIEW, this@GiftFragment.trackPage)
            } else if (item is GiftAttendanceViewData) {
                // Sign-in section exposure is delegated to AttendanceHelper.
                attendanceHelper?.trackSignView()
            } else if (item is GiftNewComerRootViewData) {
                BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain { NewComerModViewParams(this@GiftFragment).invoke(it) })
            }
        }
    }

    private fun upPushState(enabled: Boolean) {
        // Needs the newcomer block's position. Only a bound, visible holder is updated; a row off
        // screen shows the new state from its data when it is next bound.
        val position = newComerRootData?.position ?: return
        val holder = binding?.rvGift?.findViewHolderForAdapterPosition(position)
        if (holder is GiftNewComerRootViewHolder) {
            holder.upPushState(enabled)
        }
    }

    /**
     * Returns null without a binding or a LinearLayoutManager. Otherwise it collects the holders
     * between the first and last visible positions that implement AnimationControl, for the pause,
     * resume and stop helpers.
     */
    private fun visibleAnimationControls(): List<AnimationControl>? {
        val rvGift = binding?.rvGift ?: return null
        val layoutManager = rvGift.layoutManager as? LinearLayoutManager
        val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: return null
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        val controls = ArrayList<AnimationControl>()
        for (i in firstVisible..lastVisible) {
            val viewHolder = rvGift.findViewHolderForAdapterPosition(i)
            if (viewHolder is AnimationControl) {
                controls.add(viewHolder)
            }
        }
        return controls
    }

    private fun openEvent(data: GiftEventViewData, position: Int, subPosition: Int) {
        // Without a campaign id, nothing opens.
        val campaignId = data.questCampaignId?.toLong() ?: return
        val holder = binding?.rvGift?.findViewHolderForAdapterPosition(position)
        // The view to animate from. It is null when the row is off screen or its holder does not
        // provide one, and the transition still runs with null.
        val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(subPosition)

        ScreenTransitionHelper.transitionByEventAnimation(
            this,
            campaignId,
            data.backGroundColor,
            data.originBackgroundColor,
            view = targetView,
            listener = object : ScreenTransitionHelper.TransitionListener() {
                // The event screen starts only after the enter animation, with the id and color
                // the transition reports.
                override fun onEnterTransitionEnd(eventId: Long, eventTitle: String?, color: Int) {
                    EventActivity.startActivity(this@GiftFragment, eventId, color)
                }
            }
        )
    }

    private fun openH5Event(data: GiftEventViewData, position: Int, subPosition: Int) {
        val holder = binding?.rvGift?.findViewHolderForAdapterPosition(position)
        val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(subPosition)

        ScreenTransitionHelper.transitionByEventAnimation(
            this,
            0L,
            data.backGroundColor,
            data.originBackgroundColor,
            view = targetView,
            listener = object : ScreenTransitionHelper.TransitionListener() {
                override fun onEnterTransitionEnd(eventId: Long, eventTitle: String?, color: Int) {
                    BrowserWebViewX5Activity.startBrowserWebViewX5Activity(
                        this@GiftFragment,
                        data.h5Address ?: "",
                        backgroundColor = color
                    )
                }
            }
        )
    }

    private fun transitionTicket(position: Int, data: MainGiftTicketContentViewData?) {
        // A null ticket from the view state does nothing.
        if (data == null) return
        val holder = binding?.rvGift?.findViewHolderForAdapterPosition(position)
        // The ticket holder supplies the view for the clicked content by its subPosition.
        val targetView = (holder as? GiftTicketViewHolder)?.getTargetView(data.subPosition)

        ScreenTransitionHelper.transitionByHomeAnimation(
            this,
            data.transitionInfoContentId,
            data.homeBgColor,
            data.homeBgColor,
            targetView,
            data.transitionInfoBackgroundImageUrl,
            data.transitionInfoCharacterImageUrl,
            TransitionHomeListener()
        )
    }

    /**
     * The popup's positive action posts a MainTabEvent to the recent-read tab. Afterwards, the
     * sign-in cell inside the parent row is refreshed when that row is on screen.
     */
    private fun showSignInPopup(checkResult: CheckAvailableEventViewData) {
        val binding = this.binding ?: return
        PopupHelper.showGiftSignInPopup(
            getSupportFragmentManager(),
            checkResult.hintTitle,
            checkResult.hintContent,
            { RxBus.post(MainTabEvent(MainSectionType.HISTORY_RECENT_READ, MainEntryPoint.MY_PAGE)) },
            { }
        )

        val holder = binding.rvGift.findViewHolderForAdapterPosition(checkResult.parentPosition)
        if (holder is GiftSignInViewHolder) {
            holder.notificationItemChanged(checkResult.signData.position)
        }
    }

    private fun upTicket(position: Int, data: MainGiftTicketContentViewData?) {
        // Refreshes the claimed ticket in its visible row once the claim has succeeded.
        if (data == null) return
        val holder = binding?.rvGift?.findViewHolderForAdapterPosition(position)
        if (holder is GiftTicketViewHolder) {
            holder.upTargetUi(data)
        }
    }

    private fun submitGiftList(giftList: List<GiftViewData>?, tabList: List<GiftTabViewData>?) {
        // A null list leaves the current list on screen. Tab titles are set before the list is
        // submitted.
        if (giftList == null) return
        val binding = this.binding ?: return

        if (tabList != null) {
            this.tabList = tabList
            val titles = tabList.map { it.tabText }
            binding.giftTabLayout.setTabTextList(titles)
        }

        adapter?.submitList(giftList)

        // Only a tab marked isInitAnchor with a nonzero index scrolls, because index 0 is already
        // at the top. Example: tabIndex 2 with targetPosition 7 selects tab 2 and places item 7 at
        // 70 dp below the top.
        if (tabList != null) {
            for (tab in tabList) {
                if (tab.isInitAnchor && tab.tabIndex != 0) {
                    binding.giftTabLayout.setTabPosition(tab.tabIndex)
                    binding.rvGift.layoutManager?.let { layoutManager ->
                        if (layoutManager is LinearLayoutManager) {
                            layoutManager.scrollToPositionWithOffset(tab.targetPosition, 70.dpToPx())
                        }
                    }
                }
            }
        }

        // Pre-fetches the QR images of group rows as WEBP, so they are cached before the rows are
        // shown.
        val groupItems = giftList.filterIsInstance<GiftGroupViewData>()
        for (item in groupItems) {
            ImageLoader.getInstance().preLoadImage(item.qrUrl, ImageLoader.ImageFormat.WEBP)
        }

        this.startRemainTimers(giftList)
    }

    private fun startRemainTimers(giftList: List<GiftViewData>) {
        // The previous block's countdown stops before the scan, so a reload never leaves two
        // timers driving the same row.
        newComerRootData?.stopRemain()
        newComerRootData = null

        val iterator = giftList.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is GiftNewComerRootViewData) {
                newComerRootData = item
                // The switch shows on only when both the block's remind flag and the device
                // notification setting are on.
                newComerPushLiveData.value = item.remindSwitch && DeviceInfo.isDeviceNotificationOn(requireContext())

                item.startRemain()
                // Captured as a val, so the countdown callback keeps this item's index instead of
                // the running counter.
                val position = index
                // Refreshes the countdown in the list item and in an open new-comer dialog.
                item.onRemainTimeCallback = {
                    val holder = this@GiftFragment.binding?.rvGift?.findViewHolderForAdapterPosition(position)
                    (holder as? GiftNewComerRootViewHolder)?.upRemainTime(item)
                    val dialog = this@GiftFragment.getSupportChildFragmentManager()?.findFragmentByTag("GiftNewComer")
                    (dialog as? GiftNewComerDialogFragment)?.upRemainTime(item.remainTimeStr)
                }

                // When the fragment is not resumed, the block waits in pendingNewComerRoot and
                // onResume posts it.
                if (needsRefresh) {
                    pendingNewComerRoot = item
                    if (isResumed) postNewComer()
                    needsRefresh = false
                }
            }
            index++
        }
    }

    private fun bindClicks() {
        val binding = this.binding ?: return

        binding.giftTabLayout.setOnTabClickListener(GiftTabClickListener(binding, this))
        binding.backButton.setOnClickListener(GiftBackClickListener(true, this))
        // The gradient listener only consumes the click.
        binding.mainGradientView.setOnClickListener(GiftGradientClickListener(true))
    }

    private fun startPurchase(viewState: CashAddViewState, position: Int, subPosition: Int) {
        // Without request data from the view model, a server-error toast is shown and the purchase
        // stops.
        val requestData = viewState.cashRequestData
        if (requestData == null) {
            ToastHelper.showAtMiddle(this.context, R.string.error_server_popup_request)
            return
        }

        val midasPayData = MidasPayData.getData()
        // Without pay data, a token refresh starts and the user sees an error; the user has to tap
        // the pack again.
        if (midasPayData == null) {
            val tokenRefresher = LoginManager.getInstance().tokenRefreshHelper
            tokenRefresher?.doRefreshNow()
            ToastHelper.showAtMiddle(this.context, R.string.error_server_popup_request)
            return
        }

        // Edits a copy, so the stored pay data stays as it was for the next purchase.
        val copyData = midasPayData.copy()
        copyData.saveNum = requestData.amount.toString()
        copyData.isCanChange = false
        // Appends the transaction id and Android ID to pf. For example, pf "p" with tranId "T" and
        // device id "D" becomes "p-T~D".
        copyData.pf = copyData.pf + "-" + requestData.tranId + "~" + DeviceIdHelper.getAndroidID(this.context)

        val activity = this.activity ?: return
        MidasPayManager.instances.buyGame(activity, copyData, object : PayCallback {
            override fun onPayCallback(payResult: MidasPayManager.PayResult) {
                // Success is tracked before the status switch, using the amount recorded at click
                // time and the price from the request.
                if (payResult.status == 0) {
                    val payChannelStr = payResult.payChannel?.toString()
                    val amountStr = this@GiftFragment.totalGiveAmount.toString()
                    val priceStr = requestData.price?.toString()

                    PurchaseTracker.trackPurchaseSuccess(
                        this@GiftFragment.trackPage,
                        doAmount = amountStr,
                        rmbAmount = priceStr,
                        payType = payChannelStr
                    )
                }

                when (payResult.status) {
                    // Each nonzero status shows its own fixed toast, but only while a context is
                    // still available.
                    1 -> {
                        val context = this@GiftFragment.getSupportContext()
                        if (context != null) {
                            ToastHelper.showAtMiddle(context, "支付失败")
                        }
                    }
                    2 -> {
                        val context = this@GiftFragment.getSupportContext()
                        if (context != null) {
                            ToastHelper.showAtMiddle(context, "支付已取消")
                        }
                    }
                    0 -> {
                        // The completion request pairs the request's paymentId with its tranId as
                        // the orderId, and its result returns as UI_DATA_PURCHASE_COMPLETE.
                        val completeRequest = RequestData(
                            paymentId = requestData.paymentId,
                            siteCode = "Android",
                            orderId = requestData.tranId
                        )
                        this@GiftFragment.vm.sendIntent(GiftEvent.PurchaseComplete(completeRequest, subPosition, position))
                    }
                    3 -> {
                        val context = this@GiftFragment.getSupportContext()
                        if (context != null) {
                            ToastHelper.showAtMiddle(context, "您操作的太频繁了")
                        }
                    }
                    -1 -> {
                        val context = this@GiftFragment.getSupportContext()
                        if (context != null) {
                            ToastHelper.showAtMiddle(context, "Token失效了 需要重新登录")
                        }
                    }
                    else -> {
                        val context = this@GiftFragment.getSupportContext()
                        if (context != null) {
                            ToastHelper.showAtMiddle(context, "未知错误")
                        }
                    }
                }
            }
        })
    }

    private fun pauseAnimations() {
        val controls = this.visibleAnimationControls() ?: return
        for (control in controls) {
            control.pauseAnim()
        }
    }

    private fun handleCashAddResult(addResult: CashAddResultViewData?) {
        // Null results and results without a view state are ignored.
        if (addResult == null) return

        val viewState = addResult.viewState
        val position = addResult.position
        // parentPosition is carried as subPosition into startPurchase and back through
        // PurchaseComplete.
        val subPosition = addResult.parentPosition
        if (viewState == null) return

        when (viewState.uiState) {
            CashAddViewState.UiState.UI_DATA_PURCHASE_START -> {
                this.startPurchase(viewState, position, subPosition)
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_POSSESSION_LIMIT -> {
                val itemPrice = viewState.payItemId
                // The remaining amount shown is the total from the complete data, or 0 when there
                // is none.
                val remainAmount = viewState.completeData?.totalAmount ?: 0L
                this.showCashPossessionLimit(itemPrice, remainAmount)
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_MONTHLY_PAY_LIMIT -> {
                val itemPrice = viewState.payItemId
                this.showCashMonthlyPayLimit(itemPrice)
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY -> {
                // Without complete data the retry case shows nothing. Otherwise the fail popup
                // shows the given amount, or 0.
                val completeData = viewState.completeData ?: return
                val fragmentManager = this.getSupportFragmentManager() ?: return
                val amount = completeData.giveAmount ?: 0L
                PopupHelper.purchaseCashFail(fragmentManager, amount) { }
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE -> {
                val errorInfo = viewState.errorInfo
                var handled = true

                // With error info, the mapped code picks the monthly popup for
                // EXCEED_MONTHLY_PAYMENT_LIMIT or CASH_OVER_LIMIT, the possession popup for
                // EXCEED_CASH_POSSESSION_LIMIT, and a toast for any other code.
                if (errorInfo != null) {
                    val errorCodeStr = ErrorUtils.filterType(errorInfo.errorCode, errorInfo.errorType)
                    if (errorCodeStr == PaymentErrorCode.EXCEED_MONTHLY_PAYMENT_LIMIT.name || errorCodeStr == PaymentErrorCode.CASH_OVER_LIMIT.name) {
                        val itemPrice = viewState.payItemId
                        this.showCashMonthlyPayLimit(itemPrice)
                    } else if (errorCodeStr == PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name) {
                        val itemPrice = viewState.payItemId
                        val remainAmount = viewState.completeData?.totalAmount ?: 0L
                        this.showCashPossessionLimit(itemPrice, remainAmount)
                    } else {
                        ToastHelper.showAtMiddle(this.context, R.string.error_server_popup_request)
                    }
                } else {
                    handled = false
                }

                // Only a failure without error info falls back to the fail popup, and only when
                // complete data exists.
                if (!handled) {
                    val completeData = viewState.completeData ?: return
                    val fragmentManager = this.getSupportFragmentManager() ?: return
                    val price = completeData.giveAmount ?: 0L
                    PopupHelper.purchaseCashFail(fragmentManager, price) { }
                }
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_COMPLETE -> {
                val completeData = viewState.completeData
                val givenAmount = completeData?.giveAmount ?: 0L
                val totalAmount = viewState.completeData?.totalAmount ?: 0L

                val fragmentManager = this.getSupportFragmentManager() ?: return
                // Missing amounts show as 0. Only the second callback reloads, and only once after
                // a first purchase, so the page's first-pay offers get refreshed.
                PopupHelper.purchaseCashComplete(
                    fragmentManager,
                    givenAmount,
                    totalAmount,
                    { }
                ) { _: CommonPopupDialogFragment ->
                    if (this@GiftFragment.firstPay) {
                        this@GiftFragment.firstPay = false
                        this@GiftFragment.vm.sendIntent(GiftEvent.LoadGiftData(this@GiftFragment.entryType))
                    }
                }
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_NO_ITEM -> {
                // Shows a fixed toast when the context is still there.
                val context = this.context ?: return
                ToastHelper.showAtMiddle(context, "当前充值档位无法充值,请稍后重试!")
            }
            else -> {
            }
        }
    }

    private fun handleViewState(viewState: MainGiftViewState?) {
        // Skips the null the live data sends after its queue has been delivered.
        if (viewState == null) return

        when (viewState.uiState) {
            MainGiftViewState.MainGiftUiState.UI_NEED_LOGIN -> {
                // The login popup goes on the child fragment manager, while the error popups go on
                // getSupportFragmentManager.
                LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
            }
            MainGiftViewState.MainGiftUiState.UI_GIFT_FAIL -> {
                PopupHelper.serverError(this.getSupportFragmentManager())
            }
            MainGiftViewState.MainGiftUiState.UI_GIFT_EMPTY -> {
                // An empty gift list swaps the list for the hint fragment.
                setPreviewVisible(false)
            }
            MainGiftViewState.MainGiftUiState.UI_GIFT_OK -> {
                this.setPreviewVisible(true)
                this.submitGiftList(viewState.giftList, viewState.giftTabList)
            }
            MainGiftViewState.MainGiftUiState.UI_TICKET_RECEIVE_SUCCESS -> {
                val ticket = viewState.clickedData ?: return

                // The count picks the plural form through ticketNum.toInt(). A missing expiration
                // shows as an empty string.
                FragmentUtils.showDialogFragment(
                    MainGiftBottomSheetDialogFragment.newInstance(
                        ticket.titleText,
                        MainGiftBottomSheetDialogFragment.ButtonType.Vertical,
                        resources.getQuantityString(R.plurals.giftbox_tab_received_popup, ticket.ticketNum.toInt(), ticket.ticketNum),
                        ticket.expiration ?: "",
                        closeButtonText = resources.getString(R.string.common_ok),
                        actionButtonText = resources.getString(R.string.luckydraw_ticket_button),
                        receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                // RESULT_OK opens the content's home screen. Any other result
                                // offers the event push popup instead.
                                if (resultCode == Activity.RESULT_OK) {
                                    HomeActivity.startActivity(this@GiftFragment.activity, ticket.contentId.toString())
                                } else {
                                    this@GiftFragment.showPushPopup(PushNotificationHelper.PushType.EVENT)
                                }
                            }
                        }
                    ),
                    this,
                    "MainGiftBottomSheetDialogFragment"
                )

                // The row is refreshed while the sheet is open.
                upTicket(viewState.clickPosition, ticket)
            }
            MainGiftViewState.MainGiftUiState.UI_TICKET_RECEIVE_FAIL -> {
                // Only "already received" and "not in period" get a toast and a reload anchored at
                // TICKET. Any other error is ignored.
                val errorCode = viewState.errorInfo?.errorType
                if (errorCode == ApiErrorCode.GIFTBOX_TICKET_ALREADY_RECEIVED.name) {
                    ToastHelper.showAtMiddle(this.context, resources.getString(R.string.gift_ticket_fail_received_popup))
                    vm.sendIntent(GiftEvent.LoadGiftData(GiftSectionType.TICKET))
                } else if (errorCode == ApiErrorCode.GIFTBOX_TICKET_NOT_AVAILABLE_PERIOD.name) {
                    ToastHelper.showAtMiddle(this.context, resources.getString(R.string.gift_ticket_fail_expired_popup))
                    vm.sendIntent(GiftEvent.LoadGiftData(GiftSectionType.TICKET))
                }
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_HOME_START -> {
                transitionTicket(viewState.clickPosition, viewState.clickedData)
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_HOME_START_NO_ADULT -> {
                ToastNotifier.adultOnly(this.context)
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                // After the user verifies as an adult, HomeStart is sent again with the same
                // position and content, so the view model checks once more; any other outcome
                // shows the adult-only toast.
                val clickedData = viewState.clickedData ?: return
                VerificationDialogFragment.showVerifyAdultContent(
                    this.getSupportChildFragmentManager(),
                    clickedData.contentId
                ) { result: LoginManager.AdultStatus ->
                    if (result == LoginManager.AdultStatus.ADULT) {
                        this@GiftFragment.vm.sendIntent(GiftEvent.HomeStart(viewState.clickPosition, clickedData))
                    } else {
                        ToastNotifier.adultOnly(this@GiftFragment.context)
                    }
                }
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_CHECK_TO_PAGE -> {
                // The view model asked for a switch to the recent-read tab.
                RxBus.post(MainTabEvent(MainSectionType.HISTORY_RECENT_READ, MainEntryPoint.MY_PAGE))
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_CHECK_NO_THING -> {
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_CHECK_AVAILABLE -> {
                // Only available == true sends Attendance; false or null shows the expired toast
                // at the bottom.
                val checkResult = viewState.checkResult ?: return
                if (checkResult.available == true) {
                    vm.sendIntent(GiftEvent.Attendance(checkResult))
                } else {
                    ToastHelper.showAtBottom(requireContext(), resources.getString(R.string.error_event_expired_toast))
                }
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_CHANGED_ATTENDANCE -> {
                val checkResult = viewState.checkResult
                // A changed attendance without a check result shows the server-error toast.
                if (checkResult == null) {
                    ToastHelper.showAtMiddle(this.context, resources.getString(R.string.error_server_toast))
                } else {
                    this.showSignInPopup(checkResult)
                }
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_CHANGED_ATTENDANCE_FAILURE -> {
                ToastHelper.showAtMiddle(this.context, "领取奖励失败")
            }
            MainGiftViewState.MainGiftUiState.UI_CASH_ADD_RESULT -> {
                this.handleCashAddResult(viewState.cashResultViewData)
            }
            else -> {
                // Remaining states go to AttendanceHelper, and are dropped only when it has not
                // been created yet.
                val attendanceHelper = this.attendanceHelper ?: return
                attendanceHelper.handleAttendance(viewState)
            }
        }
    }

    private fun delayedNewComer(rootData: GiftNewComerRootViewData) {
        // Called by newComerRunnable, so showNewComerPopup's status check happens when the dialog
        // opens, not when it was scheduled.
        this.showNewComerPopup(rootData)
    }

    override fun getGiftNewSignInViewHolder(position: Int): GiftNewSignInViewHolder? {
        // Returns null when the row is off screen or is another holder type.
        val holder = binding?.rvGift?.findViewHolderForAdapterPosition(position)
        return holder as? GiftNewSignInViewHolder
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result, so returning from an event screen reaches the transition helper.
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        if (arguments != null) {
            // "event" maps to EVENT and "gift_ticket" to TICKET. Any other value, including a
            // missing key, maps to SIGN_IN.
            entryType = when (arguments.getString("P_ANCHOR", "")) {
                "event" -> GiftSectionType.EVENT
                "gift_ticket" -> GiftSectionType.TICKET
                else -> GiftSectionType.SIGN_IN
            }
        }
    }

    override fun onDestroyView() {
        // Animations stop first while the holders are still attached. The adapter is then
        // unregistered and detached, the countdown is stopped so its callback no longer touches
        // the view, and the pending dialog is dropped.
        this.stopAnimations()
        adapter?.unRegister()
        binding?.rvGift?.adapter = null
        newComerRootData?.stopRemain()
        pendingNewComerRoot = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        this.pauseAnimations()
        // Cancels a pending dialog but keeps pendingNewComerRoot, so onResume schedules it again.
        newComerHandler.removeCallbacks(newComerRunnable)
    }

    /** Opens the newcomer dialog for [pendingNewComerRoot] after 1000 ms, replacing an earlier wait. */
    private fun postNewComer() {
        newComerHandler.removeCallbacks(newComerRunnable)
        newComerHandler.postDelayed(newComerRunnable, 1000)
    }

    override fun onResume() {
        super.onResume()
        this.resumeAnimations()
        // Reschedules a dialog that a pause interrupted.
        if (pendingNewComerRoot != null) postNewComer()
        // The sync below needs a newcomer block and a context.
        val remindSwitch = newComerRootData?.remindSwitch ?: return
        val supportContext = getSupportContext() ?: return
        val deviceNotificationOn = DeviceInfo.isDeviceNotificationOn(supportContext) && remindSwitch
        // Brings the switch in line with the device setting. For example, when the user turns
        // system notifications off while away, the switch shows off on return.
        if (newComerPushLiveData.value != deviceNotificationOn) {
            newComerPushLiveData.value = deviceNotificationOn
        }
        // Device notifications on, remind off and logged in: the remind flag is turned on and the
        // view model is told.
        if (DeviceInfo.isDeviceNotificationOn(supportContext) && !remindSwitch && LoginManager.getInstance().isLogin()) {
            newComerRootData?.remindSwitch = true
            this.vm.sendIntent(GiftEvent.NewComerPush(true))
        }
    }

    override fun onTrackPageView(eventType: EventType) {
        super.onTrackPageView(eventType)
        // Adds the gift box page-view event after the base class tracking.
        GiftBoxTracker.trackGiftPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views, clicks and subscriptions are set up before the view state is observed, so the
        // adapter and attendanceHelper exist when the first state arrives.
        this.initView()
        this.bindClicks()
        this.subscribeEvents()

        // The view state's live data hands observers null once it has delivered its queue.
        this.vm.viewState.observe(viewLifecycleOwner, object : Observer<MainGiftViewState?> {
            override fun onChanged(value: MainGiftViewState?) {
                this@GiftFragment.handleViewState(value)
            }
        })

        // The first load uses the section chosen from the arguments.
        this.vm.sendIntent(GiftEvent.LoadGiftData(this.entryType))
    }

    override fun providerNewComerPush(): LiveData<Boolean> {
        // Exposes the switch state read-only; pushListener, startRemainTimers and onResume are the
        // ones that write it.
        return this.newComerPushLiveData
    }

    override fun setNewComerPush(isEnabled: Boolean) {
        // Goes through pushListener, so the login and device-notification checks apply.
        // onPushChanged does not read the position.
        pushListener.onPushChanged(0, isEnabled)
    }

    override fun showToast(message: String?) {
        val rootView = this.binding?.root
        // Posting to the root view lets callers on any thread show a toast. Nothing is shown
        // without a binding.
        rootView?.post { this.showToastOnMain(message) }
    }

    override fun initViewModel(): MainGiftViewModel {
        // Looked up through the project's getViewModel with no qualifier or parameters.
        return getViewModel(null, MainGiftViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_gift
    }
    /** Opens the content home once the home transition has played. */
    private class TransitionHomeListener : ScreenTransitionHelper.TransitionListener() {
        override fun onEnterHomeTransitionEnd(fragment: androidx.fragment.app.Fragment, model: com.obnevik.kakaowebtoon.framework.repository.TransitionInfo) {
            HomeActivity.startActivity(fragment, model)
        }
    }
    /**
     * With the guard on, back runs only when checkDoubleClick2 returns false. The analytics click
     * hook runs either way.
     */
    private class GiftBackClickListener(private val guardDoubleClick: Boolean, private val fragment: GiftFragment) : View.OnClickListener {
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        override fun onClick(v: View) {
            if (!guardDoubleClick || !app.util.ClickGuard.checkDoubleClick2()) {
                fragment.onBackPressed()
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /** The gradient above the list takes the clicks so they do not reach the rows under it. */
    private class GiftGradientClickListener(private val guardDoubleClick: Boolean) : View.OnClickListener {
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) app.util.ClickGuard.checkDoubleClick2()
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /** A tab click selects the tab and scrolls its section title 70 dp below the top. */
    private class GiftTabClickListener(private val binding: FragmentGiftBinding, private val fragment: GiftFragment) :
        com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout.OnTabClickListener {
        override fun onTabClick(position: Int) {
            // A click outside the known tabs, or any click before the tabs are loaded, does
            // nothing.
            val tab = fragment.tabList?.getOrNull(position) ?: return
            binding.giftTabLayout.setTabPosition(tab.tabIndex)
            (binding.rvGift.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(tab.targetPosition, 70.dpToPx())
        }
    }

    /** The top gradient shows once the list has left its top. */
    private class GiftScrollListener(private val binding: FragmentGiftBinding) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true when there is content above, so the gradient shows
            // on any scroll away from the top and hides again when the list returns to it.
            binding.mainGradientView.alpha = if (recyclerView.canScrollVertically(-1)) 1f else 0f
        }
    }

    /** After the newcomer gift was accepted the gift page is loaded again to show its new state. */
    private class NewComerCallback(
        private val record: GiftViewData.GiftNewComerViewData,
        private val fragment: GiftFragment,
        private val rootData: GiftNewComerRootViewData
    ) : (Boolean) -> Unit {
        override fun invoke(isSuccess: Boolean) {
            // A failed accept leaves the page as it is.
            if (isSuccess) fragment.vm.sendIntent(GiftEvent.LoadGiftData(fragment.entryType))
        }
    }

    /** The newcomer gift's accept button, tapped on the gift page. */
    private class SignInTrackParams(private val fragment: GiftFragment) : (BiParams) -> Unit {
        /**
         * Fills the same fields as NewComerModViewParams; the event type passed to BiTracker.track
         * is what separates the click from the view.
         */
        override fun invoke(params: BiParams) {
            params.pageId = fragment.trackPage.id
            params.pageName = fragment.trackPage.text
            params.modId = BiModule.NEW_COMER_WELFARE.id
            params.modName = BiModule.NEW_COMER_WELFARE.text
        }
    }

    /** The newcomer gift block shown on the gift page. */
    private class NewComerModViewParams(private val fragment: GiftFragment) : (BiParams) -> Unit {
        /**
         * Paired with TYPE_PAGE_MOD_VIEW in the exposure tracking in initView.
         */
        override fun invoke(params: BiParams) {
            params.pageId = fragment.trackPage.id
            params.pageName = fragment.trackPage.text
            params.modId = BiModule.NEW_COMER_WELFARE.id
            params.modName = BiModule.NEW_COMER_WELFARE.text
        }
    }
}
