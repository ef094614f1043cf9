/*
 * Once the view has a measured size, it removes itself so it runs only once. Then, on tablets or
 * in landscape, it pads the ConstraintLayout equally on both sides. Example: a width of 1200 with
 * max_width 800 gives 200 px of padding on each side.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ClickGuard
import com.tencent.podoteng.R

internal class PaddingLayoutListener(private val view: View)
    : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            return
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Casting throws if the view is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        val max = layout.resources.getDimensionPixelSize(R.dimen.max_width)
        if (ClickGuard.isTablet(layout.context) || ClickGuard.isLandscape(layout.context)) {
            // center the content within the maximum width
            val padding: Int = (layout.width - max) / 2
            layout.setPadding(padding, 0, padding, 0)
        }
    }
}
