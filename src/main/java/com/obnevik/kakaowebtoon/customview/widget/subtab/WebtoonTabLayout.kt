/*
 * A horizontally scrolling tab strip that hosts an IndicatorTabView inside a FrameLayout and
 * builds its tabs, text style, padding and font from XML attributes. Tab clicks go through one
 * internal handler: with a ViewPager attached they change the page, and the pager's callbacks then
 * move the indicator and centre the strip; without one, setTabPosition animates the indicator
 * itself. selectedPosition is the settled tab that animations start from, and it is the only value
 * kept across instance-state save and restore. onLayout left-aligns the tabs and turns on fading
 * edges when they are wider than the view.
 */
package com.obnevik.kakaowebtoon.customview.widget.subtab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.annotation.ColorInt
import androidx.customview.view.AbsSavedState
import androidx.viewpager.widget.ViewPager
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.customview.R
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView
import kotlin.math.min

class WebtoonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    private val TAG = "WebtoonTabLayout"
    private val debug = false
    private var viewPager: ViewPager? = null
    private val tabTextSize: Float
    private val tabTextHorizontalPadding: Int
    private val tabMargin: Int
    private val paddingHorizontal: Int
    private val gradientWidth: Int
    /**
     * Last settled tab position. Updated by pager selection, at animation end and by state
     * restore; every animation in setTabPosition starts from here.
     */
    private var selectedPosition = 0
    private val container: FrameLayout
    private val tabView: IndicatorTabView
    private var tabClickListener: OnTabClickListener? = null
    private var animator: ValueAnimator? = null
    /**
     * Destination of the latest setTabPosition or setTabPositionNoAnim call; used to drop repeated
     * requests while an animation runs.
     */
    var targetPosition = 0
        private set

    /**
     * Returned by getSolidColor, which Android consults when drawing fading edges; it stays 0
     * here, which means no solid color is painted.
     */
    private var solidColorValue = 0

    /**
     * With a pager, only currentItem is set and the page callbacks move the indicator; without
     * one, the indicator is animated directly. The external listener runs afterwards in both
     * cases.
     */
    private val tabClickHandler = object : IndicatorTabView.OnTabClickListener {
        override fun onTabClick(position: Int) {
            if (viewPager != null) {
                viewPager?.currentItem = position
            } else {
                setTabPosition(position)
            }
            tabClickListener?.onTabClick(position)
        }
    }

    fun getCurrentPosition(): Int {
        return tabView.getCurrentTabPosition()
    }

    @ColorInt
    override fun getSolidColor(): Int {
        return solidColorValue
    }

    init {
        isHorizontalScrollBarEnabled = false
        val dm = resources.displayMetrics

        val density = dm.density
        // Default text size of 12sp in pixels, used when wtl_defaultTabTextSize is absent.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, dm)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.WebtoonTabLayout,
            defStyleAttr,
            0
        )

        val tabTextColor = a.getColorStateList(R.styleable.WebtoonTabLayout_wtl_defaultTabTextColor)
            ?: ColorStateList.valueOf(Color.BLACK)

        tabTextSize =
            a.getDimension(R.styleable.WebtoonTabLayout_wtl_defaultTabTextSize, textSize)

        tabTextHorizontalPadding =
            a.getDimensionPixelSize(R.styleable.WebtoonTabLayout_wtl_defaultTabTextHorizontalPadding, 0)

        tabMargin =
            a.getDimensionPixelSize(R.styleable.WebtoonTabLayout_wtl_defaultTabMargin, 0)

        paddingHorizontal = a.getDimensionPixelSize(
            R.styleable.WebtoonTabLayout_wtl_paddingHorizontal,
            0
        )

        val textId = a.getResourceId(R.styleable.WebtoonTabLayout_wtl_text_font, 0)
        var textFont: Typeface? = null
        // Font loading is skipped for a missing resource id (0) and inside the layout editor.
        if (textId > 0 && !isInEditMode) {
            textFont = FontLoader.getTypeface(context, textId)
        }

        val tabValueArray: Array<CharSequence>? = a.getTextArray(R.styleable.WebtoonTabLayout_wtl_value_array)

        gradientWidth =
            a.getDimensionPixelSize(R.styleable.WebtoonTabLayout_wtl_gradient_width, 0)

        a.recycle()

        container = FrameLayout(context)
        tabView = IndicatorTabView(context)
        // Half the horizontal padding goes on each side so the total equals wtl_paddingHorizontal.
        tabView.setPadding(paddingHorizontal / 2, 0, paddingHorizontal / 2, 0)
        tabView.setTabTextList(tabValueArray?.mapTo(ArrayList()) { it.toString() } ?: ArrayList())
        tabView.setTextSize(tabTextSize)
        tabView.setTextFont(textFont)
        tabValueArray?.let {
            val last = it.size - 1
            for (i in 0..last) {
                // Each tab gets half the margin per side, so neighbouring tabs end up a full
                // tabMargin apart.
                tabView.setTextHorizontalPaddingAndMargin(i, tabTextHorizontalPadding, tabMargin/2)
            }
        }

        val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL

        container.addView(tabView, layoutParams)
        addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        // Installed here too so that clicks are routed even when no pager with an adapter was set.
        tabView.onTabClickListener = tabClickHandler
        tabClickListener = listener
    }

    fun setRedDotFlags(position: Int, isEnable: Boolean) {
        tabView.setRedDotFlags(position, isEnable)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // While disabled, every touch is intercepted, so the tabs never receive it.
        if (!isEnabled) {
            return true
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            val containerView = getChildAt(0)
            val measuredWidth = containerView.measuredWidth

            // The cast holds because HorizontalScrollView is a FrameLayout and generates
            // FrameLayout.LayoutParams for the container.
            val lp = containerView.layoutParams as FrameLayout.LayoutParams
            val margin = (lp.leftMargin + lp.rightMargin)
            // True when the container is wider than the usable width. For example, a 500px
            // container in a 360px view with no padding or margin is true.
            val allLength =
                measuredWidth > this.measuredWidth - this.paddingStart - this.paddingEnd - margin

            // Set before super.onLayout so this same pass uses the new gravity: START lets
            // overflowing tabs scroll from the left edge, otherwise they are centred.
            lp.gravity = if (allLength) {
                Gravity.START
            } else {
                Gravity.CENTER_HORIZONTAL
            }

            if (allLength) {
                setFadingEdgeLength(gradientWidth)
                isHorizontalFadingEdgeEnabled = true
            }
        }

        super.onLayout(changed, l, t, r, b)
    }

    fun setViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        // Without an adapter, only the reference is stored; clicks still set currentItem, but no
        // page callbacks are registered.
        if (viewPager != null && viewPager.adapter != null) {

            tabView.onTabClickListener = tabClickHandler

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (debug) {
                        Log.e(
                            TAG,
                            "onPageScrolled $position, $positionOffset"
                        )
                    }

                    // Moves the indicator by the fractional drag offset while a page is dragged or
                    // settling.
                    tabView.scrollToTab(position, positionOffset)

                    // An offset of 0 means the page has settled. The recentre is posted so it runs
                    // after pending layout, and it uses selectedPosition, which onPageSelected has
                    // already updated.
                    if (positionOffset == 0f) {
                        post { smoothScrollTo(getCenteredScrollX(selectedPosition), 0) }
                    }
                }

                override fun onPageSelected(position: Int) {
                    if (debug) {
                        Log.e(
                            TAG,
                            "onPageSelected $position"
                        )
                    }
                    selectedPosition = position

                    // Selecting a page clears its red dot.
                    tabView.setRedDotFlags(position, false)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (debug) {
                        Log.e(
                            TAG,
                            "onPageScrollStateChanged $state, $selectedPosition"
                        )
                    }
                }
            })

            // Starts from the pager's current page so the first scroll offsets match.
            selectedPosition = viewPager.currentItem
        }
    }

    /**
     * Scroll x that puts the tab's centre at the view's centre. For example, left 400, width 100
     * and a view width of 360 give 400 + 50 - 180 = 270.
     */
    private fun getCenteredScrollX(position: Int): Int {
        val width: Int = tabView.getTabWidthWithPosition(position)
        val left: Int = tabView.getTabLeftWithPosition(position)
        return left + width / 2 - getWidth() / 2
    }

    /**
     * Animates the indicator from selectedPosition to next, passing each tab in between.
     */
    fun setTabPosition(next: Int) {
        if (getCurrentPosition() == next) {
            return
        }

        if (targetPosition == next && animator?.isRunning == true) {
            // same target. ignore request
            return
        }

        targetPosition = next

        // The animator is created once and reused for every request.
        val ani = animator ?: ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            animator = this
        }

        // cancel ends a running animation while the old listeners are still attached, so its end
        // handler moves selectedPosition to the old target first; the new run then starts from
        // there.
        ani.cancel()

        if (ani.isRunning) {
            return
        }

        ani.removeAllUpdateListeners()
        ani.removeAllListeners()

        val start = selectedPosition
        val direction = if (next > start) 1 else -1

        // distance is always positive. For example, start 1 and next 4 give direction 1, distance
        // 3 and step 1/3.
        val distance = (next - start) * direction
        val step = 1f / distance

        var stepPos = 0
        var offset = 0f

        ani.addUpdateListener { animator ->
            val p = animator.animatedValue as Float

            // stepPos is the tab segment reached and offset is the fraction within it. With step
            // 1/3 and p = 0.5: stepPos 1 and offset 0.5, so going forward from 1 shows tab 2 at
            // 0.5. Going back from 4, p = 0 gives tab 3 at 1.0, which is the same spot as tab 4.
            stepPos = (p / step).toInt()
            offset = (p - (step * stepPos)) * distance
            if (direction > 0) {
                tabView.scrollToTab(start + stepPos, offset)
            } else {
                tabView.scrollToTab(start - (stepPos + 1), 1f - offset)
            }
        }

        ani.addListener(object : AnimatorListenerAdapter() {
            // Commits the new position and snaps the indicator exactly onto the tab, removing any
            // rounding left by the last frame.
            override fun onAnimationEnd(animation: Animator) {
                selectedPosition = next

                tabView.scrollToTab(selectedPosition, 0f)
            }
        })

        // 100ms per tab plus 100ms, capped at 400ms. Distance 1 takes 200ms, 2 takes 300ms, and 3
        // or more take 400ms.
        val duration = min((distance+1L) * 100L, 400L)
        ani.setDuration(duration)
        ani.start()
    }

    /**
     * Jumps without animation and updates both positions; the strip's scroll position is not
     * recentred here.
     */
    fun setTabPositionNoAnim(nextPosition: Int) {
        if (getCurrentPosition() == nextPosition) {
            return
        }

        targetPosition = nextPosition

        selectedPosition = nextPosition

        tabView.scrollToTab(selectedPosition, 0f)
    }

    fun setTabTextList(tabList: List<String>) {
        // Repeats the padding, text size and per-tab spacing setup from init for the new list.
        tabView.setPadding(paddingHorizontal / 2, 0, paddingHorizontal / 2, 0)
        tabView.setTabTextList(ArrayList(tabList))
        tabView.setTextSize(tabTextSize)
        tabList.let {
            val last = tabList.size - 1
            for (i in 0..last) {
                tabView.setTextHorizontalPaddingAndMargin(i, tabTextHorizontalPadding, tabMargin/2)
            }
        }
    }

    fun selectedLastTab() {

        // Does nothing when the last tab is already current; any exception from the animation is
        // swallowed.
        val lastIdx = tabView.getLastPageIndex()
        if (getCurrentPosition() == lastIdx) {
            return
        }

        try {
            setTabPosition(lastIdx)
        } catch (ignore: Exception) {

        }
    }

    /** SavedState */
    class SavedState : AbsSavedState {

        /**
         * Besides the superclass state, only selectedPosition is persisted.
         */
        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            // Reads must follow the order of writeToParcel: superclass state first, then the int.
            selectedPosition = source.readInt()
        }

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            selectedPosition = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedPosition)
        }

        /**
         * CREATOR calls the single-argument constructor, so no class loader is passed when
         * unparcelling.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> =
                object : Parcelable.Creator<SavedState?> {
                    override fun createFromParcel(input: Parcel): SavedState? {
                        return SavedState(input)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        var selectedPosition = 0
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the state produced by onSaveInstanceState. Only selectedPosition is
        // restored; the indicator itself is not moved here.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        selectedPosition = ss.selectedPosition
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When the superclass has no state to save, null is returned and selectedPosition is not
        // saved.
        val state: Parcelable? = super.onSaveInstanceState() ?: return null
        val ss = SavedState(state!!)
        ss.selectedPosition = selectedPosition
        return ss
    }

}
