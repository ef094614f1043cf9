/*
 * Builds the viewer's settings overlay: toggles backed by viewer preferences, a brightness slider,
 * and buttons for share, screenshot and switching between scroll and page mode. Arguments from
 * newInstance are read in onCreate, then onViewCreated restores the checked states, wires the
 * listeners and plays an entrance animation. Closing always goes the same way: hide fades the
 * close button, then finish starts the exit animation, whose end runs onFinished, onAnimationEnd
 * and any action passed to hide. Every animator is kept in a list so that later steps and
 * onDestroyView can cancel it, and guard flags keep hide, the exit animation and the brightness
 * fades from running twice.
 */
package com.obnevik.kakaowebtoon.app.viewer.setting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import com.jalvania.kakaowebtoon.databinding.ViewerSettingFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.config.AppSettings
import app.event2.RxBus
import app.event2.ViewerSettingEvent
import kotlin.math.min
import viewer.listener.ViewerMenuListener
import app.common.model.ViewerType
import app.util.ClickGuard
import app.util.DensityUtils

class ViewerSettingFragment : BaseViewFragment<ViewerSettingFragmentBinding>() {

    var viewerType: ViewerType? = null
    var isAliveType: Boolean = false
    var episodeId: Long = 0
    var contentId: Long = 0
    var isViewerTypeChangeable: Boolean = false
    var isStopSale: Boolean = false
    private var showBgm: Boolean = false

    /**
     * Runs once, when the exit animation ends, just before onAnimationEnd.
     */
    var onFinished: (() -> Unit)? = null // 动画播放完后回调
    /**
     * Called from two places: when the entrance button animation ends and again when the exit
     * animation ends.
     */
    var onAnimationEnd: (() -> Unit)? = null // 动画结束回调

    var clickHolder: ViewerMenuListener? = null // 点击事件回调

    /**
     * Set while the matching brightness fade is running, so a repeated start in the same direction
     * is ignored. Starting the opposite direction clears the other flag, which lets a fade be
     * reversed partway through.
     */
    var isOnFadeInBrightness = false //调整亮度,渐入
    var isOnFadeOutBrightness = false // 调整亮度,渐出
    private var hideStarted = false // 避免快速连点多次执行
    private var exitStarted = false // exit 动画是否开始执行

    private val viewerPrefLazy = ServiceLocator.inject(ViewerPref::class.java) // 阅读器配置
    private val commonPrefLazy = ServiceLocator.inject(CommonPref::class.java) // 通用配置

    var isScroll: Boolean = true
    /**
     * Holds the close-button fade, the exit animation and the brightness fades; animateBrightness
     * clears it and cancels its contents.
     */
    var animatorList = arrayListOf<ValueAnimator>()
    /**
     * Holds the two entrance animators so that hide can stop them if the user closes the panel
     * during the entrance.
     */
    var startInAnimatorList = arrayListOf<ValueAnimator>()
    var startOutAnimatorList = arrayListOf<ValueAnimator>()

