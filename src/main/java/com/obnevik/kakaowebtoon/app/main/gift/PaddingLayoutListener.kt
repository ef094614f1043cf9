/*
 * Once the watched view has a nonzero size, the listener removes itself and adds top padding to
 * the holder's item so it fills the RecyclerView's remaining height.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class PaddingLayoutListener(private val view: View, private val holder: GiftNextItemViewHolder, private val group: ViewGroup): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 &&
            view.measuredHeight > 0
        ) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val itemViewHeight = holder.itemView.measuredHeight
            // The padding is the list height minus its first two children, the item and 8dp. For
            // example, 1000 - 300 - 200 - 150 - 24 gives 326px. A negative result is clamped to
            // zero.
            val paddingTop = (group as RecyclerView).measuredHeight - group.getChildAt(0).measuredHeight - group.getChildAt(1).measuredHeight - itemViewHeight - DensityUtils.dpToPx(8)
            holder.itemView.setPadding(0,paddingTop.coerceAtLeast(0), 0,0)
        }
    }
}
