/*
 * Lays out children as a vertical list that can collapse into a stack of offset, narrowing, fading
 * cards and unfold back into the full list. During measure, layoutChildren builds one
 * ChildViewInfo per child, holding a collapsed start rect and an expanded target rect. The shared
 * fraction (0 for overlap, 1 for open) picks a point between those rects in onLayout and sets the
 * measured height. setMode jumps between the two states. unfoldAnimator drives fraction from 0 to
 * 1 over 300 ms, requesting layout each frame, then switches to open mode.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import kotlin.jvm.JvmOverloads

class OverlapLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        // 重叠模式
        const val MODE_OVERLAP = 0
        // 完全展开模式
        const val MODE_OPEN = 1
    }

    // 布局过程改变属性（是否重叠）
    private var mode = MODE_OVERLAP
    // 重叠时两个重叠的View的offset
    private val overlapOffset = 24
    // 重叠时需要显示的View信息
    private val overlapChildren = ArrayList<ChildViewInfo>()
    // 所有子View的信息
    private val childInfos = ArrayList<ChildViewInfo>()
    // 动画进度变化，childView 的 显示的范围
    private var fraction = 0f

    /**
     * Adding a child drops the cached child info, so onLayout places nothing until the next
     * measure rebuilds the lists.
     */
    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        overlapChildren.clear()
        childInfos.clear()
        super.addView(child, index, params)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return OverlapLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return OverlapLayoutParams(context, attrs)
    }

    val isOverlap: Boolean
        get() = mode == MODE_OVERLAP

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        overlapChildren.clear()
        childInfos.clear()
    }

    /**
     * Positions come only from the rects built during measure, and the l/t/r/b bounds are ignored.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        childInfos.forEachIndexed { _, childViewInfo ->
            childViewInfo.onLayout(fraction)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }
        }
        // This must follow the measure loop because the target rects stack each child's measured
        // height. The resulting height then follows fraction rather than the mode of
        // heightMeasureSpec.
        layoutChildren(maxWidth, heightMeasureSpec)
        setMeasuredDimension(maxWidth, getTargetHeight())
    }

    /**
     * 设置重叠或展开模式
     */
    fun setMode(mode: Int, needLayout: Boolean = false) {
        // A repeated or unknown mode is ignored. Otherwise fraction snaps to the new state's end
        // value, and the view only redraws when needLayout is true.
        if (this.mode == mode) {
            return
        }
        if (mode == MODE_OVERLAP || mode == MODE_OPEN) {
            this.mode = mode
            this.fraction = if (mode == MODE_OVERLAP) 0f else 1f
            if (needLayout) {
                requestLayout()
            }
        }
    }

    private fun layoutChildren(maxWidth: Int, heightMeasureSpec: Int) {
        childInfos.clear()
        overlapChildren.clear()
        var alpha = 1f
        // Two cursors run side by side: currentLayoutTop stacks every child in full (top margin
        // plus measured height), while the overlap cursors move each shown child 24 px down and 24
        // px in.
        var currentLayoutTop = paddingTop
        var overlapLayoutTop = paddingTop
        var currentOverlapLayoutStart = paddingStart
        var overlapLayoutStart = paddingStart
        var currentOverlapLayoutEnd = maxWidth - paddingEnd
        var overlapLayoutEnd = maxWidth - paddingEnd
        var i = 0
        val childCount = childCount
        while (i < childCount) {
            val currentRect = Rect()
            val overlapRect = Rect()
            val childView = getChildAt(i)
            val lp = childView.layoutParams as? OverlapLayoutParams
            if (lp == null) {
                Log.e("TAG", "LayoutParams 不是 OverlapLayoutParams 移除该子View")
                removeView(childView)
            } else {
                // 每个childView 最终完全展开的位置
                currentLayoutTop += (childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                currentRect.top = currentLayoutTop
                currentRect.left = currentOverlapLayoutStart
                currentRect.right = currentOverlapLayoutEnd
                currentLayoutTop += childView.measuredHeight
                currentRect.bottom = currentLayoutTop
                // 每个childView 重叠时的位置
                if (lp.showOnOverlap && isOverlap) {
                    overlapRect.top = overlapLayoutTop
                    overlapRect.left = overlapLayoutStart
                    overlapRect.right = overlapLayoutEnd
                    // Moving the start and the end by the same offset narrows each card by 48.
                    // With width 1080 and no padding, the first three cards span 0..1080, 24..1056
                    // and 48..1032.
                    overlapLayoutEnd -= overlapOffset
                    overlapRect.bottom = overlapLayoutTop + childView.measuredHeight

                    // 设置透明度
                    childView.alpha = alpha
                    // Shown children fade by 0.15 each: 1, 0.85, 0.7 and so on, down to 0.1 for
                    // the seventh.
                    alpha -= 0.15f
                    // 根据重叠矩形和实际展开矩形宽度的差值动态调整宽度
                    val widthInc = overlapRect.width() + (currentRect.width() - overlapRect.width()) * fraction
                    val widthSpec = MeasureSpec.makeMeasureSpec(widthInc.toInt(), MeasureSpec.EXACTLY)
                    childView.measure(widthSpec, heightMeasureSpec)

                    overlapLayoutTop += overlapOffset
                    overlapLayoutStart += overlapOffset
                } else {
                    // 重叠时不显示的View通过alpha隐藏
                    childView.alpha = 0.toFloat()
                }
                // 越靠前的View层级越高
                val elevation = (this.childCount - i) * 0.1f
                // With three children the elevations are 0.3, 0.2 and 0.1. The alpha set above is
                // kept as initAlpha so onLayout can fade from it to 1.
                val info = ChildViewInfo(
                    i,
                    elevation = elevation,
                    targetRect = currentRect,
                    startRect = overlapRect,
                    childView = childView,
                    marginTop = (childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                    marginBottom = (childView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
                    marginStart = (childView.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) }
                        ?: 0,
                    marginEnd = (childView.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) }
                        ?: 0,
                    initAlpha = childView.alpha,
                    needShowOnOverlap = lp.showOnOverlap
                )
                // 重叠模式下保存待显示的重叠View
                if (lp.showOnOverlap && isOverlap) {
                    overlapChildren.add(info)
                }
                childInfos.add(info)
            }
            i++
        }
        // 当前为重叠模式，则判断重叠View和非重叠View重合
        if (isOverlap) {
            // 最后一个显示出来的overlapView的矩形位置假定为等于被重叠view的起始矩形
            val overlapRect = overlapChildren.lastOrNull()?.startRect
            // Hidden children start inside the last shown child's overlap rect, each holding its
            // own copy through set. They grow out from under the stack while fading in from alpha
            // 0. Outside overlap mode every start rect stays empty.
            if (overlapRect != null) {
                // 遍历所有子View , 将 不需要显示在重叠状态下的View移动到 左右覆盖在下面
                childInfos.forEachIndexed { index, childViewInfo ->
                    if (!childViewInfo.needShowOnOverlap) {
                        (childInfos.getOrNull(index) as? ChildViewInfo)?.startRect?.set(overlapRect)
                    }
                }
            }
        }
    }

    private fun getTargetHeight() : Int {
        val targetRect = childInfos.lastOrNull()?.targetRect
        val startRect = childInfos.lastOrNull()?.startRect ?: Rect()
        // 高度随 fraction 在重叠高度和完全展开高度之间变化
        if (targetRect != null) {
            // Only the last child decides the height, since target rects stack downward and
            // already include paddingTop. Example: start bottom 200, target bottom 600, fraction
            // 0.25 and no bottom padding give 300.
            return paddingBottom + startRect.bottom + ((targetRect.bottom - startRect.bottom) * fraction).toInt()
        }
        return 0
    }

    /**
     * 设置动画，fraction 为当前展开的百分比. 重叠状态下为0，展开状态为1.
     * 当进行展开动画时，onLayout 动态调整每个子View的布局矩形.
     */
    fun unfoldAnimator() {

        // Mode stays overlap while this runs, so each frame's measure still builds overlap rects
        // and only fraction moves.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener { animator ->
            fraction = animator.animatedFraction
            requestLayout()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            // Reaching the end marks the layout open. Neither listener requests layout, so these
            // values apply on the next pass.
            override fun onAnimationEnd(animation: Animator) {
                mode = MODE_OPEN
                fraction = 1f
            }
        })

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                // A cancel also lands in the open state, with fraction jumping straight to 1.
                mode = MODE_OPEN
                fraction = 1f

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    class OverlapLayoutParams : MarginLayoutParams {
        /**
         * Children show in overlap mode by default. Setting this to false makes layoutChildren
         * hide the child at alpha 0 until it unfolds.
         */
        var showOnOverlap = true

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)
    }


    /**
     * Holds one child's start rect, target rect and starting alpha. It is rebuilt on every measure
     * pass and read by onLayout.
     */
    data class ChildViewInfo(
        val index: Int,
        val elevation: Float = 0f,
        val targetRect: Rect,
        val startRect: Rect,
        val childView: View,
        val marginTop: Int = 0,
        val marginBottom: Int = 0,
        val marginStart: Int = 0,
        val marginEnd: Int = 0,
        val initAlpha: Float = 1f,
        val needShowOnOverlap: Boolean = true
    ) {
        fun onLayout(fraction: Float) {
            childView.z = elevation
            // Earlier children get a higher z and draw on top. With no outline provider the raised
            // z casts no shadow.
            childView.outlineProvider = null
            // Each edge moves linearly, so a left edge going from 24 to 0 sits at 12 when fraction
            // is 0.5.
            childView.layout(
                startRect.left + ((targetRect.left - startRect.left) * fraction).toInt(),
                startRect.top + ((targetRect.top - startRect.top) * fraction).toInt(),
                startRect.right + ((targetRect.right - startRect.right) * fraction).toInt(),
                startRect.bottom + ((targetRect.bottom - startRect.bottom) * fraction).toInt()
            )
            // A hidden child fades in from 0, and one starting at 0.7 reaches 0.85 at the halfway
            // point.
            childView.alpha = initAlpha + (1 - initAlpha) * fraction
        }
    }
}