    companion object {
        const val TAG = "ViewerSettingDialogFragment"
        // webtoonId is stored under KEY_WEBTOON_ID and read back into contentId. The keys here
        // must match the ones read in onCreate.
        fun newInstance(
            isScroll: Boolean,
            isViewerTypeChangeable: Boolean,
            isStopSale: Boolean,
            webtoonId: Long,
            episodeId: Long,
            viewerType: ViewerType?,
            showBgm: Boolean,
        ): ViewerSettingFragment {
            val fragment = ViewerSettingFragment()
            val args = Bundle()

            args.putBoolean("KEY_IS_SCROLL", isScroll)
            args.putBoolean("KEY_VIEWER_TYPE_CHANGEABLE", isViewerTypeChangeable)
            args.putBoolean("KEY_IS_STOP_SALE", isStopSale)
            args.putLong("KEY_WEBTOON_ID", webtoonId)
            args.putLong("KEY_EPISODE_ID", episodeId)
            args.putSerializable("KEY_VIEWER_TYPE", viewerType)
            args.putBoolean("KEY_SHOW_BGM", showBgm)
            fragment.arguments = args
            return fragment
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewerSettingFragmentBinding =
        ViewerSettingFragmentBinding.inflate(inflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isScroll = getBoolean("KEY_IS_SCROLL")
            isViewerTypeChangeable = getBoolean("KEY_VIEWER_TYPE_CHANGEABLE")
            isStopSale = getBoolean("KEY_IS_STOP_SALE")
            contentId = getLong("KEY_WEBTOON_ID")
            episodeId = getLong("KEY_EPISODE_ID")
            viewerType = getSerializable("KEY_VIEWER_TYPE") as ViewerType?
            isAliveType = viewerType == ViewerType.ALIVE
            // Defaults to false when the argument is absent, so the BGM button stays hidden.
            showBgm = getBoolean("KEY_SHOW_BGM", false)
        }
    }


    override fun onDestroyView() {
        // Listeners are removed before cancel so that no end callback runs and touches views after
        // the binding is gone.
        animatorList.forEach {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        animatorList.clear()

        startInAnimatorList.forEach {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        startInAnimatorList.clear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked states are restored before setupViews attaches the change listeners, so
        // restoring them does not write preferences back or notify clickHolder.
        applyCheckedState()
        setupViews()
        playEntranceAnimation()
    }

    // 应用选中状态
    private fun applyCheckedState() {
        val binding = binding ?: return

        binding.viewerSettingZoomButton.isChecked = viewerPref.isZoomEnabled
        binding.viewerSettingSeenPositionButton.isChecked = viewerPref.isSeenPositionEnabled
        binding.viewerSettingAutoScrollButton.isChecked =viewerPref.isAutoScrollEnabled

        // When offline, both toggles are shown as checked whatever is stored. setupViews also
        // disables them.
        if (commonPref.isOffline) {
            binding.viewerSettingPreviewCommentButton.isChecked = true
            binding.viewerSettingBgmButton.isChecked = true
        } else {
            binding.viewerSettingPreviewCommentButton.isChecked = viewerPref.isPreviewCommentEnabled
            binding.viewerSettingBgmButton.isChecked = viewerPref.isBgmEnabled
        }
    }

    // 设置视图事件
    private fun setupViews() {
        val binding = binding ?: return

        // Tapping the surrounding layout notifies clickHolder at once and then closes, while the
        // plain close paths only close.
        binding.settingLayout.setOnClickListener {
            if (true) {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder?.onCloseClick()
                    hide()
                }
            } else {
                clickHolder?.onCloseClick()
                hide()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.viewerSettingButtonLayout.setOnClickListener {
            if (true) {
                if (!ClickGuard.checkDoubleClick2()) {
                    hide()
                }
            } else {
                hide()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.viewerSettingZoomButton.run {
            visibility = if (isAliveType) View.GONE else View.VISIBLE
            setOnCheckedChangeListener { compoundButton, b ->
                viewerPref.isZoomEnabled = b
                clickHolder?.onZoomChanged(b)
                // The only toggle that also broadcasts its new state on RxBus.
                RxBus.post(ViewerSettingEvent("INTENT_ACTION_USING_VIEWER_ZOOM", b))
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
            }
        }

        binding.viewerSettingPreviewCommentButton.run {
            visibility = if (isAliveType) View.GONE else View.VISIBLE
            isEnabled = !commonPref.isOffline
            setOnCheckedChangeListener { compoundButton, b ->
                viewerPref.isPreviewCommentEnabled = b
                clickHolder?.onPreviewCommentChanged(b)
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
            }
        }

        binding.viewerSettingAutoScrollButton.run {
            visibility = if (isAliveType) View.GONE else View.VISIBLE
            setOnCheckedChangeListener { compoundButton, b ->
                viewerPref.isAutoScrollEnabled = b
                clickHolder?.onAutoScrollChanged(b)
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
            }
        }

        binding.viewerSettingSeenPositionButton.setOnCheckedChangeListener { compoundButton, b ->
            viewerPref.isSeenPositionEnabled = b
            clickHolder?.onSeenPositionChanged(b)
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
        }

        binding.viewerSettingBgmButton.run {
            visibility = if (isAliveType || !showBgm) View.GONE else View.VISIBLE
            isEnabled = !commonPref.isOffline
            setOnCheckedChangeListener { compoundButton, b ->
                viewerPref.isBgmEnabled = b
                clickHolder?.onBgmChanged(b)
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
            }
        }

        binding.viewerSettingShareButton.run {
            visibility = if (isStopSale || !AppSettings.isCanShare()) View.GONE else View.VISIBLE
            isEnabled = !commonPref.isOffline
            // The share action is passed to hide, so it runs only after the fade and exit
            // animations have finished.
            setOnClickListener {
                if (true) {
                    if (!ClickGuard.checkDoubleClick2()) {
                        hide {
                            clickHolder?.onShareClick()
                        }
                    }
                } else {
                    hide {
                        clickHolder?.onShareClick()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        binding.viewerSettingScreenshotButton.run {
            visibility = if (isAliveType) View.GONE else View.VISIBLE
            setOnClickListener {
                if (true) {
                    if (!ClickGuard.checkDoubleClick2()) {
                        hide {
                            clickHolder?.onScreenshotClick()
                        }
                    }
                } else {
                    hide {
                        clickHolder?.onScreenshotClick()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        binding.viewerSettingViewerTypeChangeButton.run {
            if (isAliveType) {
                visibility = View.GONE
            } else {
                // The label and icon name the mode the user would switch to. A scroll viewer shows
                // the page option, and the click passes !isScroll.
                text = getString(if (isScroll) R.string.viewer_setting_view_page_button else R.string.viewer_setting_view_scroll_button)
                setCompoundDrawablesWithIntrinsicBounds(if (isScroll) R.drawable.ic_viewer_setting_pageview else R.drawable.ic_viewer_setting_scrollview, 0, 0, 0)
                visibility = if (isViewerTypeChangeable) View.VISIBLE else View.GONE
                setOnClickListener {
                    if (true) {
                        if (!ClickGuard.checkDoubleClick2()) {
                            hide {
                                clickHolder?.onViewerTypeClick(!isScroll)
                            }
                        }
                    } else {
                        hide {
                            clickHolder?.onViewerTypeClick(!isScroll)
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        binding.viewerSettingCloseButton.setOnClickListener {
            if (true) {
                if (!ClickGuard.checkDoubleClick2()) {
                    hide()
                }
            } else {
                hide()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.viewerSettingBrightSeekBar.run {
            // The stored value is applied before the listener is attached, so restoring it does
            // not call onChangeBrightness.
            progress = viewerPref.brightness
            setOnSeekBarChangeListener(brightnessListener)
        }

    }

    /**
     * Runs at most once per fragment instance, because hideStarted is never reset. It stops the
     * entrance animators first, removing their listeners so the entrance end callback does not
     * fire. The 250 ms fade of the close button then leads into finish(function). If the binding
     * is gone, the method returns after setting the flag and nothing is animated.
     */
    internal fun hide(function: (() -> Unit)? = null) {
        if (hideStarted) return
        hideStarted = true

        startInAnimatorList.forEach {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
        val binding = binding ?: return

        // 执行动画
        val fadeAnimator = ValueAnimator.ofFloat(1f, 0f)
        fadeAnimator.duration = 250
        // 每一帧动画执行时，更新透明度
        fadeAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.viewerSettingCloseButton.alpha = value
        }
        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Sets the end value explicitly, since a cancelled fade can stop short of 0.
                binding.viewerSettingCloseButton.alpha = 0f
                // Resolves to the overload that takes a callback, so it goes straight to the exit
                // animation and does not loop back into hide.
                finish(function)
            }
        })
        animatorList.add(fadeAnimator)
        fadeAnimator.start()

    }

    /**
     * Resolves the injected holders on each access instead of keeping the instances in fields.
     */
    private val viewerPref: ViewerPref get() = viewerPrefLazy.value

    private val commonPref: CommonPref get() = commonPrefLazy.value

    private val brightnessListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Fires for every progress change, including drags. Each value goes to clickHolder and is
        // written to the preference.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            clickHolder?.onChangeBrightness(progress)
            viewerPref.brightness = progress
        }

        // While the user drags the slider, the rest of the panel fades out, and it fades back in
        // on release.
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            setTrackingBrightness(true)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            setTrackingBrightness(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
        }
    }

    // 显示动画
    private fun playEntranceAnimation() {
        val binding = binding ?: return
        // Background and close button fade in together over 400 ms.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400

            addUpdateListener {
                val fraction = it.animatedValue as Float

                //设置遮罩和关闭按钮的 alpha
                binding.viewerSettingBgView.alpha = fraction
                binding.viewerSettingCloseButton.alpha = fraction
            }
            startInAnimatorList.add(this)
        }.start()

        // 获取按钮数量
        val buttonCount = binding.viewerSettingButtonLayout.childCount

        // 按钮动画
        ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 200
            duration = 400
            interpolator = LinearInterpolator()

            addUpdateListener {
                updateButtonsAlpha(buttonCount, it.animatedValue as Float, false)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd?.invoke()
                }
            })

            // 加入 list 管控
            startInAnimatorList.add(this)
        }.start()
    }

    // 执行退出动画，播放动画
    fun finish(endCallback: (() -> Unit)? = null) {
        playExitAnimation(endCallback)
    }

    // 无回调时，先淡出关闭按钮再执行退出动画
    fun finish() {
        hide()
    }

    private fun playExitAnimation(onEnd: (() -> Unit)?) {
        // exitStarted is never reset, so later calls do nothing, including the one from a hide
        // fade that was cancelled after the exit had already begun.
        if (exitStarted) return
        exitStarted = true

        val binding = binding ?: return
        val buttonCount = binding.viewerSettingButtonLayout.childCount

        // Runs the stagger from 1 to 0, so buttons fade out in reverse order: the last child
        // disappears first.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 400
            addUpdateListener {
                updateButtonsAlpha(buttonCount, it.animatedValue as Float, true)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The order is onFinished, then onAnimationEnd, then the caller's action, such
                    // as share or screenshot.
                    onFinished?.invoke()
                    onAnimationEnd?.invoke()
                    onEnd?.invoke()
                }
            })
            animatorList.add(this)
        }.start()
    }

    // 批量更新按钮透明度和位移
    private fun updateButtonsAlpha(childCount: Int, progress: Float, isExit: Boolean) {
        val binding = binding ?: return
        val STEP_OFFSET = 0.07f // 每个按钮等待时间
        val delta = 1f / childCount
        // Capping the step at 1/childCount keeps scale from going negative. With 15 children the
        // step becomes 1/15 and each window is also 1/15 long.
        val offset = min(delta, STEP_OFFSET)
        val scale = 1f - (childCount - 1) * offset

        if (isExit && progress !in 0.5f..1f && progress in 0f..0.5f) {
            // During exit, the background stays at its current alpha for the first half and then
            // fades linearly. At progress 0.25 its alpha is 0.5.
            binding.viewerSettingBgView.alpha = 2 * progress
        }

        (0 until childCount).forEach { index ->
            val view = binding.viewerSettingButtonLayout.getChildAt(index) ?: return@forEach

            val startTime = offset * index // 每个按钮等待时间
            val endTime = startTime + scale
            val alpha = when {
                progress < startTime -> 0f
                progress > endTime -> 1f
                else -> (progress - startTime) / scale
            }
            // A hidden child rests 15 dp to the left (negative x) and slides to 0 as its alpha
            // reaches 1.
            val translateX = (1f - alpha) * DensityUtils.dpToPx(-15)

            view.alpha = alpha
            view.translationX = translateX
        }
    }

    // 开始调整亮度，淡出设置面板
    private fun startFadeOutBrightness() {
        if (isOnFadeOutBrightness) return
        isOnFadeOutBrightness = true
        isOnFadeInBrightness = false
        animateBrightness(1f, 0f) {
            isOnFadeOutBrightness = false
        }
    }

    // 结束调整亮度，淡入设置面板
    private fun startFadeInBrightness() {
        if (isOnFadeInBrightness) return
        isOnFadeInBrightness = true
        isOnFadeOutBrightness = false
        animateBrightness(0f, 1f) {
            isOnFadeOutBrightness = false
        }
    }

    /** 调整亮度幕布 **/
    private fun animateBrightness(from: Float, to: Float, onEnd: () -> Unit) {
        // A copy is walked: cancelling the hide fade starts the exit animation, which joins
        // animatorList and stays there.
        val iterator = ArrayList(animatorList).iterator()
        animatorList.clear()
        while (iterator.hasNext()) {
            val animator = iterator.next()
            animator.removeAllUpdateListeners()
            animator.cancel()
        }

        // A 150 ms fade from the current direction's start value. It jumps to from rather than
        // resuming at the alpha where any cancelled fade stopped.
        val animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 150
            addUpdateListener { updateViewAlpha(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
        }
        animatorList.add(animator)
        animator.start()
    }

    /**
     * Covers the background and the option buttons only. The brightness slider and the close
     * button keep their alpha, so the slider stays visible while the panel fades.
     */
    private fun updateViewAlpha(animation: ValueAnimator) {
        val binding = binding ?: return
        val value = animation.animatedValue as Float
        binding.viewerSettingBgView.alpha = value
        binding.viewerSettingZoomButton.alpha = value
        binding.viewerSettingPreviewCommentButton.alpha = value
        binding.viewerSettingSeenPositionButton.alpha = value
        binding.viewerSettingAutoScrollButton.alpha = value
        binding.viewerSettingBgmButton.alpha = value
        binding.viewerSettingShareButton.alpha = value
        binding.viewerSettingScreenshotButton.alpha = value
        binding.viewerSettingViewerTypeChangeButton.alpha = value
    }

    private fun setTrackingBrightness(isTracking: Boolean) {
        if (isTracking) {
            startFadeOutBrightness()
        } else {
            startFadeInBrightness()
        }
    }

}
