/*
 * An ad image that sizes itself from its drawable. On phones in portrait it stretches with FIT_XY
 * to the given width, with a height that keeps the drawable's aspect ratio. On tablets or in
 * landscape it uses FIT_CENTER and a height of one or two times the drawable's own height.
 */
package com.obnevik.kakaowebtoon.app.viewer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil
import app.util.ClickGuard

class ViewerAdImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private fun isTabletOrLandscape(context: Context): Boolean {
        return ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val context = context
        scaleType = if (isTabletOrLandscape(context)) {
            ScaleType.FIT_CENTER
        } else {
            ScaleType.FIT_XY
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a drawable the default measurement applies.
        val drawable = drawable ?: kotlin.run {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val context = context
        val height: Int

        if (!isTabletOrLandscape(context)) {
            // Example: width 1080 and a 720x240 drawable give ceil(1080 * 240 / 720) = 360.
            height = ceil((width.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth).toDouble()).toInt()
        } else {
            // Example: a 400-wide drawable doubles its height only when the width is above 880.
            height = if (width > drawable.intrinsicWidth * 2.2f) {
                drawable.intrinsicHeight * 2
            } else {
                drawable.intrinsicHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}
