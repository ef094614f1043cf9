/*
 * Runs the lucky-draw screen. It reads the draw identifiers from its arguments, asks
 * LotteryViewModel for the draw data, and shows either a slot-machine wheel (NumberPicker) or a
 * gift box, chosen by the theme of the leading info item. Each state from vm.viewState goes to
 * onViewStateChanged, which binds the data, routes to the received or reward fragment, reports
 * errors, and plays the win reveal once a reward arrives. A start-button press sends a reward
 * request, and the result is matched back to a wheel slot through prizeIndexMap, which
 * setupNumberPicker fills. luckyDrawId, theme and rewardAnimationStarted are mutable state shared
 * by these callbacks, so a follow-up draw resets them before it requests again.
 */
package com.obnevik.kakaowebtoon.app.event

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.event2.LoginResultEvent
import app.event2.RefreshEvent
import app.event2.RxBus
import com.jalvania.kakaowebtoon.databinding.LotteryFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.customview.widget.NumberPicker
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryBoxType
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryContentViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryInfoViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryResultViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.repository.event.RewardType
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardEvent
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewState.LotteryUiState
import com.tencent.podoteng.R
import app.extensions.supportChildFragmentManager
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import app.util.DensityUtils.dpToPx
import app.util.DensityUtils.dpToPxFloat
import app.util.DensityUtils.spToPxFloat
import app.viewmodel2.getViewModel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class LotteryFragment : BaseViewModelFragment<LotteryViewData, LotteryViewModel, LotteryFragmentBinding>() {

    companion object {
        const val TAG = "LotteryFragment"

        /**
         * Stores the params under the same key that onViewCreated reads back; the two keys must
         * stay identical or every id will be null.
         */
        fun newInstance(params: LotteryParams?): LotteryFragment {
            val fragment = LotteryFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_LOTTERY_PARAMS", params)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only gates the Log calls in the picker listeners; it has no other effect on behaviour.
     */
    private var debugLogEnabled = false
    private var drawId: String? = null
    private var rewardId: String? = null
    /**
     * Starts as the argument value, but UI_DATA_CHANGED and the continue button both overwrite it,
     * so later requests and child fragments use the latest draw.
     */
    private var luckyDrawId: String? = null
    private var packageId: String? = null
    private var params: LotteryParams? = null

    /**
     * Guards playRewardAnimation so the reveal runs once per result. The continue-draw click
     * resets it before asking for the next reward.
     */
    private var rewardAnimationStarted = false
    /**
     * Held so onDestroyView can stop the animator, whose update listener writes to binding views.
     */
    private var rewardAnimator: ValueAnimator? = null

    internal var pendingFlag: Boolean = false

    /**
     * Maps a prizeId to its zero-based index in the padded wheel list. When padding repeats an
     * entry, the later index wins, because each put overwrites the earlier one.
     */
    private val prizeIndexMap: HashMap<Long, Int> = HashMap()

    /**
     * Set from the info item in bindRewardList. The failure toasts and showReceivedFragment read
     * it later, so it reflects the last bound data.
     */
    private var theme: LotteryBoxType = LotteryBoxType.NONE

    init {
        LotteryTrackEvent.LotteryTrackEventLoaded
    }

    /**
     * Marker objects that name the screen's tracked moments: load, reward received, global gift,
     * expiry and the received page.
     */
    sealed class LotteryTrackEvent {
        object LotteryTrackEventLoaded : LotteryTrackEvent()
        object LotteryTrackEventRewardReceived : LotteryTrackEvent()
        object LotteryTrackEventGiftPresent : LotteryTrackEvent()
        object LotteryTrackEventExpired : LotteryTrackEvent()
        object LotteryTrackEventReceivedPage : LotteryTrackEvent()
    }

    override fun initViewModel(): LotteryViewModel {
        return getViewModel(null, LotteryViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.lottery_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into the base class's back-press handling, which finishSelf and the
        // dialogs depend on through onBackPressed.
        useBackPressed()
    }

    override fun onDestroyView() {
        // Cancels a running reveal before the view goes away, so no update callback touches views
        // after teardown.
        rewardAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        rewardAnimator = null
        // Clears the index map, because it refers to wheel slots of a view that is being
        // destroyed.
        prizeIndexMap.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding ?: return

        // The ids must be read before requestLottery, since the load event carries drawId,
        // rewardId, luckyDrawId and packageId.
        this.arguments?.run {
            params = getParcelable("EXTRA_LOTTERY_PARAMS")
            drawId = params?.drawId
            rewardId = params?.rewardId
            luckyDrawId = params?.luckyDrawId
            packageId = params?.packageId
        }

        requestLottery(true)

        // Observes with the view lifecycle owner, so states stop arriving once the view is
        // destroyed and start again when a new view is created.
        vm.viewState.observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }

        binding.rewardHistoryTextView.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                SchemeRouter.parseScheme(this, SchemeHelper.makeScheme("more/reward-history"))
            }
        }

        binding.backButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                finishSelf()
            }
        }

        subscribeLoginEvents()
    }

    private fun subscribeLoginEvents() {
        // A successful login reloads the draw data. A cancelled login leaves the screen through
        // the activity's back handling. The subscription is added to mDisposable.
        RxBus.receive(LoginResultEvent::class.java) { event ->
            when (event.loginResult) {
                LoginEvent.LOGIN_SUCCESS -> requestLottery(true)
                LoginEvent.LOGIN_CANCEL -> activity?.onBackPressed()
                else -> { }
            }
        }.addTo(mDisposable)
    }

    /**
     * Builds the slot wheel from the LotteryContentViewData items in data. It expects data[0] to
     * be the LotteryInfoViewData that carries the expired and isOnlyCash flags.
     */
    private fun setupNumberPicker(data: List<LotteryViewData>?) {
        val list = ArrayList<LotteryContentViewData>()
        val orderData = data
            ?.filterIsInstance<LotteryContentViewData>()
            ?.toList()
            ?: emptyList()

        list.addAll(orderData)

        // Pads the wheel so it always holds at least seven entries
        @Suppress("MagicNumber")
        when (list.size) {
            // Worked example: entries A,B,C become A,B,C,A,B,C,A (seven). Four entries A..D become
            // A,B,C,D,A,B,C. Five gain two, six gain one, and seven or more stay unchanged.
            3 -> {
                list.addAll(orderData)
                list.add(orderData[0])
            }
            4 -> {
                list.add(orderData[0])
                list.add(orderData[1])
                list.add(orderData[2])
            }
            5 -> {
                list.add(orderData[0])
                list.add(orderData[1])
            }
            6 -> {
                list.add(orderData[0])
            }
        }

        var info: LotteryInfoViewData? = null
        if (data != null) {
            info = data[0] as? LotteryInfoViewData
        }

        var loadScrollImageIndex = 0
        var loadThumbnailIndex = 0

        // An expired draw needs one extra slot for the expired label inserted at index 3.
        // listCount is taken before that insert, so it equals the final list size.
        val listCount = if (info?.expired == true) list.size + 1 else list.size
        val displayValues = ArrayList<String>()
        // The lists are pre-filled with nulls so the asynchronous image callbacks can set by index
        // in any order.
        val imageArray = ArrayList<Drawable?>(Collections.nCopies(listCount, null))
        val bigImageArray = ArrayList<Drawable?>(Collections.nCopies(listCount, null))
        val rewardTypeArray = ArrayList<RewardType>()
        val prizeIdArray = ArrayList<String>()
        prizeIndexMap.clear()

        // After this single pass, index 3, the middle of a seven-slot wheel, holds the largest
        // quantity. Each larger value met is swapped into that slot. Lists with fewer than four
        // entries are left as they are.
        if (info != null && info.isOnlyCash && list.size > 3) {
            val size = list.size
            for (i in 0 until size) {
                val current = list[i]
                val last = list[3]
                @Suppress("MagicNumber")
                if (current.quantity > last.quantity) {
                    Collections.swap(list, i, 3)
                }
            }
        }

        val binding = this.binding ?: return

        // Inserting at index 3 puts the expired label in the middle of a seven-slot wheel and
        // shifts later entries down by one. Because prizeIndexMap is built afterwards, its indices
        // already include the shift. The picker is disabled, so the user cannot spin it.
        if (info?.expired == true) {
            @Suppress("MagicNumber")
            list.add(3, LotteryContentViewData(prizeId = -1L, itemName = resources.getString(R.string.luckydraw_expired)))
            binding.numberPicker.isEnabled = false
        }

        // Worked example with four padded entries A,B,C,D,A,B,C: the map ends as A→4, B→5, C→6,
        // D→3, because each repeat overwrites the earlier index.
        for ((index, item) in list.withIndex()) {
            prizeIndexMap[item.prizeId] = index

            // For cash-only draws the wheel shows quantities, except for the expired label at
            // index 3, which shows its item name.
            if (info != null && info.isOnlyCash) {
                @Suppress("MagicNumber")
                if (info.expired && index == 3) {
                    displayValues.add(item.itemName ?: "")
                } else {
                    displayValues.add("${item.quantity}")
                }
            } else {
                displayValues.add(item.itemName ?: "")
            }

            rewardTypeArray.add(item.itemType)
            prizeIdArray.add("${item.prizeId}")

            // Each callback counts one loaded image. Only when the count reaches the list size are
            // all the thumbnails handed to the picker at once. Slots whose callback supplied null
            // stay null.
            ImageLoader.getInstance().loadImageIntoDrawable(item.thumbnailImage, ImageLoader.ImageFormat.WEBP) { drawable ->
                bigImageArray[index] = drawable
                loadThumbnailIndex++
                if (loadThumbnailIndex == bigImageArray.size) {
                    binding.numberPicker.setThumbnailImages(bigImageArray)
                }
            }

            // Works the same way as the thumbnail loading above, but for the scroll images, which
            // have their own counter so the two sets finish independently.
            ImageLoader.getInstance().loadImageIntoDrawable(item.scrollImage, ImageLoader.ImageFormat.WEBP) { drawable ->
                imageArray[index] = drawable
                loadScrollImageIndex++
                if (loadScrollImageIndex == imageArray.size) {
                    binding.numberPicker.setScrollImages(imageArray)
                }
            }
        }

        val picker = binding.numberPicker
        if (info?.isOnlyCash == true) {
            picker.setIsOnlyCash(true)
            @Suppress("MagicNumber")
            picker.setSelectedTextSize(spToPxFloat(38))
            @Suppress("MagicNumber")
            picker.setTextSize(spToPxFloat(38))
        } else {
            @Suppress("MagicNumber")
            picker.setSelectedTextSize(spToPxFloat(22))
            @Suppress("MagicNumber")
            picker.setTextSize(spToPxFloat(22))
        }
        // Picker values run from 1 to listCount, one more than the zero-based prizeIndexMap
        // indices. This is why the reward handler adds 1 before scrolling.
        picker.minValue = 1
        picker.maxValue = listCount

        // displayValues has one entry per list item, which matches the listCount range set just
        // above.
        picker.displayedValues = displayValues.toTypedArray()

        picker.setOnValueChangedListener { _, oldVal, newVal ->
            if (debugLogEnabled) {
                Log.d(TAG, String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal))
            }
        }

        // The scroll-state branches only write debug logs; they do not change any state.
        picker.setOnScrollListener { _, scrollState ->
            when (scrollState) {
                // The codes are logged as idle, fling and touch scroll (anything else).
                NumberPicker.SCROLL_STATE_IDLE -> {
                    if (debugLogEnabled) {
                        Log.d(TAG, "SCROLL_STATE_IDLE")
                    }
                }
                NumberPicker.SCROLL_STATE_FLING -> {
                    if (debugLogEnabled) {
                        Log.d(TAG, "SCROLL_STATE_FLING")
                    }
                }
                else -> {
                    if (debugLogEnabled) {
                        Log.d(TAG, "SCROLL_STATE_TOUCH_SCROLL")
                    }
                }
            }
        }

        // Shows up to seven rows at once. A shorter list shows all of its rows, for example five
        // entries show five.
        @Suppress("MagicNumber")
        picker.wheelItemCount = min(7, listCount)
        binding.startButton.apply {
            visibility = View.VISIBLE
            // An expired draw turns the start button into an OK button that leaves the screen
            // instead of drawing.
            if (info?.expired == true) {
                text = resources.getString(R.string.common_ok)
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        finishSelf()
                    }
                }
            } else {
                text = resources.getString(R.string.luckydraw_start)
                setOnClickListener { v ->
                    if (!ClickGuard.checkDoubleClick2()) {
                        // The button and the wheel are disabled until a result arrives. They are
                        // re-enabled in the UI_RECEIVED_REWARD scroll-finished callback or by a
                        // new bind.
                        v.isEnabled = false
                        binding.numberPicker.isEnabled = false
                        requestRetry()
                    }
                }
            }
        }
    }

    /**
     * Replaces this fragment in the shared container. It passes whether the current theme is the
     * slot machine, so the received page can match it.
     */
    private fun showReceivedFragment(data: LotteryResultViewData) {
        this.parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerLayout, LotteryReceivedFragment.newInstance(data, luckyDrawId, rewardId, theme == LotteryBoxType.SLOT_MACHINE), "LotteryReceivedFragment")
            .commit()
    }

    /**
     * Replaces this fragment with the reward page, passing the won item's id as a string.
     */
    private fun showRewardFragment(data: LotteryResultViewData) {
        this.parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerLayout, LotteryRewardFragment.newInstance(luckyDrawId, rewardId, data.itemId.toString()), "LotteryRewardDialogFragment")
            .commit()
    }

    /**
     * Expects data[0] to be a LotteryInfoViewData (a hard cast) and takes an optional
     * LotteryResultViewData as the last element. An empty or null list leaves the view untouched.
     */
    private fun bindRewardList(data: List<LotteryViewData>?) {

        val binding = this.binding ?: return

        if (data.isNullOrEmpty())
            return

        val info = data[0] as LotteryInfoViewData
        val itemResult = data[data.lastIndex] as? LotteryResultViewData

        theme = info.theme

        // A draw already marked received and carrying a result skips the game. A present outside
        // Korea goes to the reward page, and anything else goes to the received page.
        if (itemResult != null && info.received) {
            if (itemResult.itemType == RewardType.PRESENT
                && !RegionSettings.isKorea()) { // Global presents
                LotteryTrackEvent.LotteryTrackEventGiftPresent
                showRewardFragment(itemResult)
            } else {
                LotteryTrackEvent.LotteryTrackEventReceivedPage
                showReceivedFragment(itemResult)
            }
        } else {
            // Only the control for the active theme is shown. The reward area stays INVISIBLE,
            // which keeps its layout size for the reveal's height maths, and is GONE only when the
            // draw has expired.
            binding.numberPicker.visibility =
                if (info.theme == LotteryBoxType.SLOT_MACHINE) View.VISIBLE else View.GONE
            binding.rewardLayout.visibility = if (info.expired) View.GONE else View.INVISIBLE
            binding.giftBoxLottie.visibility =
                if (info.theme == LotteryBoxType.GIFT_BOX) View.VISIBLE else View.GONE

            if (info.expired) {
                // An expired gift box shows a static image in place of the animated box.
                binding.giftBoxLottie.setImageResource(R.drawable.ic_giftbox_all)
            }

            binding.giftBoxExpiredText.visibility =
                if (info.theme == LotteryBoxType.GIFT_BOX && info.expired) View.VISIBLE else View.GONE

            LotteryTrackEvent.LotteryTrackEventLoaded
            if (info.theme == LotteryBoxType.SLOT_MACHINE) {
                // The expired flags are set on the picker before setupNumberPicker builds its
                // values.
                if (info.expired) {
                    LotteryTrackEvent.LotteryTrackEventExpired
                    binding.numberPicker.setExpired(true)
                    binding.numberPicker.setExpiredTextSize(spToPxFloat(14))
                }
                setupNumberPicker(data)
            } else {
                // Gift-box branch: an expired draw turns the button into OK and close, and a live
                // draw sends the reward request with no wheel to lock.
                if (info.expired) {
                    LotteryTrackEvent.LotteryTrackEventExpired
                    binding.startButton.apply {
                        visibility = View.VISIBLE
                        isEnabled = true
                        text = resources.getString(R.string.common_ok)
                        setOnClickListener {
                            if (!ClickGuard.checkDoubleClick2()) {
                                finishSelf()
                            }
                        }
                    }
                } else {
                    binding.startButton.apply {
                        visibility = View.VISIBLE
                        text = resources.getString(R.string.luckydraw_start)
                        setOnClickListener { v ->
                            if (!ClickGuard.checkDoubleClick2()) {
                                v.isEnabled = false
                                requestRetry()
                            }
                        }
                    }
                }
            }
        }

        // The title depends only on the theme, so it is set even when the code above navigated
        // away.
        binding.titleTextView.text = if (info.theme == LotteryBoxType.GIFT_BOX) {
            resources.getString(R.string.luckydraw_title_box)
        } else {
            resources.getString(R.string.luckydraw_title_slot)
        }
    }

    private fun requestLottery(isLatest: Boolean) {
        // isLatest and the four ids are passed straight to the view model. Every reload, whether
        // initial, after login or after a server error, passes true.
        vm.sendIntent(LotteryRewardEvent.LoadDataEvent(isLatest, drawId, rewardId, luckyDrawId, packageId))
    }

    internal fun requestRetry() {
        // Requests the reward outcome for the current luckyDrawId. After a continue-draw click,
        // this is the nextLuckyDrawId of the previous result.
        vm.sendIntent(LotteryRewardEvent.LoadRewardEvent(drawId, rewardId, luckyDrawId, packageId))
    }

    internal fun finishSelf() {
        onBackPressed()
    }

    /**
     * Central dispatcher for the view model's states. Null states, or a call after the view is
     * destroyed, are ignored.
     */
    private fun onViewStateChanged(state: LotteryViewState?) {
        if (state == null)
            return

        val binding = this.binding ?: return

        when (state.uiState) {
            LotteryUiState.UI_DATA_CHANGED -> {
                // Stored before binding, so any received or reward fragment opened by
                // bindRewardList gets the id from this state.
                luckyDrawId = state.luckyDrawId
                bindRewardList(state.data)
                binding.lotteryLayout.visibility = View.VISIBLE
            }

            LotteryUiState.UI_DATA_HOME_START -> {
                HomeActivity.startActivity(activity, state.contentId.toString())
            }

            LotteryUiState.UI_DATA_HOME_START_NO_ADULT -> {
                ToastNotifier.adultOnly(context)
            }

            LotteryUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                // After a successful adult verification the go-home event is sent again. Any other
                // status shows the adult-only notice.
                VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, state.contentId) {
                    if (it === LoginManager.AdultStatus.ADULT) {
                        vm.sendIntent(LotteryRewardEvent.GoHomeEvent(state.contentId, state.isAdult))
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                }
            }

            LotteryUiState.UI_DATA_LOAD_FAILURE -> {
                val errorType = state.errorInfo?.errorType

                // Known error types are matched by comparing the ApiErrorCode name with the
                // errorType string. The expired toast wording depends on the theme last bound.
                if (errorType == ApiErrorCode.LUCKY_DRAW_ALREADY_PLAY.name) {
                    ToastHelper.showAtMiddle(context, resources.getString(R.string.luckydraw_participated))
                } else if (errorType == ApiErrorCode.LUCKY_DRAW_NOT_AVAILABLE_PERIOD.name) {
                    if (theme == LotteryBoxType.SLOT_MACHINE) {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.luckydraw_expired))
                    } else {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.luckydraw_expired_box))
                    }
                } else if (errorType == ApiErrorCode.NOT_AVAILABLE_LUCKY_DRAW.name) {
                    // Both dialogs below close this screen when their result comes back, whatever
                    // the result code.
                    @Suppress("MagicNumber")
                    FragmentUtils.showDialogFragment(CommonBottomSheetDialogFragment.newInstance(
                        resources.getString(R.string.error_event_participate_popup),
                        null,
                        CommonBottomSheetDialogFragment.ButtonType.Vertical,
                        false,
                        true,
                        null,
                        resources.getString(R.string.common_ok),
                        0,
                        object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                onBackPressed()
                            }
                        }
                    ), this, "CommonBottomSheetDialogFragment")
                } else if (errorType == ApiErrorCode.DIFFERENT_LANGUAGE.name) {
                    @Suppress("MagicNumber")
                    FragmentUtils.showDialogFragment(CommonBottomSheetDialogFragment.newInstance(
                            resources.getString(R.string.notification_push_popup_common_language),
                            null,
                            CommonBottomSheetDialogFragment.ButtonType.Vertical,
                            false,
                            true,
                            null,
                            resources.getString(R.string.common_ok),
                            0,
                            object : ResultReceiver(Handler(Looper.getMainLooper())) {
                                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                    onBackPressed()
                                }
                            }
                        ), this, "CommonBottomSheetDialogFragment")
                } else {
                    // Any other error shows the generic server-error popup, whose retry reloads
                    // the draw data.
                    PopupHelper.serverError(supportChildFragmentManager) {
                        requestLottery(true)
                    }
                }
            }

            LotteryUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(supportChildFragmentManager)
            }

            LotteryUiState.UI_RECEIVED_REWARD -> {
                val data = state.rewardData

                // The first item of rewardData must be a LotteryResultViewData, since it is cast
                // directly. An empty or null list does nothing.
                if (!data.isNullOrEmpty()) {

                    LotteryTrackEvent.LotteryTrackEventRewardReceived
                    val item = data[0] as LotteryResultViewData

                    // The refresh is broadcast before any UI work, so listeners update even if the
                    // wheel lookup below returns early.
                    RxBus.post(RefreshEvent())

                    // A visible wheel means the slot theme. Any other state is handled as the gift
                    // box.
                    if (binding.numberPicker.visibility == View.VISIBLE) {

                        // A prize that is not on the wheel stops the handling here. No reward is
                        // bound and the start button stays disabled.
                        if (!prizeIndexMap.containsKey(item.prizeId)) {
                            return
                        }

                        @Suppress("MagicNumber")
                        var position = prizeIndexMap[item.prizeId]

                        if (position == null) {
                            return
                        }

                        // Converts the zero-based list index to the picker's one-based value, for
                        // example index 3 becomes value 4.
                        position += 1

                        bindRewardViews(item)

                        // The second argument, 5, is passed through to the picker unchanged.
                        binding.numberPicker.smoothScrollToPosition(position, 5)
                        // The reveal, the button label and the button action are all set only once
                        // the wheel has stopped on the won slot.
                        binding.numberPicker.setOnScrollFinishedListener {

                            binding.startButton.isEnabled = true
                            // When another draw follows, the fixed label is used; otherwise the
                            // label comes from the reward type through getButtonText.
                            binding.startButton.text = if (!item.nextLuckyDrawId.isNullOrEmpty()) {
                                "\u7ee7\u7eed\u62bd\u5956"
                            } else {
                                getButtonText(item.itemType)
                            }
                            binding.startButton.setOnClickListener { v ->
                                if (!ClickGuard.checkDoubleClick2()) {
                                    if (!item.nextLuckyDrawId.isNullOrEmpty()) {
                                        v.isEnabled = false
                                        // Resetting the guard lets the next result play its
                                        // reveal. The reward area and dividers are hidden before
                                        // the new request so the next reveal starts from hidden.
                                        rewardAnimationStarted = false
                                        luckyDrawId = item.nextLuckyDrawId
                                        binding.rewardLayout.visibility = View.GONE
                                        binding.topDividerView.visibility = View.GONE
                                        binding.bottomDividerView.visibility = View.GONE
                                        requestRetry()
                                    } else {
                                        handleRewardClick(item)
                                    }
                                }
                            }

                            playRewardAnimation(LotteryBoxType.SLOT_MACHINE, item.itemType)
                        }
                    } else {
                        // The closed box animation is stopped and hidden, and the opening
                        // animation is played in its place. When it ends, the open animation
                        // removes all of its listeners.
                        binding.giftBoxLottie.apply {
                            cancelAnimation()
                            visibility = View.GONE
                        }

                        val giftBoxOpenLottie = binding.giftBoxOpenLottie
                        giftBoxOpenLottie.apply {
                            visibility = View.VISIBLE
                            playAnimation()
                            addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    giftBoxOpenLottie.removeAllAnimatorListeners()
                                }
                            })
                        }

                        // Unlike the slot path, the gift box updates the button immediately rather
                        // than waiting for a scroll to finish.
                        val startButton = binding.startButton
                        startButton.apply {
                            isEnabled = true
                            text = if (!item.nextLuckyDrawId.isNullOrEmpty()) {
                                "\u7ee7\u7eed\u62bd\u5956"
                            } else {
                                getButtonText(item.itemType)
                            }
                            setOnClickListener {
                                if (!ClickGuard.checkDoubleClick2()) {
                                    if (!item.nextLuckyDrawId.isNullOrEmpty()) {
                                        startButton.isEnabled = false
                                        rewardAnimationStarted = false
                                        luckyDrawId = item.nextLuckyDrawId
                                        binding.rewardLayout.visibility = View.GONE
                                        binding.topDividerView.visibility = View.GONE
                                        binding.bottomDividerView.visibility = View.GONE
                                        requestRetry()
                                    } else {
                                        handleRewardClick(item)
                                    }
                                }
                            }
                        }
                        // The views are filled before the reveal so the animation fades in content
                        // that is already bound.
                        bindRewardViews(item)
                        playRewardAnimation(LotteryBoxType.GIFT_BOX, item.itemType)
                    }
                }
            }

            LotteryUiState.UI_REWARD_LOAD_FAILURE -> {
                // A failed reward request offers a retry of the same reward request instead of a
                // full reload.
                PopupHelper.serverError(supportChildFragmentManager) {
                    requestRetry()
                }
            }

            else -> { }
        }
    }

    /**
     * Tickets ask the view model to open the won content. Cash opens the added tab of the cash
     * history. Presents open the reward page outside Korea and close the screen in Korea. Other
     * types do nothing.
     */
    internal fun handleRewardClick(resultData: LotteryResultViewData) {
        when (resultData.itemType) {
            RewardType.TICKET -> {
                vm.sendIntent(LotteryRewardEvent.GoHomeEvent(resultData.contentId, resultData.isAdult))
            }

            RewardType.CASH -> {
                val scheme = SchemeHelper.makeScheme("more/cash-history?tab=added")
                SchemeRouter.parseScheme(this, scheme)
            }

            RewardType.PRESENT -> {
                if (!RegionSettings.isKorea()) { // Global presents
                    showRewardFragment(resultData)
                } else {
                    onBackPressed()
                }
            }

            else -> {}
        }
    }

    /**
     * Gives the label for the final button of a result; it is used only when no follow-up draw
     * exists. Other types get an empty string.
     */
    private fun getButtonText(itemType: RewardType): String {
        return when (itemType) {
            RewardType.TICKET -> resources.getString(R.string.luckydraw_ticket_button)
            RewardType.CASH -> resources.getString(R.string.more_title_cash_history)
            RewardType.PRESENT -> {
                if (!RegionSettings.isKorea()) {
                    resources.getString(R.string.luckydraw_global_enterinfo)
                } else {
                    resources.getString(R.string.common_ok)
                }
            }
            else -> ""
        }
    }

    /**
     * Worked example: 150 falls in the first tier, 450 in the second, and 1000 in the third.
     * Negative quantities also fall through to the third tier.
     */
    private fun getCashImageRes(quantity: Long): Int {
        return when {
            quantity in 0..200L -> R.drawable.img_cash_result_one
            quantity in 201..600L -> R.drawable.img_cash_result_two
            else -> R.drawable.img_cash_result_three
        }
    }

    /**
     * Uses the same cash tiers as getCashImageRes: 0..200, 201..600, then everything else. Tickets
     * get the coupon background, and every other type returns null. Drawables are loaded through
     * the application context.
     */
    internal fun getRewardBackground(
        itemType: RewardType,
        quantity: Long,
    ): Drawable? {
        var background: Drawable? = null
        val context = AppContextHolder.context
        if (itemType == RewardType.CASH) {
            background = when {
                quantity in 0..200L -> ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.img_cash_bg_one,
                    null
                )
                quantity in 201..600L -> ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.img_cash_bg_two,
                    null
                )
                else -> ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.img_cash_bg_three,
                    null
                )
            }
        } else if (itemType == RewardType.TICKET) {
            background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.img_coupon_bg_two,
                null
            )
        }
        return background
    }

    @DrawableRes
    private fun getRewardBackgroundRes(itemType: RewardType): Int {
        // Used as the frame behind the winning image. Any type other than ticket, cash or present
        // returns 0.
        return when (itemType) {
            RewardType.TICKET -> R.drawable.img_bg_coupon
            RewardType.CASH -> R.drawable.img_bg_cash
            RewardType.PRESENT -> R.drawable.ic_bg_gift
            else -> 0
        }
    }

    private fun bindRewardViews(item: LotteryResultViewData) {

        val binding = this.binding ?: return

        bindRewardImages(item, binding.winningImageView, binding.winningBackgroundImageView)

        // Tickets show the content title with the item name on a second line. Cash shows only the
        // quantity, and other types show the item name.
        binding.rewardTextView.text = when (item.itemType) {
            RewardType.TICKET -> {
                item.contentTitle
            }
            RewardType.CASH -> {
                "${item.quantity}"
            }
            else -> {
                item.itemName
            }
        }

        binding.secondRewardTextView.apply {
            visibility =
                if (item.itemType == RewardType.TICKET) View.VISIBLE else View.GONE
            text = item.itemName
        }

        binding.subText.text =
            if (item.itemType == RewardType.CASH)
                resources.getString(R.string.luckydraw_win_cash)
            else
                resources.getString(R.string.luckydraw_win)
    }

    private fun bindRewardImages(
        item: LotteryResultViewData,
        winningImageView: AppCompatImageView,
        winningBackgroundImageView: AppCompatImageView,
    ) {
        // Cash uses a bundled image chosen by quantity tier. Every other type loads its
        // winningImage from the network.
        winningBackgroundImageView.setImageResource(getRewardBackgroundRes(item.itemType))

        if (item.itemType == RewardType.CASH) {
            winningImageView.setImageResource(getCashImageRes(item.quantity))
        } else {
            ImageLoader.getInstance().loadImageIntoImageView(item.winningImage, winningImageView, ImageLoader.ImageFormat.WEBP)
        }
    }

    /**
     * Each call makes the reward area visible, but the animation itself runs only once until
     * rewardAnimationStarted is reset. A repeated call only refreshes visibility.
     */
    private fun playRewardAnimation(theme: LotteryBoxType, itemType: RewardType) {

        val binding = this.binding ?: return

        binding.rewardLayout.visibility = View.VISIBLE
        binding.subTextForPresent.visibility = if (itemType == RewardType.PRESENT
            && RegionSettings.isKorea()) View.VISIBLE else View.GONE

        // Only start animation if not already started
        if (rewardAnimationStarted) {
            return
        }
        rewardAnimationStarted = true

        // Every type except cash gets 20dp of top padding on the winning image.
        if (itemType != RewardType.CASH) {
            @Suppress("MagicNumber")
            binding.winningImageView.setPadding(0, dpToPx(20), 0, 0)
        }

        binding.topDividerView.visibility =
            if (theme == LotteryBoxType.GIFT_BOX) View.GONE else View.VISIBLE
        binding.bottomDividerView.visibility =
            if (theme == LotteryBoxType.GIFT_BOX) View.GONE else View.VISIBLE

        // The dividers start half of (layout height minus 80dp) away from their rest position. For
        // example, a 400px layout with 80dp equal to 240px gives 80px. The layout must already be
        // measured, which the INVISIBLE state keeps true.
        @Suppress("MagicNumber")
        val length = (binding.rewardLayout.height.toFloat() - dpToPx(80)) / 2
        // The value v runs from 0 to 2.2 over 400ms in three phases. From 0 to 1 the slot dividers
        // close in and the layout fades in. From 1 to 2 the texts fade in. From 1.2 to 2.2 the
        // images scale from 0 to 1, for example v=1.7 gives a scale of 0.5.
        @Suppress("MagicNumber")
        val animator = ValueAnimator.ofFloat(0f, 2.2f)
        animator.duration = 400
        animator.addUpdateListener {
            val v = animator.animatedValue as Float
            // The gift-box theme skips the divider slide and shows the layout at full alpha from
            // the first frame.
            if (v <= 1 && theme == LotteryBoxType.SLOT_MACHINE) {
                binding.topDividerView.translationY = length * max(0f, 1 - v)
                binding.bottomDividerView.translationY = -length * max(0f, 1 - v)
                binding.rewardLayout.alpha = v
            } else {
                binding.topDividerView.translationY = 0f
                binding.bottomDividerView.translationY = 0f
                binding.rewardLayout.alpha = 1f
            }
            if (v >= 1) {
                binding.rewardTextView.alpha = min(1f, v - 1)
                binding.secondRewardTextView.alpha = min(1f, v - 1)
                binding.subText.alpha = min(1f, v - 1)
                // subTextForPresent only fades in for Korea, matching the region check that sets
                // its visibility above.
                if (RegionSettings.isKorea()) {
                    binding.subTextForPresent.alpha = min(1f, v - 1)
                }
            }
            if (v >= 1.2f) {
                binding.winningImageView.scaleX = v - 1.2f
                binding.winningImageView.scaleY = v - 1.2f
                binding.winningBackgroundImageView.scaleX = v - 1.2f
                binding.winningBackgroundImageView.scaleY = v - 1.2f
            }
        }
        animator.start()

        // Kept so onDestroyView can cancel it
        rewardAnimator = animator

    }

    /**
     * Rasterises the drawable at its intrinsic size and rescales it to reqWidth dp wide, keeping
     * the aspect ratio. Worked example: 100x50 with reqWidth 40 at density 2 gives a factor of
     * 80/100=0.8, so 80x40. A null input returns null.
     */
    internal fun scaleDrawable(drawable: Drawable?, reqWidth: Int): Drawable? {
        if (drawable == null) {
            return drawable
        }
        val bitmap = drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
        val width = bitmap.width
        val scaleSize = dpToPxFloat(reqWidth) / width
        val scaleWidth = dpToPx(reqWidth)
        @Suppress("MagicNumber")
        val newBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, (bitmap.height * scaleSize).toInt(), true)
        return BitmapDrawable(AppContextHolder.context.resources, newBitmap)
    }
}
