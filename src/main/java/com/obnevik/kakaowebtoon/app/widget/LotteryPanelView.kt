/*
 * An eight-cell lottery panel that steps a highlight around its cells on a main-thread handler
 * until the highlight lands on the target reward. A click on the draw layout passes ClickGuard and
 * a 400 ms throttleFirst on an Rx stream. startLottery then asks the draw listener for permission,
 * resets state and posts the first tick. Each StartSlowly message focuses cell tickCount modulo
 * the cell count and schedules the next tick 100 ms later. After more than 2400 counted
 * milliseconds, once that cell equals the target, StopAtPosition is posted instead and fires both
 * end callbacks. Pending ticks are saved on detach and re-posted on attach.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalvania.kakaowebtoon.databinding.LayoutLotteryPanelBinding
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class LotteryPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    companion object {
        const val TAG = "LotteryPanelView"
    }

    private var binding: LayoutLotteryPanelBinding? = null
    /**
     * Captured when setupClicks subscribes, since Observable.create runs its body at subscription;
     * DrawClickListener pushes clicks into it.
     */
    private var clickEmitter: ObservableEmitter<Int>? = null
    private var giftLotteryData: EventViewData.EventCustom.GiftLotteryData? = null
    private var onLotteryListener: LotteryDrawListener? = null
    private var onLotteryAnimListener: LotteryAnimListener? = null
    /**
     * List order is the order the highlight visits, and index i also receives rewardList[i] in
     * updateUI.
     */
    private val itemViews = mutableListOf<LotteryPanelItemView>()
    private var focusedIndex = -1
    /**
     * -1 means the result is not known yet, so the spin keeps looping until a target is set.
     */
    private var targetPosition = -1

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Unfocus the previous cell first, so at most one cell is highlighted.
            if (this@LotteryPanelView.focusedIndex != -1) {
                itemViews.getOrNull(focusedIndex)?.setFocus(false)
            }
            val nextRuntime: Int
            when (msg.what) {
                MsgType.StartSlowly -> {
                    // For example, tickCount 10 over 8 cells focuses cell 2.
                    nextRuntime = currentSelected
                    val view1 = itemViews.getOrNull(nextRuntime)
                    view1?.setFocus(true)
                    // scheduleTick runs before tickCount++, so its target check compares the cell
                    // just focused.
                    scheduleTick()
                    focusedIndex = nextRuntime
                    tickCount++
                }
                MsgType.StopAtPosition -> {
                    // focusedIndex already equals the target here, so the unfocus above is undone
                    // and the target stays lit.
                    itemViews.getOrNull(targetPosition)?.setFocus(true)
                    onLotteryListener?.onDrawLotteryEnd()
                    onLotteryAnimListener?.onLotteryAnimEnd()
                }
            }
        }
    }
    private var tickCount = 0
    private var elapsedMillis = 0L
    private val currentSelected: Int
        get() = tickCount % itemViews.size


    private fun clearMessages() {
        if (handler.hasMessages(MsgType.StartSlowly)) {
            handler.removeMessages(MsgType.StartSlowly)
        }
        if (handler.hasMessages(MsgType.StopAtPosition)) {
            handler.removeMessages(MsgType.StopAtPosition)
        }
    }

    /**
     * 0 means nothing to resume; the message ids start at 256, so 0 never collides.
     */
    private var pausedMsg = 0

    override fun onDetachedFromWindow() {
        pausedMsg = when {
            handler.hasMessages(MsgType.StartSlowly) -> MsgType.StartSlowly
            handler.hasMessages(MsgType.StopAtPosition) -> MsgType.StopAtPosition
            else -> 0
        }
        clearMessages()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pausedMsg != 0) {
            // tickCount and elapsedMillis survive detachment, so the spin resumes where it
            // stopped, 100 ms after reattaching.
            handler.sendEmptyMessageDelayed(pausedMsg, 100)
            pausedMsg = 0
        }
    }

    private fun clearItemFocus() {
        itemViews.forEach { view ->
            view.setFocus(false)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutLotteryPanelBinding.inflate(inflater, this, true)
        initItemViews()
        setupClicks()
    }

    private fun setupClicks() {
        val dataBinding = this.binding ?: return
        Observable.create<Int> { emitter ->
            this.clickEmitter = emitter
        }.throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe {
            startLottery()
        }

        dataBinding.panelDrawLayout.setOnClickListener(DrawClickListener(true, this))
    }

    private fun initItemViews() {
        val dataBinding = this.binding ?: return
        // Clearing first keeps repeated calls from duplicating cells.
        itemViews.clear()
        // Bindings are added out of numeric order because this sequence defines the highlight's
        // path.
        itemViews.add(dataBinding.panelItem1)
        itemViews.add(dataBinding.panelItem2)
        itemViews.add(dataBinding.panelItem3)
        itemViews.add(dataBinding.panelItem5)
        itemViews.add(dataBinding.panelItem8)
        itemViews.add(dataBinding.panelItem7)
        itemViews.add(dataBinding.panelItem6)
        itemViews.add(dataBinding.panelItem4)
        resetState()
    }

    /**
     *
     * 当前速度：每100ms一个tick 转速
     * 超过2400ms时，获取当前选择position是否等于目标position,等于时，发送停止转动的消息
     */
    private fun scheduleTick() {
        // A negative target means keep ticking.
        if (targetPosition >= 0) {
            // elapsedMillis grows by 100 per tick, so this first holds after 25 ticks. Then at
            // most 7 more ticks pass before currentSelected reaches any target below 8.
            if (elapsedMillis > MsgType.MaxTime && currentSelected == targetPosition) {
                handler.sendEmptyMessageDelayed(MsgType.StopAtPosition, 100)
            } else {
                handler.sendEmptyMessageDelayed(MsgType.StartSlowly, 100)
            }
        } else {
            handler.sendEmptyMessageDelayed(MsgType.StartSlowly, 100)
        }
        // This counts scheduled delays, not wall-clock time.
        elapsedMillis = elapsedMillis.plus(100)
    }

    /**
     * 重置状态
     */
    private fun resetState() {
        clearItemFocus()
        // Cancelling pending messages prevents two tick loops running at once.
        clearMessages()
        targetPosition = -1
        focusedIndex = -1
        tickCount = 0
        elapsedMillis = 0L
        pausedMsg = 0
    }


    /**
     * 开始转动转盘
     */
    private fun startLottery() {
        val data = giftLotteryData ?: return
        // A missing listener or a false answer aborts before any state or animation changes.
        val treat = onLotteryListener?.onDrawLotteryStart(data) ?: false
        if (treat == false) return
        // This clears targetPosition, so a target set before or during onDrawLotteryStart is lost.
        // Only a target set after this call can stop the spin.
        resetState()
        onLotteryAnimListener?.onLotteryAnimStart()
        handler.sendEmptyMessage(MsgType.StartSlowly)
    }

    fun setLotteryButtonEnable(enable: Boolean) {
        val dataBinding = this.binding ?: return
        dataBinding.panelDrawLayout.isEnabled = enable
    }

    /**
     * 设置目标position
     */
    fun setLotteryTargetPosition(targetPos: Int) {
        // currentSelected stays below the cell count, so only targets in that range can stop the
        // spin.
        targetPosition = targetPos
    }

    fun setOnLotteryAnimListener(lotteryAnimListener: LotteryAnimListener) {
        onLotteryAnimListener = lotteryAnimListener
    }

    fun setOnLotteryListener(lotteryListener: LotteryDrawListener) {
        onLotteryListener = lotteryListener
    }

    /**
     * 抽奖失败是回调
     */
    fun updateDrawLotteryFailure() {
        // Stops the spin and clears highlights; only the animation listener is told, and
        // onDrawLotteryEnd is not called.
        resetState()
        onLotteryAnimListener?.onLotteryAnimEnd()
    }

    fun updateUI(item: EventViewData.EventCustom.GiftLotteryData?) {
        item ?: return
        val dataBinding = this.binding ?: return
        giftLotteryData = item
        dataBinding.drawLotteryButton.text = "抽奖券：" + item.ticketLeftCount + "张"

        // A null or short rewardList passes null to the extra cells, which then keep their old
        // content.
        itemViews.forEachIndexed { index, view ->
            view.updateUI(item.rewardList?.getOrNull(index))
        }
    }

    private object MsgType {
        const val StartSlowly = 256
        const val StopAtPosition = 257
        /**
         * Milliseconds, compared against elapsedMillis in scheduleTick.
         */
        const val MaxTime = 2400
    }

    class DrawClickListener(
        private val throttle: Boolean, private val panel: LotteryPanelView
    ) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (throttle) {
                // The emission is sent only when ClickGuard.checkDoubleClick2 returns false; the
                // Rx throttle applies on top of this check.
                if (!ClickGuard.checkDoubleClick2()) {
                    panel.clickEmitter?.onNext(1)
                }
            } else {
                panel.clickEmitter?.onNext(1)
            }
            // Tracking runs for every click, including ones the guards drop.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
