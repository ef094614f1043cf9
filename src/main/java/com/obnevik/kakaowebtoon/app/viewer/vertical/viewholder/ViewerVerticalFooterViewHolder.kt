/*
 * Drives the footer shown below the episode's pages from pull-up refresh states. onStateChanged
 * maps each RefreshState to a title text and switches between a static arrow and an animation
 * view. It also starts or stops that animation and vibrates when the user reaches the release
 * point. onBind resets the footer to the pull-up state.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalFooterViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R
import app.extensions.setVisibility
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.util.AppContextHolder

class ViewerVerticalFooterViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<ViewerVerticalFooterViewHolderBinding, ViewerWebtoonViewData.FooterViewData>(
        parent,
        R.layout.viewer_vertical_footer_view_holder
    ),
    StateChangeListener {

    private val pullUpText = "继续上拉查看下一话"
    private val loadingText = "即将切换至下一话"

    /**
     * With isVisible true, the arrow shows and the animation view hides; false does the reverse. A
     * view is only touched when its current state disagrees with the target. For example,
     * isVisible=true with the arrow GONE gives arrowHidden=true, so the arrow is set visible. A
     * VISIBLE animation view gives lottieShown=true, so it is hidden.
     */
    private fun definedUiInteractionProcessing(isVisible: Boolean) {
        val arrowHidden = binding.imgItemViewerFooterArrow.visibility != View.VISIBLE
        if (arrowHidden == isVisible) {
            binding.imgItemViewerFooterArrow.setVisibility(isVisible)
        }

        val lottieShown = binding.imgItemViewerFooterAnim.visibility == View.VISIBLE
        if (lottieShown == isVisible) {
            binding.imgItemViewerFooterAnim.setVisibility(isVisible.not())
        }
    }

    private fun startLoadingAnim() {
        // Guarded so that repeated ReleaseToLoad callbacks do not restart an animation that is
        // already running.
        if (binding.imgItemViewerFooterAnim.isAnimating.not()) {
            binding.imgItemViewerFooterAnim.playAnimation()
        }
    }

    private fun stopLoadingAnim() {
        if (binding.imgItemViewerFooterAnim.isAnimating) {
            binding.imgItemViewerFooterAnim.cancelAnimation()
        }
    }

    private fun vibrate() {
        val vib = AppContextHolder.context
            .getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // Skipped when the service is missing or the device has no vibrator. Otherwise it gives a
        // 30 ms pulse.
        if (vib != null && vib.hasVibrator()) vib.vibrate(30)
    }

    override fun onStateChanged(state: RefreshState, success: Boolean) {
        when (state) {
            RefreshState.PullUpToLoad -> {
                binding.tvItemViewerFooterTitle.text = pullUpText
                definedUiInteractionProcessing(true)
            }
            // Loading and LoadReleased swap in the animation view but, unlike ReleaseToLoad, do
            // not start it.
            RefreshState.Loading, RefreshState.LoadReleased -> {
                binding.tvItemViewerFooterTitle.text = loadingText
                definedUiInteractionProcessing(false) }
            RefreshState.ReleaseToLoad -> {
                binding.tvItemViewerFooterTitle.text = loadingText
                definedUiInteractionProcessing(false)
                startLoadingAnim()
            }
            // LoadFinish only stops the animation and leaves the text and view visibility as they
            // were.
            RefreshState.LoadFinish -> { stopLoadingAnim() }
            else -> {}
        }
        // Only ReleaseToLoad gives haptic feedback, once per callback with that state.
        if (state == RefreshState.ReleaseToLoad) {
            vibrate()
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.FooterViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Resets to the pull-up state because a recycled holder may still show the text and views
        // of the loading states.
        onStateChanged(RefreshState.PullUpToLoad, false)
    }
}
