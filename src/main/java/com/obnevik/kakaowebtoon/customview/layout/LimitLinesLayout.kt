/*
 * Lays out children left to right in rows, wrapping when the next child would overflow the width
 * left after padding, but keeps only the first row because maxLines is 1. onMeasure does the work:
 * it measures each child, computes its frame into a per-row LineData map and stores the rows in
 * lines. onLayout only replays those stored frames, so it depends on a measure pass having run
 * since the last clear. Children from the wrap onward get no frame and are not positioned by this
 * layout.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import app.util.DensityUtils

class LimitLinesLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * One row's child frames keyed by view; onMeasure fills it with a LinkedHashMap so onLayout
     * visits children in insertion order.
     */
    private data class LineData(val map: MutableMap<View, Rect>)

    private val maxLines = 1
    /**
     * Gap in pixels, used both between children in a row and between rows.
     */
    private var lineSpacing = DensityUtils.dpToPx(2)
    private val lines = mutableListOf<LineData>()
    private val lineDataByView = mutableMapOf<View, LineData>()

    /**
     * Space a child takes including its start and end margins; it needs the child measured first
     * and LayoutParams of this class's type, or the cast throws.
     */
    private fun getChildWidth(view: View): Int {
        val lp = view.layoutParams as LayoutParams
        return view.measuredWidth + lp.marginStart + lp.marginEnd
    }

    private fun getChildHeight(view: View): Int {
        val lp = view.layoutParams as LayoutParams
        return view.measuredHeight + lp.topMargin + lp.bottomMargin
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Drops the stored frames; until the next measure, onLayout positions nothing.
        lines.clear()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        lineDataByView.clear()
        lines.clear()

        // Row width available to children once horizontal padding is removed.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        var maxUsedWidth = 0
        var totalHeight = 0

        var lineCount = 1
        var lineHeight = 0
        var left = paddingStart
        var top = paddingTop
        val childCount = childCount
        var currentLineData: LineData? = null

        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                val lineRect = Rect()
                if (currentLineData == null) {
                    currentLineData = LineData(LinkedHashMap())
                }

                // No used width or height is passed, so each child may take up to the full spec
                // size regardless of its siblings.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

                val exactWidth = getChildWidth(child)
                val exactHeight = getChildHeight(child)
                val lp = child.layoutParams as LayoutParams

                if (index > 5) {
                    Log.e(
                        "TAG",
                        "===>$left $exactWidth $maxUsedWidth $maxWidth ${left + exactWidth}"
                    )
                }

                // Example with no padding, maxWidth 100, spacing 4 and three 40px children: the
                // first takes 0..40 and left becomes 44, the second takes 44..84 and left becomes
                // 88, and for the third 88 + 40 = 128 > 100, so it wraps.
                if (left - paddingStart + exactWidth > maxWidth) {
                    Log.e("TAG", "执行换行+++++++$child $exactWidth $maxUsedWidth")
                    left = paddingLeft
                    totalHeight += lineHeight + lineSpacing
                    top += lineHeight + lineSpacing

                    lines.add(currentLineData)
                    currentLineData = LineData(LinkedHashMap())

                    lineCount++
                    lineHeight = 0
                }

                // With maxLines of 1, the first wrap ends the loop: the wrapping child gets no
                // frame and later children are not even measured.
                if (lineCount > maxLines) {
                    break
                }

                lineRect.left = left + lp.marginStart
                lineRect.top = top + lp.topMargin
                lineRect.right = lineRect.left + child.measuredWidth
                lineRect.bottom = lineRect.top + child.measuredHeight
                currentLineData.map[child] = lineRect

                // The next child starts after this child's end margin plus spacing; maxUsedWidth
                // subtracts the spacing again so the trailing gap is not counted.
                left = lineRect.right + lp.marginEnd + lineSpacing
                maxUsedWidth = max(maxUsedWidth, left - lineSpacing)
                lineHeight = max(lineHeight, exactHeight)
            }
        }

        if (currentLineData != null) {
            // After a wrap-triggered break, this adds the new, empty LineData rather than a filled
            // one.
            lines.add(currentLineData)
        }

        val contentWidth = maxUsedWidth + (paddingStart + paddingEnd)
        // After a wrap, totalHeight already holds the first row plus lineSpacing, and lineHeight
        // was reset to 0. The result is row height plus spacing plus vertical padding; without a
        // wrap it is row height plus padding.
        totalHeight += lineHeight + paddingTop + paddingBottom
        // Only EXACTLY specs are honored; under AT_MOST the content size is used even when it is
        // larger than the limit.
        val suggestedWidth =
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(
                widthMeasureSpec
            ) else contentWidth
        val suggestedHeight =
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(
                heightMeasureSpec
            ) else totalHeight

        setMeasuredDimension(suggestedWidth, suggestedHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var lineCount = 0
        // Rows past maxLines are skipped, so only the first row's views are laid out.
        for (lineData in lines) {
            lineCount++
            if (lineCount > maxLines) {
                break
            }

            lineData.map.forEach { (view, rect) ->
                view.layout(rect.left, rect.top, rect.right, rect.bottom)
            }
        }
    }
}
