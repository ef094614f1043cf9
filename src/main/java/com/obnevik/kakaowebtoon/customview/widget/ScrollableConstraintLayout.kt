/*
 * Sizes a constraint layout's height from a chosen width times vRatio plus extraHeight, and relays
 * parallax scroll deltas to its direct children. The styled attributes fix the mode at
 * construction. ignoreScroll takes precedence, then grid sizing inside a RecyclerView, then plain
 * ratio sizing. When no mode applies, the incoming height spec passes through. setVRatio and
 * setExtraHeight only store values, which the next measure pass reads.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ParallaxScrollListener
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.customview.R
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout

/**
 * 부모뷰의 스크롤을 자식뷰로 전달해 패러럭스 효과를 내는 레이아웃 뷰
 *
 * @property vRatio 넓이에 대한 세로 비율 (wrap_content 상태에서 동일 넓이로 유지하고 싶을 때 사용)
 * @property extraHeight 세로 길이에 추가할 세로 길이
 * @property ignoreScroll 부모 넓이 대신 자신의 측정 넓이를 기준으로 세로 길이를 계산할지 여부
 */
class ScrollableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StatusBarConstraintLayout(context, attrs, defStyleAttr), ParallaxScrollListener {

    private val dividerWidth = this.resources.getDimension(R.dimen.main_list_inner_divider_width)
    private var vRatio: Float = 0f
    /**
     * Cap on the one-third-width basis used in ratio sizing; 0 selects the parent-width path
     * instead.
     */
    private var innerMaxWidth: Float = 0f
    private var extraHeight: Float = 0f
    private val gridType: Boolean
    private var ignoreScroll = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScrollableConstraintLayout).run {
            vRatio = getFloat(R.styleable.ScrollableConstraintLayout_scl_v_ratio, 0f)
            innerMaxWidth = getDimension(R.styleable.ScrollableConstraintLayout_scl_inner_max_width, 0f)
            extraHeight = getDimension(R.styleable.ScrollableConstraintLayout_scl_extra_height, 0f)
            gridType = getBoolean(R.styleable.ScrollableConstraintLayout_scl_grid_type, false)
            ignoreScroll = getBoolean(R.styleable.ScrollableConstraintLayout_scl_ignore, false)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var updateMeasureSpecHeight = heightMeasureSpec
        val maxWidth = resources.getDimension(R.dimen.max_width)
        val parentWidth = (parent as ViewGroup).measuredWidth
        // Measuring first gives measuredWidth, from which the exact height follows: width 720,
        // vRatio 0.5 and extraHeight 40 give 400.
        if(ignoreScroll) {
            super.onMeasure(widthMeasureSpec, updateMeasureSpecHeight)
            updateMeasureSpecHeight = MeasureSpec.makeMeasureSpec(((this.measuredWidth * vRatio) + extraHeight).toInt(), MeasureSpec.EXACTLY)
        } else if(this.gridType && parent is RecyclerView) {
            val gridManger = (parent as RecyclerView).layoutManager
            if(gridManger is GridLayoutManager) {
                val spanCount = gridManger.spanCount
                // The smaller of max width and parent width is split among spans after removing
                // spanCount - 1 dividers. For example, 600 under a 1080 parent with 3 spans and
                // divider 6 gives (600 - 12) / 3 = 196, so vRatio 1.5 and extraHeight 20 make 314.
                val viewWidth:Float = if(maxWidth < parentWidth) {
                    (maxWidth - dividerWidth * (spanCount - 1)) / spanCount
                } else {
                    (parentWidth - dividerWidth * (spanCount - 1)) / spanCount
                }

                val height = (viewWidth * vRatio) + extraHeight
                updateMeasureSpecHeight = MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
            }
        } else if (vRatio != 0f) {
            if(innerMaxWidth == 0f) {
                val viewWidth:Float = if(maxWidth < parentWidth) maxWidth else parentWidth.toFloat()
                updateMeasureSpecHeight = MeasureSpec.makeMeasureSpec(((viewWidth * vRatio) + extraHeight).toInt(), MeasureSpec.EXACTLY)
            } else {
                // One third of the offered width, capped at innerMaxWidth: a 900 spec gives 300,
                // capped to 250 when innerMaxWidth is 250, so vRatio 1.2 yields 300.
                val viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat() / 3
                val sizeWidth = if(viewWidth > innerMaxWidth) {
                    innerMaxWidth
                } else {
                    viewWidth
                }
                updateMeasureSpecHeight = MeasureSpec.makeMeasureSpec(((sizeWidth * vRatio) + extraHeight).toInt(), MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, updateMeasureSpecHeight)
    }

    /**
     * Deltas reach only direct children; deeper views get them only if a child forwards them.
     */
    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is ParallaxScrollListener) {
                childView.onParallaxScrollBy(dy, distance)
            }
        }
    }

    fun setExtraHeight(height: Float) {
        extraHeight = height
    }

    fun setVRatio(ratio: Float) {
        vRatio = ratio
    }
}
