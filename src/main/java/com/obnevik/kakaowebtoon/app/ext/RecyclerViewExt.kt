/*
 * Gathers RecyclerView extensions for sizing, scrolling and list updates. The two layout-manager
 * helpers install a manager and then call limitMaxWidth. On tablets or in landscape, limitMaxWidth
 * pads the list so its content stays within the max_width dimension. getItemMaxWidth computes the
 * matching cell width from the screen width, leaving a 4 px gap between columns. updateLikeStatus
 * changes one item's subscription flags and pushes the list back into a BaseAdapter.
 */
package com.obnevik.kakaowebtoon.app.ext

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.framework.repository.SubscribeState
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import kotlin.math.sqrt
import app.page.empty.ViewHolderItem
import app.util.ClickGuard
import app.util.DensityUtils

/**
 * Example: with a 2000 px screen, max_width 1200 and 3 columns, cover = (2000-1200-8)/2 = 396 and
 * each cell is (2000-792-8)/3 = 400 px. On a phone in portrait the whole screen width is split, so
 * a 1080 px screen gives (1080-8)/3 = 357 px.
 */
fun RecyclerView.getItemMaxWidth(columns: Int = 1): Int {
    val width = CommonUtil.getScreenWidth(this.context)
    if (ClickGuard.isTablet(this.context) || ClickGuard.isLandscape(this.context)) {
        val maxWidth = this.context.resources.getDimensionPixelSize(R.dimen.max_width)
        if (width > maxWidth) {
            val cover = (width - maxWidth - (columns - 1) * 4) / 2
            return ((width - cover * 2 - (columns - 1) * 4) / columns)
        }
    }
    return ((width - (columns - 1) * 4) / columns)
}

/**
 * Padding is set only after a layout pass, because the view's width is not known before then.
 */
fun RecyclerView.limitMaxWidth(margin: Int, columns: Int) {
    if (ClickGuard.isTablet(this.context) || ClickGuard.isLandscape(this.context)) {
        this.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Until the view has a real measured size the listener stays attached, and it
                // removes itself on the first pass with a size, so the padding is applied once.
                if (this@limitMaxWidth.measuredWidth > 0 && this@limitMaxWidth.measuredHeight > 0) {
                    this@limitMaxWidth.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxWidth = this@limitMaxWidth.resources.getDimensionPixelSize(R.dimen.max_width)
                    if (this@limitMaxWidth.width > maxWidth) {
                        // Example: a width of 2000, max_width 1200, margin 8 and 3 columns give a
                        // padding of (2000-1200-16)/2 = 392 on each side; top and bottom padding
                        // are kept.
                        val cover = (this@limitMaxWidth.width - maxWidth - margin * (columns - 1)) / 2
                        this@limitMaxWidth.setPadding(cover, this@limitMaxWidth.paddingTop, cover, this@limitMaxWidth.paddingBottom)
                    }
                }
            }
        })
    }
}

/**
 * Scrolls smoothly so that the item at position ends up with its top edge aligned to the top of
 * the list, not just scrolled into view.
 */
fun RecyclerView.smoothScrollToPositionAndTop(position: Int) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {

        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: Action
        ) {
            val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
            // A vertical preference of -1 means snap to start, which places the target at the top.
            val dy = calculateDyToMakeVisible(targetView, -1)
            // The duration comes from the straight-line distance; a time of 0 means no update is
            // sent.
            val distance = sqrt((dx * dx + dy * dy).toDouble())
            val time = calculateTimeForDeceleration(distance.toInt())
            if (time > 0) {
                action.update(-dx, -dy, time, mDecelerateInterpolator)
            }
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * mapIndexed returns the same item objects, so the matching item is changed in place and a new
 * list holding those objects is submitted.
 */
fun <DATA: ViewHolderItem<*>> updateLikeStatus(adapter: BaseAdapter<DATA>?, position: Int, subscribe: Boolean, subscribeStatus:Boolean) {
    adapter?.currentList?.mapIndexed { index, item ->
        if(index == position && item is SubscribeState) {
            item.isSubscribe = subscribe
            item.subscribeStatus = subscribeStatus
        }
        item
    }?.let { list ->
        position.takeIf { it >= 0 }?.apply {
            adapter.submitList(list)
            // Passing the item as the payload lets a bound holder update only the changed part.
            adapter.notifyItemChanged(this, list[this])
        }
    }
}

/**
 * A columns value of 0 reads the count from the main_grid_list_column_count resource. The dp
 * spacing is converted to pixels and passed to limitMaxWidth as the gap between columns.
 */
fun RecyclerView.useGridLayoutManager(
    columns: Int = 0, //默认取配置文件
    spacingDp: Int = 2,
    limitWidth: Boolean = true,
): GridLayoutManager {
    val column = if (columns == 0) {
        context.resources.getInteger(R.integer.main_grid_list_column_count)
    } else {
        columns
    }
    val spacingPx = DensityUtils.dpToPx(spacingDp)
    val layoutManager = GridLayoutManager(context, column)
    this.layoutManager = layoutManager
    if(limitWidth) {
        limitMaxWidth(spacingPx, column)
    }
    return layoutManager
}

fun RecyclerView.useLinearLayoutManager(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): LinearLayoutManager {
    return LinearLayoutManager(context, orientation, reverseLayout).apply {
        this@useLinearLayoutManager.layoutManager = this
        // Only vertical lists get the width limit, treated as one column with no gap.
        if (orientation == RecyclerView.VERTICAL) {
            limitMaxWidth(0, 1)
        }
    }
}
