/*
 * Once the ranking list has a nonzero measured size, stops listening, and on tablets or in
 * landscape pads both sides so the content is the max_width dimension plus the column gaps wide.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.tencent.podoteng.R
import app.util.ClickGuard

/**
 * Listen Global Layout To Center RecyclerView On Tablets Or In Landscape Mode
 */
class CenteredPaddingListener(
  private val rankingRecyclerView: View,
  private val fragment: MainRankingFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    if (rankingRecyclerView.measuredWidth <= 0 || rankingRecyclerView.measuredHeight <= 0) return

    // Removed before the tablet check, so the listener runs once even when no padding is set.
    rankingRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

    val targetView = rankingRecyclerView as ScrollHelperRecyclerView
    if (!ClickGuard.isTablet(targetView.context) && !ClickGuard.isLandscape(targetView.context)) return
    val maxWidth = targetView.resources.getDimensionPixelSize(R.dimen.max_width)
    // For example, width 1600, max_width 1200, spacing 4, three spans: (1600 - 1200 - 8) / 2 = 196
    // per side.
    val padding = (targetView.width - maxWidth - MainRankingFragment.itemSpacingPx * (fragment.spanCount - 1)) / 2
    targetView.setPadding(padding, 0, padding, 0)
  }
}
