/*
 * Sizes a constraint layout as one cell of a row of spanCount equal cells. Its width comes from
 * the smaller of the max_width dimension and the device width, less parentUsedWidth and the
 * dividers between cells. When slide_ratio is non-zero, the height follows the width by that ratio
 * plus slide_extra_height. Callers set parentUsedWidth, spanCount and dividerWidth before
 * measuring, and parallax scrolls are passed on to its direct children.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.ParallaxScrollListener
import com.obnevik.kakaowebtoon.customview.R
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout
import app.util.DeviceInfo

class SlideConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : StatusBarConstraintLayout(context, attrs, defStyleAttr), ParallaxScrollListener {
    /**
     * A ratio of 0 keeps the parent's height spec and fixes only the width.
     */
    private var slideRatio: Float = 0f
    private var slideExtraHeight: Float = 0f

    var parentUsedWidth:Int = 0
    var useSlideEffect = true
    var spanCount = 1
    var dividerWidth:Int = 0
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideConstraintLayout)
        slideRatio = typedArray.getFloat(R.styleable.SlideConstraintLayout_slide_ratio, 0f)
        slideExtraHeight = typedArray.getDimension(R.styleable.SlideConstraintLayout_slide_extra_height, 0f)
        typedArray.recycle()
    }

    private val tag = "SlideConstraintLayout"
    var debug = false

    /**
     * For example, with max_width 600, device width 400, parentUsedWidth 40, spanCount 2 and
     * dividerWidth 10, used width is 40 + 10 = 50, the row is 400 - 50 = 350, and each cell is
     * 175. With ratio 1.5 and extra 20, the height is 282.5, truncated to 282.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parent = this.parent
        // Outside a parent ViewGroup, or in the layout preview, the incoming specs are used
        // unchanged.
        if (parent is ViewGroup && isInEditMode.not()) {

            if (useSlideEffect.not()) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            // Clamping to at least 1 keeps the divider count non-negative and the division by
            // spanCount defined.
            if (spanCount < 1) spanCount = 1
            val maxWidth = (resources.getDimension(R.dimen.max_width).toInt())
            val deviceWidth = DeviceInfo.getDeviceWidth(this.context)
            val usedWidth = parentUsedWidth + ((spanCount - 1) * dividerWidth)
            val widthWithoutPadding =
                minOf(maxWidth, deviceWidth) - usedWidth
            val width = widthWithoutPadding / spanCount

            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            if (slideRatio == 0f) {
                super.onMeasure(widthSpec, heightMeasureSpec)
                return
            }

            val height = width * slideRatio + slideExtraHeight

            val heightSpec = MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
            if (debug) Log.e(tag, "$deviceWidth $usedWidth $spanCount $ $width $height $parent ")
            super.onMeasure(widthSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Only direct children that implement the listener receive the scroll; deeper descendants are
     * reached only if those children pass it on.
     */
    override fun onParallaxScrollBy(dy: Int, fractionFromCenter: Float) {
        childCount.let {
            for (i in 0 until it) {
                val childView = getChildAt(i)
                if (childView is ParallaxScrollListener) {
                    childView.onParallaxScrollBy(dy, fractionFromCenter)
                }
            }
        }
    }
}
