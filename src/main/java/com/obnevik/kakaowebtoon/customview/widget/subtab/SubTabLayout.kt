/*
 * Shows a horizontally scrolling strip of sub-tabs for an InfiniteViewPager whose adapter
 * implements SubTabProvider. setViewPager registers a page listener and loads the current page's
 * sub-tabs. As the pager scrolls, the strip fades out toward the halfway point. When the nearer
 * page changes, it reloads titles, red dots, paddings and margins from the provider and jumps the
 * indicator to that page's selected sub-tab. A tap animates the indicator through changeTab, then
 * informs the provider and any external listener. A page may show a gift tab with a cash total
 * instead of the indicator. selectedPosition is shared by the page listener, the tab animation and
 * the saved state.
 */
package com.obnevik.kakaowebtoon.customview.widget.subtab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.customview.view.AbsSavedState
import androidx.viewpager.widget.InfiniteViewPager
import androidx.viewpager.widget.PagerAdapter
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.customview.R
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.math.min

/**
 *  @desc   : 子Tab切换控件
 */

class SubTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    /**
     * Notified after a sub-tab tap, once the local animation has started and the provider has been
     * told.
     */
    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    /**
     * Expected on the pager's adapter, which is found by a safe cast; if the adapter does not
     * implement it, no sub-tabs are loaded and taps reach only the external listener.
     */
    interface SubTabProvider {
        /**
         * 获取当前页面的子Tab的标题列表
         * @param pagePosition 页面的adapter index
         */
        fun getSubTabTitleList(pagePosition: Int): List<String>?

        /**
         * 获取子Tab按钮上的红点显示标志
         * @param pagePosition 页面索引
         * @param subTabPosition 子页面索引
         */
        fun isRedDotShow(pagePosition: Int, subTabPosition: Int): Boolean

        /**
         * 改变选中的Tab
         * @param pagePosition 页面索引
         * @param subTabPosition 子页面索引
         */
        fun changeSubTab(pagePosition: Int, subTabPosition: Int, pageObject: Any?)

        /**
         * 获取子Tab当前对应的位置
         * @param pageObject 页面展示对象
         * @return 子Tab当前的选中位置
         */
        fun getSubTabCurrentPosition(pageObject: Any?): Int

        fun getSubTabPlacementList(pagePosition: Int): List<String>?

        /**
         * 是否自定义 tab
         */
        fun getFlagUseCustomTab(pagePosition: Int): Boolean

        /**
         * 获取自定义 tab 的总cash 数量
         */
        fun getTotalCash(): String?

        /**
         * 自定义 tab 的点击事件的 callback
         */
        fun onClickCustomTab(pagePosition: Int)

        /**
         * 获取页面子 Tab 有多少页
         */
        fun getSubTabCount(pagePosition: Int): Int

        /**
         * 获取 index 位置的子 Tab 的 padding 数值
         */
        fun getSubTabPadding(pagePosition: Int, subTabPosition: Int): Int

        /**
         * 获取 index 位置的子 Tab 的 margin 数值
         */
        fun getSubTabMargin(pagePosition: Int, subTabPosition: Int): Int
    }

    /**
     * Fades the strip during page swipes and swaps its contents when the page nearest the screen
     * changes.
     */
    private inner class PageScrollListener : InfiniteViewPager.OnPageChangeListener {
        private val accelerateInterpolator = AccelerateInterpolator(2F)
        private val decelerateInterpolator = DecelerateInterpolator(2F)

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val viewPager = viewPager ?: return
            val adapter = viewPager.adapter ?: return
            var pos = position
            // Alpha reaches 0 at the halfway point, so the content swap happens while the strip is
            // invisible. With factor 2, offset 0.25 gives 1 − (1 − 0.5)⁴ = 0.0625, and offset 0.75
            // gives 0.5⁴ = 0.0625.
            val alpha = if (positionOffset < 0.5F)
                1F - decelerateInterpolator.getInterpolation(positionOffset * 2F)
            else
                accelerateInterpolator.getInterpolation((positionOffset - 0.5F) * 2F).also {
                    // In the second half of a swipe, the incoming page counts as current, wrapping
                    // at the end: position 4 with count 5 gives 0.
                    pos = (position + 1) % adapter.count
                }
            tabContainer.alpha = alpha
            // Reloading only when the nearer page changes keeps each frame of a swipe from
            // rebuilding the tabs.
            if (pos == pagePosition) {
                return
            }
            pagePosition = pos
            // Stops any tap animation so it cannot keep moving the indicator on the new page's
            // tabs.
            clearTabAnimator()
            val subTabProvider = viewPager.adapter as? SubTabProvider
            // Without a provider, the selection falls back to the first sub-tab.
            selectedPosition = subTabProvider?.getSubTabCurrentPosition(viewPager.getItemByPosition(pos)) ?: 0
            updateSubTabs(pagePosition)
            indicatorTabView.scrollToTab(selectedPosition, 0f)
        }

        override fun onPageSelected(position: Int) {
        }

    }

    private var viewPager : InfiniteViewPager? = null
    /**
     * Stays -1 until a pager with an adapter is attached.
     */
    private var pagePosition = -1   //  当前显示的子页面的索引

    private val textSize: Float                 //  子Tab的默认文字大小
    private val textHorizontalPadding: Int      //  子Tab的文字左右padding默认值
    private val tabMargin: Int                  //  子Tab按钮的间隔
    /**
     * Split in half onto each side of the indicator.
     */
    private var horizontalPadding: Int                //  整体SubTabLayout的水平padding值
    private var textFont: Typeface? = null

    private val tabContainer: FrameLayout

    private val indicatorTabView: IndicatorTabView
    /**
     * Created on the first custom-tab page and found again by id on later loads.
     */
    private var giftTabView: View? = null
    private val tabClickListener: IndicatorTabView.OnTabClickListener
    private var onTabClickListener: OnTabClickListener? = null  //  子tab点击事件

    private var tabAnimator: ValueAnimator? = null
    private var selectedPosition = 0

    init {
        isHorizontalScrollBarEnabled = false    //  不显示水平滚动条

        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12F, displayMetrics)

        val a = context.obtainStyledAttributes(attrs, R.styleable.SubTabLayout, defStyle, 0)
        a.getColorStateList(R.styleable.SubTabLayout_stlc_defaultTabTextColor)
            ?: ColorStateList.valueOf(0xFF000000.toInt())
        textSize = a.getDimension(
            R.styleable.SubTabLayout_stlc_defaultTabTextSize,
            defaultTextSize
        )
        textHorizontalPadding = a.getDimensionPixelSize(
            R.styleable.SubTabLayout_stlc_defaultTabTextHorizontalPadding,
            0
        )
        tabMargin = a.getDimensionPixelSize(R.styleable.SubTabLayout_stlc_defaultTabMargin, 0)
        horizontalPadding =
            a.getDimensionPixelSize(R.styleable.SubTabLayout_stlc_paddingHorizontal, 0)

        val fontFamilyId = a.getResourceId(R.styleable.SubTabLayout_stlc_text_font, 0)
        // A resource id of 0 means the attribute is absent; font loading is skipped in the layout
        // editor.
        if (fontFamilyId > 0 && !isInEditMode) {
            textFont = FontLoader.getTypeface(context, fontFamilyId)
        }

        a.recycle()

        tabContainer = FrameLayout(context)
        indicatorTabView = IndicatorTabView(context).apply {
            setPadding(horizontalPadding / 2, 0, horizontalPadding / 2, 0)
        }

        val lpIndicatorTabView = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lpIndicatorTabView.gravity = Gravity.CENTER_HORIZONTAL
        // The indicator wraps its content and is centered inside the container; onLayout decides
        // how the container itself sits.
        tabContainer.addView(indicatorTabView, lpIndicatorTabView)
        addView(
            tabContainer,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Order on tap: animate locally, tell the provider using the current pagePosition and
        // pager object, then notify the external listener.
        tabClickListener = object : IndicatorTabView.OnTabClickListener {
            override fun onTabClick(position: Int) {
                changeTab(position)
                val subTabProvider = viewPager?.adapter as? SubTabProvider

                subTabProvider?.changeSubTab(
                    pagePosition,
                    position,
                    viewPager?.currentObject
                )
                onTabClickListener?.onTabClick(position)
            }
        }
    }

    /**
     * Reuses the existing gift view if one is found by id. Otherwise it inflates one with this
     * view as the parent for its layout params, but adds it to tabContainer. Each call resets its
     * texts and replaces its click handler.
     */
    private fun inflateGiftTab(totalGiftNum: String?): View {
        val view =
            tabContainer.findViewById<View>(R.id.giftTabContainer) ?: LayoutInflater.from(context)
                .inflate(R.layout.gift_tab_layout, this, false)
                .also {
                    tabContainer.addView(it)
                }
        val cashTextView = view.findViewById<AppCompatTextView>(R.id.cashTextView)!!
        val subTextView = view.findViewById<AppCompatTextView>(R.id.subTextView)!!
        cashTextView.text = totalGiftNum
        subTextView.text = resources.getString(R.string.giftbox_cashfriend)
        view.setOnClickListener {
            viewPager?.apply {
                val subTabProvider = adapter as? SubTabProvider

                // Passes the pager's currentAdapterPosition at click time, not this view's
                // pagePosition.
                subTabProvider?.onClickCustomTab(currentAdapterPosition)
            }
        }
        return view
    }

    //  更新子Tab的显示
    private fun updateSubTabs(pagePosition: Int) {
        viewPager?.apply {
            val subTabProvider = adapter as? SubTabProvider
            val subTitles = subTabProvider?.getSubTabTitleList(pagePosition)

            if (subTitles != null) {
                //  判断是否自定义
                if (subTabProvider.getFlagUseCustomTab(pagePosition)) {
                    // The gift view replaces the indicator entirely; the indicator's titles and
                    // listener are left as they were.
                    giftTabView =
                        inflateGiftTab(subTabProvider.getTotalCash()).apply { visibility = View.VISIBLE }
                    indicatorTabView.visibility = View.GONE
                } else {
                    giftTabView?.visibility = View.GONE
                    indicatorTabView.apply {
                        visibility = View.VISIBLE
                        setTabTextList(subTitles)
                        setTextSize(textSize)
                        setTextFont(textFont)

                        // The loop follows the provider's count, which is not checked against the
                        // number of titles.
                        val tabCount = subTabProvider.getSubTabCount(pagePosition) // 有多少个Tab
                        if (tabCount > 0) {
                            for (i in 0 until tabCount) {
                                var padding = subTabProvider.getSubTabPadding(pagePosition, i) // 获得第i个Tab的padding
                                var margin = subTabProvider.getSubTabMargin(pagePosition, i) // 获得第i个Tab的margin
                                setRedDotFlags(i, subTabProvider.isRedDotShow(pagePosition, i))
                                // Negative values mean "use the default": padding −1 becomes
                                // textHorizontalPadding, and a margin of −1 with tabMargin 16
                                // gives 8 after halving.
                                if (padding < 0) {
                                    padding = textHorizontalPadding
                                }
                                if (margin < 0) {
                                    margin = tabMargin
                                }
                                setTextHorizontalPaddingAndMargin(i, padding, margin / 2)
                            }
                        }
                        // Set on every reload so taps on the newly loaded tabs reach this layout.
                        this.onTabClickListener = tabClickListener
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout editor has no pager, so two placeholder titles are drawn with the styled
        // defaults.
        if (isInEditMode) {
            val list = arrayListOf("推荐", "精选")
            indicatorTabView.apply {
                setTabTextList(list)
                setTextSize(textSize)
                setTextFont(textFont)
                for (i in list.indices) {
                    setTextHorizontalPaddingAndMargin(i, textHorizontalPadding, tabMargin / 2)
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // This cast throws if the state was not produced by onSaveInstanceState here. Only the
        // index is restored; the indicator is not moved.
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        selectedPosition = state.selectedPosition
    }

    /**
     * If the superclass returns no state, nothing is saved and selectedPosition is lost.
     */
    override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()?.let {
        SavedState(it).apply { selectedPosition = this@SubTabLayout.selectedPosition }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While disabled, every touch is intercepted here, so taps never reach the tabs.
        return if (!isEnabled) {
            true
        } else super.onInterceptTouchEvent(ev)
    }

    /**
     * The container is left-aligned when its content is wider than the space available, so it
     * scrolls from the start, and centered otherwise. For example, with 360 px available, 300 px
     * of content is centered and 400 px starts at the left. The cast relies on
     * HorizontalScrollView (a FrameLayout) having converted the params on addView. The new gravity
     * takes effect in the super call that follows.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            val child = getChildAt(0)
            val contentWidth = child.measuredWidth
            val lp = child.layoutParams as FrameLayout.LayoutParams
            val useWidth = lp.leftMargin + lp.rightMargin
            val viewWidth = measuredWidth - paddingStart - paddingEnd
            lp.gravity = if (contentWidth > viewWidth - useWidth) {
                Gravity.START
            } else {
                Gravity.CENTER_HORIZONTAL
            }
        }
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * 初始化要显示的页面对象
     */
    fun setViewPager(viewPager: InfiniteViewPager?) {
        // The pager is stored even without an adapter, but then no listener is added. Each call
        // with an adapter adds another PageScrollListener, and none is removed here.
        this.viewPager = viewPager

        viewPager?.let {
            if (it.adapter == null) {
                return
            }
            it.addOnPageChangeListener(PageScrollListener())
            pagePosition = it.currentAdapterPosition
            updateSubTabs(pagePosition)
            indicatorTabView.scrollToTab(selectedPosition, 0f)
        }
    }

    /**
     * Computes the scroll that centers a tab: left 300, width 100 and view width 360 give 300 + 50
     * − 180 = 170.
     */
    private fun calcScrollX(position: Int): Int {
        val selectedViewWidth = indicatorTabView.getTabWidthWithPosition(position)
        val indicatorLeft = indicatorTabView.getTabLeftWithPosition(position)
        return indicatorLeft + selectedViewWidth / 2 - width / 2
    }

    /**
     * One ValueAnimator from 0 to 1 is reused and cut into count equal parts, one per tab crossed.
     * From 1 to 4: count 3 and factor 1/3, so value 0.5 gives part 1 and fraction 3 × (0.5 −
     * 0.333) = 0.5, which calls scrollToTab(2, 0.5). Going backward from 4 to 2, value 0.25 gives
     * scrollToTab(3, 0.5). Duration is 100 ms per tab plus 100, capped at 400. The strip itself is
     * not scrolled.
     */
    fun changeTab(nextPosition: Int) {
        if (selectedPosition == nextPosition) {
            return
        }
        (tabAnimator ?: ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            tabAnimator = this
        }).also { animator ->
            animator.cancel()
            if (animator.isRunning) {
                return
            }
            if (selectedPosition == nextPosition) {
                return
            }
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            val startSelectPosition = selectedPosition
            val direction = if (nextPosition > startSelectPosition) 1 else -1
            val count = direction * (nextPosition - startSelectPosition)
            val factor = 1f / count
            var lastPosition: Int
            var lastFactor = 0f
            animator.addUpdateListener {
                val currentPart = it.animatedValue as Float / factor
                lastPosition = currentPart.toInt()
                lastFactor = count * (it.animatedValue as Float - factor * lastPosition)
                if (direction > 0) {
                    indicatorTabView.scrollToTab(
                        startSelectPosition + lastPosition,
                        lastFactor
                    )
                } else {
                    indicatorTabView.scrollToTab(
                        startSelectPosition - lastPosition - 1,
                        1f - lastFactor
                    )
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // selectedPosition changes only when the animation ends or is cancelled, so it
                    // holds the starting tab while the animation runs.
                    selectedPosition = nextPosition
                    indicatorTabView.scrollToTab(selectedPosition, 0f)
                }
            })
            animator.duration = min(100L * (count + 1), 400L)
            animator.start()
        }
    }

    fun changeTabNoAnim(nextPosition: Int) {
        clearTabAnimator()
        if (selectedPosition == nextPosition) {
            return
        }
        selectedPosition = nextPosition
        indicatorTabView.scrollToTab(selectedPosition, 0f)
        // The scroll to center the new tab is posted rather than applied immediately.
        post {
            scrollTo(calcScrollX(nextPosition), 0)
        }
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener) {
        this.onTabClickListener = onTabClickListener
    }

    fun setRedDotFlags(position: Int, enabled: Boolean) {
        indicatorTabView.setRedDotFlags(position, enabled)
    }

    /**
     * Has no effect until a gift view exists.
     */
    fun setTotalCash(totalCash: String?) {
        val view = tabContainer.findViewById<View>(R.id.giftTabContainer)
        view?.findViewById<AppCompatTextView>(R.id.cashTextView)?.text = totalCash
    }

    /**
     * 取消并清理Tab切换动画
     */
    fun clearTabAnimator() {
        // cancel runs before the listeners are removed, so an in-flight animation's end callback
        // still commits its target.
        tabAnimator?.let {
            it.cancel()
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }
    }

    /**
     * Persists only selectedPosition, written after the superclass state and read back in the same
     * order.
     */
    class SavedState : AbsSavedState {
        var selectedPosition: Int = 0

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            selectedPosition = source.readInt()
        }

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            selectedPosition = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedPosition)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                // The loader-less constructor is used when unparcelling.
                override fun createFromParcel(input: Parcel): SavedState? = SavedState(input)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

}
