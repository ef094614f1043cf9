/*
 * Fades a fit-width image as a staggered RecyclerView scroll helper reports its position. onLayout
 * stores the laid-out bottom as imageHeight. Once the reported top is at or above a guideline 136
 * dp from the top, alpha becomes the sum of top and bottom divided by imageHeight.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView

class StaggeredScrollableAlphaImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FitWidthImageView(context, attrs, defStyleAttr),
    ScrollHelperStaggeredRecyclerView.ScrollListener {
    private val debug2 = false
    var imageHeight = 0
    /**
     * Held in pixels, converted once by dpToPx at construction.
     */
    var guideLineTop = dpToPx(136, context)
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        this.imageHeight = bottom
    }

    override fun onScrolled(
        dy: Int,
        top: Int,
        bottom: Int,
        isScrollUp: Boolean
    ) {
        if (debug2) {
            Log.e("onScrolled", "dy : $dy, top : $top, bottom : $bottom, isScrollUp : $isScrollUp guideLineTop : $guideLineTop imageHegiht : $imageHeight")
        }
        if (top <= guideLineTop) {
            // With no clamping, top -100, bottom 200 and imageHeight 400 give alpha 0.25.
            val alpha = (top + bottom) / imageHeight.toFloat()
            Log.e("onScrolled", "alpha : $alpha")
            this.alpha = alpha
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline, so 136 dp at 480 dpi gives 408 pixels.
     */
    private fun dpToPx(dp: Int, context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        return (dp * (displayMetrics.densityDpi.toFloat() / (DisplayMetrics.DENSITY_DEFAULT.toFloat())))
    }
}
