/*
 * Renders the header row at the top of the vertical viewer, which acts as the pull-down indicator
 * for loading the previous episode. onStateChanged maps each RefreshState to a title text and
 * decides whether the arrow or the loading animation is visible. It also starts or stops that
 * animation and gives a short vibration when the pull passes the release threshold. onBind sends
 * the PullDownToRefresh state each time, so a reused holder starts from the pull prompt.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.content.Context
import android.os.Vibrator
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.extensions.setVisibility
import app.util.AppContextHolder
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalHeaderViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 竖版viewer的头部列表项的viewHolder，上一次内容
 */
class ViewerVerticalHeaderViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ViewerVerticalHeaderViewHolderBinding, ViewerWebtoonViewData.HeaderViewData>(parent, R.layout.viewer_vertical_header_view_holder),
    StateChangeListener {

    /**
     * Prompt shown while pulling but not yet past the release threshold; it reads as "keep pulling
     * down to see the previous episode".
     */
    private var pullDownRefreshText = "继续下拉查看上一话"
    private var releaseRefreshText = "即将切换至上一话"

    /**
     * 设定刷新指示动画的显示
     */
    private fun updateIndicatorVisibility(isShowArrow: Boolean) {
        // The arrow and the animation view are kept mutually exclusive: the arrow shows when
        // isShowArrow is true and the animation when it is false; each is changed only when its
        // current visibility differs.
        if (binding.imgItemViewerHeaderArrow.isVisible != isShowArrow) {
            binding.imgItemViewerHeaderArrow.setVisibility(isShowArrow)
        }
        // The animation view being visible exactly when the arrow should be means it is in the
        // wrong state, so it is flipped to !isShowArrow.
        if (binding.imgItemViewerHeaderAnim.isVisible == isShowArrow) {
            binding.imgItemViewerHeaderAnim.setVisibility(!isShowArrow)
        }
    }

    /**
     * 播放刷新加载动画
     */
    private fun playLoadingAnimation() {
        // The guard means a call while the animation is already running leaves that playback
        // alone.
        if (!binding.imgItemViewerHeaderAnim.isAnimating) {
            binding.imgItemViewerHeaderAnim.playAnimation()
        }
    }

    /**
     * 取消刷新加载动画
     */
    private fun cancelLoadingAnimation() {
        if (binding.imgItemViewerHeaderAnim.isAnimating) {
            binding.imgItemViewerHeaderAnim.cancelAnimation()
        }
    }

    private fun vibrate() {
        // The safe cast yields null if the service is missing, and hasVibrator() skips devices
        // without hardware; the pulse lasts 30 ms.
        val vibrator = AppContextHolder.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator?.hasVibrator() == true) {
            vibrator.vibrate(30L)
        }
    }

    override fun onStateChanged(state: RefreshState, success: Boolean) {
        when (state) {
            RefreshState.PullDownToRefresh -> {
                binding.tvItemViewerHeaderTitle.text = pullDownRefreshText
                updateIndicatorVisibility(true)
            }
            RefreshState.ReleaseToRefresh -> {
                binding.tvItemViewerHeaderTitle.text = releaseRefreshText
                updateIndicatorVisibility(false)
                playLoadingAnimation()
            }
            // These states keep the release text and hidden arrow but do not start the animation;
            // an animation started at ReleaseToRefresh runs until RefreshFinish cancels it.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                binding.tvItemViewerHeaderTitle.text = releaseRefreshText
                updateIndicatorVisibility(false)
            }
            RefreshState.RefreshFinish -> cancelLoadingAnimation()
            else -> {
                // do nothing
            }
        }
        // Vibration fires only on entering ReleaseToRefresh, after the text and visibility for
        // that state are already set.
        if (state == RefreshState.ReleaseToRefresh) {
            // 进入可释放刷新状态时触发震动
            vibrate()
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.HeaderViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Puts a reused holder back into the initial pull prompt with the arrow shown.
        onStateChanged(RefreshState.PullDownToRefresh, false)
    }

}
