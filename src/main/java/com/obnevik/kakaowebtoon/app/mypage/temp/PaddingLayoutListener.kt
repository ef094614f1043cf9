/*
 * Pads the grid horizontally, once, to centre it within the max-width dimension. It waits until
 * the RecyclerView has a measured size, then unregisters itself.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.tencent.podoteng.R
import app.util.dpToPx

class PaddingLayoutListener(
    private val view: View,
    private val fragment: MyTempDetailDialogFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //防止一直回调的情况
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing itself first limits the listener to a single adjustment.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Relies on the fragment attaching this listener only to its RecyclerView.
            val targetView = view as RecyclerView
            val itemMaxWidth = targetView.resources.getDimensionPixelSize(R.dimen.max_width)
            //如果recyclerView的宽度【大于】Item的最大宽度 进行动态padding
            if (targetView.width > itemMaxWidth) {
                //grid默认间距2dp

                val space = 2.0f.dpToPx() * (fragment.spanCount - 1)
                // Example: with width 1000, max 800, spanCount 3 and 2dp equal to 4px, space is 8,
                // so the padding is (1000 - 800 - 8) / 2 = 96 on each side.
                val padding = (targetView.width - itemMaxWidth - space) / 2
                targetView.setPadding(padding, 0, padding, 0)
            }
        }
    }
}
