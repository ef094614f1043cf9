package com.obnevik.kakaowebtoon.app.menu.tortenix.used

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.tencent.podoteng.R

/**
 * After the first layout, pads the list horizontally on tablets and in landscape
 * so its content is centered within max_width.
 */
class CenteredPaddingListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A zero size means layout is not done yet, so it waits. After removal, later size changes
        // do not recompute the padding.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (view as RecyclerView).apply {
                val maxWidth = resources.getDimensionPixelSize(R.dimen.max_width)
                if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                    // Example: width 2000px and maxWidth 1200px gives 400px padding on each side.
                    val padding = ((width - maxWidth) / 2).coerceAtLeast(0)
                    setPadding(padding, paddingTop, padding, paddingBottom)
                }
            }
        }
    }
}
