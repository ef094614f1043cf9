/*
 * A ConstraintLayout that, inside a ScrollHelperStaggeredRecyclerView, replaces the incoming
 * height spec with an exact height derived from the grid's column width. Outside that parent it
 * measures like a plain ConstraintLayout. Parallax and scroll callbacks received here are passed
 * on to each direct child that implements the matching listener interface, so children can move
 * their own content.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ParallaxScrollListener
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.customview.R

class StaggeredScrollableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ParallaxScrollListener,
    ScrollHelperStaggeredRecyclerView.ScrollListener {

    private val columnRatio = 2.0f
    private var itemSpacing = 0f
    private val sizeMultiplier: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StaggeredScrollableConstraintLayout)
        val isLong = array.getBoolean(R.styleable.StaggeredScrollableConstraintLayout_ssc_is_long, false)
        array.recycle()

        // Spacing between columns is twice 2dp, converted to pixels.
        itemSpacing = DensityUtils.dpToPx(2) * 2f

        // When ssc_is_long is true the multiplier is 2, so the cell is as tall as two normal cells
        // plus the gap between them.
        sizeMultiplier = if (isLong.not()) 1f else 2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        parent.also { parent ->

            if (parent is ScrollHelperStaggeredRecyclerView) {
                val measureWidth = resources.getDimension(R.dimen.max_width)
                // Column width is based on the smaller of max_width and the parent width, minus
                // the gaps. Example: parent 1080px, larger max_width, spanCount 2, spacing 10
                // gives (1080 - 10) / 2 = 535.
                val width = if (measureWidth < parent.measuredWidth) {
                    (measureWidth - itemSpacing * (parent.spanCount - 1)) / parent.spanCount
                } else {
                    (parent.measuredWidth - itemSpacing * (parent.spanCount - 1)) / parent.spanCount
                }

                // Example with width 535 and spacing 10: multiplier 1 gives 1070 + paddingTop, and
                // multiplier 2 gives 2140 + 10 + paddingTop, the extra gap lining up with two
                // stacked cells.
                val resultHeight = (width * columnRatio * sizeMultiplier) + itemSpacing * (sizeMultiplier - 1f) + paddingTop

                // The width spec is passed through unchanged; only the height is forced to
                // EXACTLY.
                val measureSpecHeight = MeasureSpec.makeMeasureSpec(resultHeight.toInt(), MeasureSpec.EXACTLY)

                super.onMeasure(widthMeasureSpec, measureSpecHeight)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        // Only direct children are checked, so listeners nested deeper do not receive the event.
        this.childCount.also { count ->
            for (i in 0 until count) {
                val child = this.getChildAt(i)
                if (child is ParallaxScrollListener) {
                    child.onParallaxScrollBy(dy, distance)
                }
            }
        }
    }

    override fun onScrolled(dy: Int, top: Int, bottom: Int, isScrollUp: Boolean) {
        this.childCount.also { count ->
            for (i in 0 until count) {
                val child = this.getChildAt(i)
                if (child is ScrollHelperStaggeredRecyclerView.ScrollListener) {
                    child.onScrolled(dy, top, bottom, isScrollUp)
                }
            }
        }
    }
}
