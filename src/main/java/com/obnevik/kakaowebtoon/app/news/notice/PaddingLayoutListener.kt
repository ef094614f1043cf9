/*
 * Centers a frame's content on tablets or in landscape by adding equal left and right padding. The
 * padding is set once, on the first layout pass where the frame has a non-zero size.
 */
package com.obnevik.kakaowebtoon.app.news.notice

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import app.util.ClickGuard
import com.tencent.podoteng.R

class PaddingLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing the listener first keeps later layout passes from setting the padding
            // again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (view as FrameLayout).apply {
                val maxWidth = resources.getDimensionPixelSize(R.dimen.max_width)
                // Center the content within max_width on tablets or in landscape
                if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                    // For example, a width of 1600 with maxWidth 1000 gives 300 on each side; a
                    // frame narrower than maxWidth gets 0 instead of a negative value.
                    val horizontal = ((width - maxWidth) / 2).coerceAtLeast(0)
                    setPadding(horizontal, 0, horizontal, 0)
                }
            }
        }
    }
}
