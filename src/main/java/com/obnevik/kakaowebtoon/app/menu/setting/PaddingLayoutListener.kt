/*
 * Applies the same one-shot horizontal padding as OtherSdkPaddingLayoutListener to a RecyclerView,
 * once it has been measured. Tablet or landscape layouts centre the content within max_width.
 * Other layouts get an 8dp inset on each side.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.util.DensityUtils

class PaddingLayoutListener(private val view: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val maxWidth =
                view.resources.getDimensionPixelSize(R.dimen.max_width)
            val recyclerView = view as RecyclerView
            if (ClickGuard.isTablet(recyclerView.context) || ClickGuard.isLandscape(recyclerView.context)) {
                // For example, a width of 1200px with max_width 800px gives 200px of padding per
                // side; a negative result becomes 0.
                val padding = ((recyclerView.width - maxWidth) / 2).coerceAtLeast(0)
                recyclerView.setPadding(padding, 0, padding, 0)
            } else {
                val padding = DensityUtils.dpToPx(8)
                recyclerView.setPadding(padding, 0, padding, 0)
            }
        }
    }
}
