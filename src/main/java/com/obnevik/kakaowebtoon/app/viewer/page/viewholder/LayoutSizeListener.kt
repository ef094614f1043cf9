/*
 * Waits for a layout pass that gives the watched view a nonzero size, then copies the size view's
 * width to the fragment and its height to the image view.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import android.view.View
import android.view.ViewTreeObserver

class LayoutSizeListener(
    private val watchedView: View,
    private val fragment: ViewerPageContentFragment,
    private val sizeView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (watchedView.measuredWidth > 0 && watchedView.measuredHeight > 0) {
            // Detaching first keeps later passes, such as the one requestLayout causes, from
            // running this again.
            watchedView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.viewWidth = sizeView.measuredWidth.toFloat()
            fragment.contentBinding?.apply {
                imageView.apply {
                    layoutParams.height = sizeView.measuredHeight
                    requestLayout()
                }
            }
        }
    }
}
