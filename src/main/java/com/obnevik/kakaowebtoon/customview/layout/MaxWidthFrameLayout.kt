/*
 * Caps this FrameLayout's width at maxWidth when that is positive. It first takes the parent's
 * offered width and, if that is wider than the cap, measures itself and its children against an
 * exact maxWidth spec instead.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import widget.MaxWidthReader

class MaxWidthFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var maxWidth: Int = MaxWidthReader.getMaxWidth(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpecLocal = widthMeasureSpec
        if (maxWidth > 0) {
            // getDefaultSize gives the spec size for AT_MOST and EXACTLY and 0 for UNSPECIFIED;
            // super.onMeasure then replaces this provisional size.
            setMeasuredDimension(
                View.getDefaultSize(0, widthMeasureSpec),
                View.getDefaultSize(0, heightMeasureSpec)
            )
            if (measuredWidth > maxWidth) {
                widthMeasureSpecLocal =
                    MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpecLocal, heightMeasureSpec)
    }
}
