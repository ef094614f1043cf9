/*
 * A NestedScrollView whose height is capped at half the screen height minus a top and bottom
 * spacing taken from attributes. onMeasure rewrites the height spec before passing it on to
 * NestedScrollView, so the content scrolls within the cap.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.core.widget.NestedScrollView
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.min

class HalfSizeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var topSpace = 0
    private var bottomSpace = 0
    private var maxHeight = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HalfSizeNestedScrollView)
        topSpace = ta.getDimensionPixelSize(R.styleable.HalfSizeNestedScrollView_hsns_top_space, 0)
        bottomSpace = ta.getDimensionPixelSize(R.styleable.HalfSizeNestedScrollView_hsns_bottom_space, 0)
        // Computed once from the display at construction. Example: a 2000 px screen with spacings
        // of 100 and 60 gives a cap of 840.
        maxHeight = resources.displayMetrics.heightPixels / 2 - (topSpace + bottomSpace)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightMeasureSpec = kotlin.run {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            // A cap of zero or less, which happens when the spacing uses up half the screen,
            // leaves measurement unchanged.
            if(maxHeight <= 0) return@run heightMeasureSpec
            when(MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.AT_MOST -> {
                    // Keeps the parent's mode but takes the smaller of the parent's size and the
                    // cap, so 1200 becomes 840.
                    MeasureSpec.makeMeasureSpec(min(height, maxHeight), MeasureSpec.AT_MOST)
                }
                MeasureSpec.EXACTLY -> {
                    MeasureSpec.makeMeasureSpec(min(height, maxHeight), MeasureSpec.EXACTLY)
                }
                MeasureSpec.UNSPECIFIED -> {
                    // An unspecified parent gets AT_MOST the cap, so the view can be shorter than
                    // the cap but never taller.
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                }
                else -> heightMeasureSpec
            }
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
