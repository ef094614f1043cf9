package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ClickGuard
import com.tencent.podoteng.R

/**
 * Global-layout listener that applies horizontal padding to wide / landscape screens.
 * It removes itself after the first layout with a measured size.
 */
class TabletPaddingListener(
    private val view: View,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Before the first measure pass the sizes are zero; returning early keeps the listener
        // registered until real sizes exist.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return
        // Removed before padding is set, so the padding is computed only once.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val container = view as ConstraintLayout
        val maxWidth = container.resources.getDimensionPixelSize(R.dimen.max_width)
        if (ClickGuard.isTablet(container.context) || ClickGuard.isLandscape(container.context)) {
            // Centres content at max_width, e.g. width 1600 and max_width 1000 give 300 on each
            // side.
            val horizontalPadding = ((container.width - maxWidth) / 2).coerceAtLeast(0)
            container.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
    }
}
