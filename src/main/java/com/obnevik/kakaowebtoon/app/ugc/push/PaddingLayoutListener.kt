/*
 * Runs once, after the first layout that gives the view a nonzero size, and centers the content by
 * padding it so that it is no wider than the max_width dimension.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.DensityUtils
import com.tencent.podoteng.R

/** 按最大宽度居中内容的 padding 调整监听器 */
internal class PaddingLayoutListener(
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing itself here stops later layouts, including the one that setPadding causes,
            // from running this again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val maxContentWidth = view.resources.getDimensionPixelSize(R.dimen.max_width)
            val contentParent: LinearLayoutCompat = view as LinearLayoutCompat
            if (contentParent.width > maxContentWidth) {
                // Example: a width of 1200px and a max of 800px give 200px on each side; the top
                // becomes 0 and the bottom 114dp.
                val padding = (contentParent.width - maxContentWidth) / 2
                contentParent.setPadding(
                    padding,
                    0,
                    padding,
                    DensityUtils.dpToPx(114)
                )
            }
        }
    }
}
