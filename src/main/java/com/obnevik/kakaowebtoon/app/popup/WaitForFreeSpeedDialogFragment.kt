/*
 * Shows a bottom-sheet offer to pay to speed up the wait-for-free timer of one content, and runs
 * the purchase. On view creation it asks the view model for the current speed-up offer and listens
 * for two results: offer data, which fills the price views and starts a one-second countdown, and
 * the purchase result, which closes the sheet or opens a cash dialog. When the parent fragment
 * supplies live wait progress, that feed updates the progress bar and replaces the computed
 * remaining time used for tracking. The main-looper handler drives the countdown and the delayed
 * first-free guide, and is cleared in onDestroyView.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jalvania.kakaowebtoon.databinding.DialogWaitForFreeSpeedBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.home.webtoon.WaitSpeedProvider
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketCashDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.EasyGuideLayer
import com.obnevik.kakaowebtoon.customview.widget.GuideHighlight
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PurchaseType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.ResultCode
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.SpeedOver
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.garteto.BuyWaitSpeedViewData
import app.garteto.HomeWaitSpeedViewData
import app.util.AppUtils
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.color

class WaitForFreeSpeedDialogFragment : BaseBottomSheetViewModelDialogFragment<HomeWebtoonViewData, HomeWebtoonViewModel, DialogWaitForFreeSpeedBinding>() {

    /**
     * Each value string is what the arguments bundle carries and what tracking receives as
     * paramSourceFrom; onCreate maps it back by matching value.
     */
    enum class EntryType(val value: String) {
        NOTIFICATION_INSIDE("站内通知"),
        NOTIFICATION_OUTSIDE("站外推送"),
        CONTENT_NOTIFICATION("作品详情页通知"),
        CLICK("自然点击"),
        VIEWER("阅读页"),
        GUIDE("免费体验")
    }

    /**
     * Null until the first UI_WAIT_SPEED state arrives; until then the countdown, tracking and the
     * completed-episode check all skip it.
     */
    private var speedData: HomeWaitSpeedViewData? = null
    /**
     * Last remainTime from the parent's progress feed; 0 means none yet, so remainSeconds computes
     * the time instead.
     */
    private var remainTimeOverride = 0L
    /**
     * Set from the arguments and also switched on when offer data reports firstFree.
     */
    private var firstFree = false

    private var contentId: String = ""
    private var fromType: EntryType = EntryType.CLICK

    // Counts down the time until the next price change, one tick per second
    private val handler by lazy {
        // Each tick lowers nextPriceTime by one second and re-arms through scheduleCountdown,
        // which decides whether another tick follows.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val data = speedData ?: return
                data.nextPriceTime -= 1
                binding?.tvNextTime?.text = data.getWaitSpeedNextTimeStr()
                scheduleCountdown()
            }
        }
    }

    override fun initViewModel(): HomeWebtoonViewModel = getViewModel()

    override fun getLayoutResId(): Int = R.layout.dialog_wait_for_free_speed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentId = it.getString("P_CONTENT_ID", "")
            firstFree = it.getBoolean("P_GUIDE", false)
            // A missing or unrecognised source string falls back to CLICK.
            fromType = it.getString("P_FROM_TYPE")?.let { type ->
                EntryType.values().find { entry -> entry.value == type }
            } ?: EntryType.CLICK
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            bindBackground(it)
            bindClickListeners(it)
        }
        // The observer is registered before the request below, so the reply to
        // SelectHomeWaitSpeedInfo reaches handleViewState.
        vm.viewState.observe(viewLifecycleOwner) { state ->
            handleViewState(state)
        }
        vm.sendIntent(HomeIntent.SelectHomeWaitSpeedInfo(contentId))
        // Only runs when the parent fragment implements WaitSpeedProvider; otherwise progress
        // comes only from the offer data.
        parentHost?.providerWaitSpeed()?.let { source ->
            source.observe(viewLifecycleOwner) { info ->
                val binding = this.binding ?: return@observe
                binding.tvProgressSpeed.text = info.rechargesTimeStr
                binding.progressSpeed.setProgressOffset(info.progress)
                remainTimeOverride = info.remainTime
                // Any remainTime of zero or less means the wait already ended, so the sheet closes
                // with a toast.
                if (info.remainTime <= 0) {
                    ToastHelper.showAtMiddle(getSupportContext(), getString(R.string.home_wait_speed_over))
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removes both the countdown messages and the delayed guide runnable, since both were
        // posted on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun bindBackground(binding: DialogWaitForFreeSpeedBinding) {
        val compose = binding.rootDialogWaitForFreeSpeed
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.BL_TR,
            intArrayOf(
                Color.parseColor("#E3CCF2"),
                Color.parseColor("#FFE3C9"),
                Color.parseColor("#E7EFE1"),
                Color.parseColor("#E5F6D8")
            )
        )
        val top = DensityUtils.dpToPxFloat(24)
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded by 24dp.
        gradient.cornerRadii = floatArrayOf(top, top, top, top, 0f, 0f, 0f, 0f)
        compose.background = gradient
        binding.tvSpeedBtnTitle.text = if (firstFree) "首次免费" else "立即加速"
    }

    private fun bindClickListeners(binding: DialogWaitForFreeSpeedBinding) {
        binding.rootSpeedBtn.setOnClickListener {
            // The action is skipped whenever ClickGuard.checkDoubleClick2 returns true; the same
            // check guards all three buttons.
            if (!ClickGuard.checkDoubleClick2()) {
                speedUp()
            }
        }
        binding.imgSpeedClose.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
            }
        }
        // This button only shows a toast; it starts no purchase.
        binding.btnNextCash.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                ToastHelper.showAtMiddle(context, "亲可耐心等待降价")
            }
        }
    }

    /**
     * Only the two wait-speed states are handled; a null state or any other uiState leaves the
     * sheet unchanged.
     */
    private fun handleViewState(state: HomeWebtoonViewState?) {
        state ?: return
        when (state.uiState) {
            HomeWebtoonViewState.UiState.UI_WAIT_SPEED -> {
                val data = state.waitSpeedData
                if (data != null) {
                    speedData = data
                    bindSpeedData(data)
                    // Computed from the offer just stored and sent with the current price as a
                    // purchase view event.
                    val durationSec = remainSeconds(data)
                    BiTracker.trackPurchase(
                        context,
                        EventType.TYPE_PURCHASE_VIEW,
                        contentId,
                        BiModule.WAIT_FOR_FREE_SPEED_UP,
                        durationSec,
                        data.nowPrice,
                        PurchaseType.TYPE_TICKET,
                        paramSourceFrom = fromType.value
                    )
                }
            }
            HomeWebtoonViewState.UiState.UI_BUY_WAIT_SPEED -> {
                val result = state.buyWaitSpeedData
                if (result != null) {
                    handleBuyResult(result)
                }
            }
            else -> {
            }
        }
    }

    private fun bindSpeedData(data: HomeWaitSpeedViewData) {
        val binding = this.binding ?: return
        binding.tvProgressSpeed.text = data.rechargesTimeStr
        binding.tvSpeedBtnCash.text = data.nowPrice.toString()
        // A next price of 0 shows a text label instead of the number.
        binding.tvNextCash.text = if (data.nextPrice == 0) "免费" else data.nextPrice.toString()
        binding.tvNextTime.text = data.getWaitSpeedNextTimeStr()
        // Starts the countdown for the fresh nextPriceTime; scheduleCountdown drops any pending
        // tick first, so repeated offers do not double the rate.
        scheduleCountdown()
        if (data.firstFree) {
            firstFree = true
            // Posted on the same handler so onDestroyView cancels the guide if the view goes away
            // within the 500 ms.
            handler.postDelayed({
                showGuide(binding.rootSpeedBtn, "点击后立即获得 1 张等免券")
            }, 500)
        }
    }

    /**
     * Rules: with a paid next price, tick while time remains and, once it reaches 0, re-request
     * the offer instead; with a free next price, tick down to 0 and stop. Example: nextPrice 5,
     * nextPriceTime 2 gives two ticks, then a new SelectHomeWaitSpeedInfo whose reply rebinds and
     * restarts the count.
     */
    private fun scheduleCountdown() {
        handler.removeMessages(0)
        val data = speedData ?: return
        if (data.nextPrice > 0) {
            if (data.nextPriceTime > 0) {
                handler.sendEmptyMessageDelayed(0, 1000)
            } else {
                vm.sendIntent(HomeIntent.SelectHomeWaitSpeedInfo(contentId))
            }
        } else if (data.nextPriceTime > 0) {
            handler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    private fun speedUp() {
        // The purchase request and the click event both wait for the confirmation dialog when
        // every wait-for-free episode was already read.
        runIfNotCompleted {
            // The result comes back asynchronously as a UI_BUY_WAIT_SPEED state handled by
            // handleBuyResult.
            vm.sendIntent(HomeIntent.BuyWaitSpeed(contentId))
            speedData?.let { data ->
                val durationSec = remainSeconds(data)
                BiTracker.trackPurchase(
                    context = context,
                    type = EventType.TYPE_PURCHASE_CLICK,
                    comicsId = contentId,
                    module = BiModule.WAIT_FOR_FREE_SPEED_UP,
                    waitForFreeLestTime = durationSec,
                    paramDoAmount = data.nowPrice,
                    purChaseType = PurchaseType.TYPE_TICKET,
                    btnType = ButtonType.TICKET_SPEED_UP,
                    paramSourceFrom = fromType.value
                )
            }
        }
    }

    private fun runIfNotCompleted(action: () -> Unit) {
        val data = speedData
        // With no offer data yet the action runs at once, since there is nothing to check.
        if (data != null && data.completeWaitForFreeEpisode) {
            val dialog = CommonPopupDialogFragment.Builder()
                .setTitle("购买提示")
                .setSubtitle("当前作品等免章节均已阅读，\n加速生成等免券不可阅读付费章节")
                .setLeftButtonText("仍要加速")
                .setRightButtonText("放弃加速")
                .setLeftButtonAction { action() }
                .setRightButtonAction { dismiss() }
                .build()
            FragmentUtils.showDialogFragment(dialog, this, "SpeedHintDialog")
        } else {
            action()
        }
    }

    /** Seconds left until the next wait-for-free ticket: the server's remainTime when it sent one. */
    private fun remainSeconds(data: HomeWaitSpeedViewData): Long = if (remainTimeOverride > 0) {
        // The override is read as milliseconds: 90000 becomes 90 seconds.
        remainTimeOverride / 1000
    } else {
        getWaitForFreeRemainTime(data.rechargesDateTime, AppUtils.serviceTime)
    }

    private fun handleBuyResult(result: BuyWaitSpeedViewData) {
        // Without a binding the whole result is dropped, including the success tracking and the
        // SpeedOver event.
        val binding = this.binding ?: return
        when (result.status) {
            ResultCode.RESULT_OK -> {
                speedData?.let { data ->
                    val durationSec = remainSeconds(data)
                    BiTracker.trackPurchase(
                        context,
                        EventType.TYPE_PURCHASE_SUCCESS,
                        contentId,
                        BiModule.WAIT_FOR_FREE_SPEED_UP,
                        durationSec,
                        data.nowPrice,
                        PurchaseType.TYPE_TICKET,
                        btnType = ButtonType.TICKET_SPEED_UP,
                        paramSourceFrom = fromType.value
                    )
                }
                // Fills the bar completely and shows the finished label before the sheet is
                // dismissed.
                binding.progressSpeed.setProgressOffset(1f)
                binding.tvProgressSpeed.text = getString(R.string.home_wait_speed_over)
                // Tells other screens listening on RxBus that this content's wait ended through a
                // speed-up.
                RxBus.post(SpeedOver(contentId, true))
                // From the viewer no follow-up dialog is shown; every other source gets one.
                if (fromType != EntryType.VIEWER) {
                    showNextDialog(result)
                }
                dismiss()
            }
            // Insufficient cash keeps the sheet open and opens the cash top-up dialog; other
            // failure codes do nothing.
            ResultCode.FAIL_NO_CASH -> {
                showCashDialog()
            }
            else -> {
            }
        }
    }

    private fun showNextDialog(result: BuyWaitSpeedViewData) {
        // The next-episode dialog needs both episodes; if either is missing the generic finished
        // dialog is shown instead.
        if (result.lastEpisodeViewData != null && result.nextEpisodeViewData != null) {
            val dialog = WaitSpeedNextDialogFragment.newInstance(
                contentId,
                result.lastEpisodeViewData,
                result.nextEpisodeViewData
            )
            FragmentUtils.showDialogFragment(dialog, this, "WaitSpeedNextDialog")
        } else {
            FragmentUtils.showDialogFragment(
                WaitSpeedOverDialogFragment.newInstance(true),
                this,
                "WaitSpeedOver"
            )
        }
    }

    private fun showCashDialog() {
        // Nothing opens when no support fragment manager is available.
        getSupportFragmentManager()?.let { fragmentManager ->
            ViewerTicketCashDialogFragment.newInstance(
                contentId,
                0L,
                fromPage = PageType.CONTENT_HOME.id
            ).show(fragmentManager, "ViewerTicketCashDialogFragment")
        }
    }

    private fun showGuide(view: View?, text: String) {
        val current = activity ?: return
        // The guide is skipped when the activity is gone or the button is not visible.
        val target = view?.takeIf { it.visibility == View.VISIBLE } ?: return
        GuideHighlight.newInstance(target)
            .setOnDrawHighLightCallback { canvas, rectF, paint ->
                val radius = current.resources.getDimension(R.dimen.dimen_24)
                paint.isAntiAlias = true
                // An inner blur of 1px softens the edge of the highlighted rounded rectangle drawn
                // over the button.
                paint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.INNER)
                canvas.drawRoundRect(rectF, radius, radius, paint)
            }
            .setLayout(R.layout.guide_home_webtoon)
            .setGravity(Gravity.TOP)
            .setHighLightShape(0)
            .setOnViewAttachedListener { view, _ ->
                val tv = view.findViewById<TextView>(R.id.tvGuideDes)!!
                tv.text = text
            }
            .setOnHighLightClickListener { highlight ->
                highlight.dismiss()
                // Tapping the highlighted area counts as pressing the speed-up button.
                speedUp()
            }
            .setOffsetProvider { outOffset, viewRect, parent ->
                outOffset.x = (viewRect.left - (parent.measuredWidth - viewRect.width() / 2)).toInt()
            }
            .let { item ->
                dialog?.window?.decorView?.findViewById<View>(android.R.id.content)?.let { root ->
                    EasyGuideLayer.with(root)
                        .addItem(item)
                        .setBackgroundColor(color(R.color.any_black_alpha_60, context))
                        .setDismissOnClickOutside(false)
                        .show()
                }
            }
    }

    /**
     * Resolved on each access, so it is null whenever the parent fragment does not implement
     * WaitSpeedProvider.
     */
    private val parentHost: WaitSpeedProvider?
        get() = parentFragment as? WaitSpeedProvider

    override fun initDialogBackground(view: View) {
        // handled inside onViewCreated for custom gradients
    }

    companion object {
        const val TAG = "WaitForFreeSpeed"
        /**
         * The bundle keys must match those read in onCreate; fromType is stored by its value
         * string.
         */
        fun newInstance(
            contentId: String,
            isGuide: Boolean = false,
            fromType: EntryType
        ) = WaitForFreeSpeedDialogFragment().apply {
            arguments = Bundle().apply {
                putString("P_CONTENT_ID", contentId)
                putBoolean("P_GUIDE", isGuide)
                putString("P_FROM_TYPE", fromType.value)
            }
        }
    }
}
