/*
 * Centres a list that is wider than the max_width dimension by adding equal left and right
 * padding, once, after the first layout that gives it a size.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.tencent.podoteng.R

class LayoutPaddingListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Waits for a non-zero measured size, then unregisters so the padding is applied once.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val recyclerView = view as ScrollHelperRecyclerView
            val maxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)
            if (recyclerView.width > maxWidth) {
                // Width 1600 with max 1200 gives padding (1600 − 1200) / 2 = 200 on each side.
                val padding = (recyclerView.width - maxWidth) / 2
                recyclerView.setPadding(padding, 0, padding, 0)
            }
        }
    }
}
