/*
 * Runs a slot-machine style reward draw inside a dialog fragment. A vertical list of random
 * numbers, with the real amount placed at index itemCount, is scrolled until that entry lands and
 * is then revealed. setupViews fills the list and registers ScrollToPositionListener, which
 * scrolls instantly for a direct draw or over four seconds otherwise. In the animated case, the
 * scroll listener from bindListeners fires once when scrolling stops, reports CODE_LOTTERY and
 * runs playAnimation, which enables the buttons only at its end. Each of the three buttons reports
 * a result code to resultCallback before dismissing.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.extensions.ViewUtils
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils

import com.jalvania.kakaowebtoon.databinding.DialogAttendanceLotteryBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.obnevik.kakaowebtoon.app.popup.adapter.AttendanceLotteryRvAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

import kotlin.random.Random

import kotlinx.parcelize.Parcelize

class AttendanceLotteryDialog : BaseViewDialogFragment<DialogAttendanceLotteryBinding>() {
    companion object {
        const val TAG = "AttendanceLotteryDialog"

        /**
         * Result codes passed to resultCallback. CODE_LOTTERY is sent while the dialog stays open;
         * the close, reward and video-reward codes are each sent right before dismiss.
         */
        const val CODE_CLOSE = 0            // 关闭弹窗
        const val CODE_REWARD = 1           // 领取奖励
        const val CODE_LOTTERY = 2          // 抽奖完成
        const val CODE_REWARD_VIDEO = 3     // 看视频翻倍

        fun newInstance(
            param: Params,
            function: ((Int) -> Unit)? = null
        ) = AttendanceLotteryDialog().apply {
            arguments = bundleOf(
                "PARAMS" to param
            )

            // Only params goes into the arguments. The callback is a plain field, so a recreated
            // dialog has no callback and closes in onCreate.
            this.resultCallback = function
        }
    }

    var resultCallback: ((Int) -> Unit)? = null


    private var params: Params? = null
    /**
     * Becomes true once the landing has been handled or the close button was pressed, so the
     * idle-scroll reveal runs at most once and never after closing.
     */
    private var drawHandled = false
    /**
     * Index where fillItems inserts the real amount, and also the adapter position that the scroll
     * distance and playAnimation target.
     */
    val itemCount = 50
    private val items = mutableListOf<Int>()
    /**
     * Fallback row height in pixels. ScrollToPositionListener replaces it with the first child's
     * measured height before computing the scroll distance.
     */
    var itemHeight = DensityUtils.dpToPx(53)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAttendanceLotteryBinding {
        return DialogAttendanceLotteryBinding.inflate(inflater, container, false)
    }

    override fun initDialogPadding(dialog: Dialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The window is full width with dimen_32 padding on both sides of the decor view, so the
        // card is inset from the screen edges.
        dialog.window?.decorView?.setPadding(resources.getDimensionPixelSize(R.dimen.dimen_32), 0, resources.getDimensionPixelSize(R.dimen.dimen_32), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = arguments?.getParcelable("PARAMS")
        // Without the callback no button could claim the reward, so the dialog closes and the
        // reward stays on the page to claim again.
        if (resultCallback == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.7f)
        // Back presses and outside taps cannot close the dialog, so it can only be left through
        // the three buttons, each of which reports a code first.
        isCancelable = false
        binding?.let {
            setupViews(it)
            bindListeners(it)
        }
    }

    private fun bindListeners(binding: DialogAttendanceLotteryBinding) {
        binding.imgDialogLotteryClose.setOnClickListener(CloseClickListener(true, this))
        binding.tvDialogLotteryBtn.setOnClickListener(LotteryClickListener(true, this))
        binding.tvDialogRewardBtn.setOnClickListener(RewardClickListener(true, this))
        // A direct draw has no reveal phase: its scroll is instant, the amount is already final
        // and the buttons start enabled.
        if (params?.isDirectDraw != true) {
            binding.rvDialogLottery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Scrolling goes idle when the four-second smoothScrollBy ends. The
                    // drawHandled check keeps later idle events, such as those after a drag, from
                    // replaying the reveal or resending CODE_LOTTERY.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !drawHandled) {
                        drawHandled = true
                        params?.run {
                            binding.tvDialogLotteryCash.text = "奖励翻${this.cashMul}倍"
                            playAnimation()
                        }

                        // Sent even if params is null, in which case no reveal animation runs and
                        // the buttons stay disabled.
                        resultCallback?.invoke(CODE_LOTTERY)
                    }
                }
            })
        }
        // The listener only forwards the click to analytics, but setting it makes the view
        // clickable, so taps on it are consumed there.
        binding.viewClick.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
    }

    private fun setupViews(binding: DialogAttendanceLotteryBinding) {
        params?.run {
            // 配置 RecyclerView
            val rv = binding.rvDialogLottery
            // A direct draw lands on rewardCash. The animated draw lands on cashBasic, which
            // playAnimation's count-up later turns into rewardCash.
            if (isDirectDraw) {
                fillItems(rewardCash)
            } else {
                fillItems(cashBasic)
            }
            rv.layoutManager = LinearLayoutManager(rv.context)
            AttendanceLotteryRvAdapter().apply {
                rv.adapter = this
                submitList(items)
            }
            // Scrolling must wait for a layout pass, because the distance depends on a measured
            // row height.
            rv.viewTreeObserver.addOnGlobalLayoutListener(ScrollToPositionListener(binding.rvDialogLottery, this@AttendanceLotteryDialog, this, binding))

            // 配置按钮、文字等状态
            if (isDirectDraw) {
                binding.imgDialogLotteryTitle.setImageResource(R.drawable.ic_get_attendance_lottery)
                binding.tvDialogLotteryMul.isGone = true
                binding.tvDialogLotteryCash.isGone = true
                binding.tvDialogLotteryTip.isVisible = true
                binding.tvDialogLotteryBtn.run {
                    isEnabled = true
                    text = "立即领取"
                }
                binding.tvDialogRewardBtn.run {
                    isVisible = true
                    isEnabled = true
                }
                binding.tvDialogRewardCash.run {
                    isVisible = true
                    // Shows twice the reward, for example 25 becomes 50 DO币, beside the button
                    // that reports CODE_REWARD_VIDEO.
                    text = "${rewardCash * 2} DO币"
                }
            } else {
                binding.imgDialogLotteryTitle.setImageResource(R.drawable.ic_draw_attendance_lottery)
                binding.tvDialogLotteryTip.isGone = true
                binding.tvDialogLotteryCash.run {
                    isVisible = true
                    text = "奖励抽取中…"
                }
                // Both buttons stay disabled until playAnimation's end listener enables them, so
                // no result can be claimed mid-draw.
                binding.tvDialogLotteryBtn.isEnabled = false
                binding.tvDialogRewardBtn.isEnabled = false


                // For a non-default task, the video-reward button and its amount are hidden,
                // leaving one button that still reports CODE_REWARD.
                if (!isDefaultTask) {
                    binding.tvDialogRewardBtn.isGone = true
                    binding.tvDialogRewardCash.isGone = true
                    binding.tvDialogLotteryBtn.setText("前去阅读")

                } else {
                    binding.tvDialogRewardBtn.isVisible = true
                    binding.tvDialogLotteryBtn.setText("立即领取")

                }

                binding.tvDialogLotteryMul.isVisible = true
                binding.tvDialogLotteryMul.text = "${cashMul}倍"
            }

            // 配置渐变背景
            ViewUtils.setGradient(
                binding.gradientView,
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(0xFFE3CCF2.toInt(), 0xFFFFE3C9.toInt(), 0xFFE7EFE1.toInt(), 0xFFE5F6D8.toInt()),
                AppContextHolder.context.resources.getDimension(R.dimen.dimen_24)
            )
        }
    }

    /**
     * Appends 100 random values and inserts cash just before the value that would take index
     * itemCount, giving 101 entries with cash at index 50. Calling it again would append to the
     * existing list without inserting cash, because the size never equals itemCount again.
     */
    private fun fillItems(cash: Int) {
        for (index in 0 until 100) {
            if (items.size == itemCount) {
                items.add(cash)
            }

            // The upper bound is exclusive, so fillers range from 10 to 98.
            val randomNumber = Random.nextInt(10, 99)
            items.add(randomNumber)
        }
    }

    private fun playAnimation() {
        // Captured once so that the end listener uses the same params as the count-up.
        val c = params ?: return

        // This holder exists only while the landed row is attached. If it is null, the count-up
        // updates no text, but the animation still runs and enables the buttons.
        val itemView = binding?.rvDialogLottery?.findViewHolderForAdapterPosition(itemCount)?.itemView
        val textView = itemView?.findViewById<TextView>(R.id.tv_itemAttendanceLottery)

        val mulTv = binding?.tvDialogLotteryMul

        // Two pulses up to 1.3x and back within 600 ms, applied to the multiplier label.
        val mulAnimator = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f, 1.3f, 1.0f).apply {
            interpolator = LinearInterpolator()
            duration = 600
            addUpdateListener {
                scaleView(mulTv, it)
            }
        }

        // 数字从基础值到奖励值的动画
        val valueAnimator = ValueAnimator.ofInt(c.cashBasic, c.rewardCash).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
            addUpdateListener {
                updateCashText(textView, it)
            }
        }


        // 组合动画
        val animatorSet = AnimatorSet().apply {
            // The two animators run back to back: a 600 ms pulse, then a 1000 ms count. The end
            // callback therefore fires about 1.6 s after the scroll lands.
            play(mulAnimator).before(valueAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // A default task announces the reward and shows the doubled amount. Any other task
                // tells the user to view taskText. In both cases the buttons become clickable only
                // here.
                override fun onAnimationEnd(animation: Animator) {
                    binding?.run {
                        if (c.isDefaultTask) {
                            // 恭喜您获得 {cashText} DO币
                            tvDialogLotteryCash.text = "恭喜您获得 ${c.rewardCash} DO币"
                            tvDialogRewardCash.isVisible = true
                            tvDialogRewardCash.text = "${c.rewardCash * 2} DO币"
                        } else {
                            // 观看【{taskName}】后领取今日阅读奖励
                            tvDialogLotteryCash.text = "观看【${c.taskText}】后领取今日阅读奖励"
                        }

                        tvDialogLotteryBtn.isEnabled = true
                        tvDialogRewardBtn.isEnabled = true
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        animatorSet.start()
    }

    private fun scaleView(view: AppCompatTextView?, animation: ValueAnimator) {
        // The cast matches the float values given to ofFloat.
        val value = animation.animatedValue as Float
        view?.scaleX = value
        view?.scaleY = value
    }

    private fun updateCashText(textView: TextView?, animation: ValueAnimator) {
        // The cast matches the int values given to ofInt, so the label steps through whole numbers
        // from cashBasic to rewardCash.
        val value = animation.animatedValue as Int
        textView?.text = "$value DO币"
    }

    /**
     * One-shot layout listener that scrolls the list so the entry at itemCount lands in view.
     */
    private class ScrollToPositionListener(
        private val recycler: View,
        private val dialog: AttendanceLotteryDialog,
        private val params: Params,
        private val binding: DialogAttendanceLotteryBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout can fire before the list has a size. The listener waits for non-zero
            // dimensions, then removes itself so the scroll happens exactly once.
            if (recycler.measuredWidth > 0 && recycler.measuredHeight > 0) {
                recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val firstView = (recycler as RecyclerView).getChildAt(0)
                if (firstView != null) {
                    // Uses the real row height when a child exists; otherwise the dp fallback
                    // stays.
                    dialog.itemHeight = firstView.height
                }
                // With 100 px rows: 49 × 100 + 50 = 4950. This puts the middle of row 49 at the
                // top edge, so the landed row begins half a row below it.
                val distanceToMove = (dialog.itemCount - 1) * dialog.itemHeight + dialog.itemHeight / 2

                if (params.isDirectDraw) {
                    binding.rvDialogLottery.scrollBy(0, distanceToMove)
                } else {
                    // This scroll ending is what lets the idle-state listener in bindListeners
                    // start the reveal.
                    binding.rvDialogLottery.smoothScrollBy(0, distanceToMove, DecelerateInterpolator(), 4000)
                }

            }
        }
    }

    /**
     * Sets drawHandled before dismissing, so a scroll that settles afterwards does not send
     * CODE_LOTTERY or animate a closed dialog.
     */
    private class CloseClickListener constructor(private val preventDoubleClick: Boolean, val dialog: AttendanceLotteryDialog) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (preventDoubleClick) {
                // Every call site passes true, so each press first goes through
                // ClickGuard.checkDoubleClick2 and proceeds only when it returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    dialog.drawHandled = true
                    dialog.resultCallback?.invoke(CODE_CLOSE)
                    dialog.dismiss()
                }
            } else {
                dialog.drawHandled = true
                dialog.resultCallback?.invoke(CODE_CLOSE)
                dialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private class LotteryClickListener constructor(private val preventDoubleClick: Boolean, val dialog: AttendanceLotteryDialog) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (preventDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Reports CODE_REWARD only while the button is enabled, which in the animated
                    // draw means after the reveal has finished.
                    if (v.isEnabled) {
                        dialog.resultCallback?.invoke(CODE_REWARD)
                        dialog.dismiss()
                    }
                }
            } else {
                if (v.isEnabled) {
                    dialog.resultCallback?.invoke(CODE_REWARD)
                    dialog.dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private class RewardClickListener constructor(private val preventDoubleClick: Boolean, val dialog: AttendanceLotteryDialog) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (preventDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (v.isEnabled) {
                        // Reports CODE_REWARD_VIDEO under the same enabled and double-click checks
                        // as the reward button.
                        dialog.resultCallback?.invoke(CODE_REWARD_VIDEO)
                        dialog.dismiss()
                    }
                }
            } else {
                if (v.isEnabled) {
                    dialog.resultCallback?.invoke(CODE_REWARD_VIDEO)
                    dialog.dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Passed through fragment arguments as a Parcelable. rewardCash is the final amount, cashBasic
     * is the count-up's starting value, and cashMul is only displayed.
     */
    @Parcelize
    data class Params(
        val rewardCash: Int,            // 本次奖励金额
        val cashMul: Int,               // 本次奖励倍率
        val cashBasic: Int,             // Cash基础值
        val taskText: String = "",      // 任务文本
        val isDefaultTask: Boolean = false,     // 是否为默认任务
        val isDirectDraw: Boolean = false       // 是否直接抽奖
    ) : Parcelable
}
