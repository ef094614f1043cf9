/*
 * A horizontal footer for the refresh layout that only shows a label and never stays in a loading
 * state. It inflates its layout into itself and turns off auto load-more once the kernel is handed
 * over. When its start animator runs, it moves the kernel straight to None and then to LoadFinish.
 * The label changes only for ReleaseToLoad.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jalvania.kakaowebtoon.databinding.NewsHorizontalFooterLayoutBinding
import com.scwang.smart.refresh.horizontal.HorizontalFooter
import com.scwang.smart.refresh.layout.constant.RefreshState

class NewsHorizontalFooter(
    context: Context?,
    attrs: AttributeSet? = null
) : HorizontalFooter(context, attrs) {

    private var binding: NewsHorizontalFooterLayoutBinding? = null
    /**
     * Captured in onInitialized; until then onStartAnimator has no kernel and changes no state.
     */
    private var kernel: RefreshKernel? = null

    init {
        binding = NewsHorizontalFooterLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onInitialized(kernel, height, maxDragHeight)
        this.kernel = kernel
        // Auto load-more is turned off, so the footer only reacts when the user drags it.
        kernel.refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onStartAnimator(refreshLayout, height, maxDragHeight)

        // The kernel goes to None and then to LoadFinish, so a load ends as soon as it starts.
        kernel?.apply {
            setState(RefreshState.None)
            setState(RefreshState.LoadFinish)
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)

        val binding = binding ?: return

        // ReleaseToLoad means the drag has passed the release point; every other state shows the
        // default label.
        if (newState == RefreshState.ReleaseToLoad) {
            binding.footerText.text = "松开跳转"
        } else {
            binding.footerText.text = "查看更多"
        }
    }

}
