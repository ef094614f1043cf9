/*
 * Once the view has a nonzero size, it centers a RecyclerView's content by adding equal left and
 * right padding when the view is wider than the max_width dimension.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.tencent.podoteng.R
import app.util.DensityUtils

class PaddingLayoutListener(
    private val view: View,
    private val columns: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed on the first layout with a real size, so padding is applied once; layouts
            // with zero size keep the listener registered.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (view as RecyclerView).let {
                val maxWidth = it.resources.getDimensionPixelSize(R.dimen.max_width)
                if (it.width > maxWidth) {
                    val spacing = DensityUtils.dpToPx(2F)
                    // E.g. width 1200, max 1000, 4 px spacing and 3 columns give (1200-1000-8)/2 =
                    // 96 px on each side.
                    val padding = (it.width - maxWidth - spacing * (columns-1))/2
                    it.setPadding(padding, 0, padding, 0)
                }
            }
        }
    }
}
