/*
 * Lays out the pages of an InfiniteViewPager as a wrapping row of tabs. The current tab is
 * centred, two neighbours sit on each side with the outer ones half off the edges, and every other
 * tab is parked at minus the view's width, off screen. setViewPager needs a pager that already has
 * an adapter: it registers PageChangeListener and builds the tab views, reusing child 0. Each
 * layout asks getChildLeftList for the lefts around the pager's current adapter position, cached
 * per position until the next measure, and updateTabOffset moves tabs by translationX between the
 * lefts of two neighbouring page layouts while the pager scrolls. Clicks become a page step of -2
 * to 2 through getPositionDelta, and layout and the show animation do nothing with fewer than five
 * children.
 */
package com.obnevik.kakaowebtoon.customview.widget.smarttab

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.InfiniteViewPager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obnevik.kakaowebtoon.customview.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.datetime.FontLoader
import kotlin.math.pow

/**
 * 目标是实现`tab`的无限循环
 */
class InfinityTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    private val logTag: String = "TAG_VV"
    private var logEnabled: Boolean = false
    /**
     * Last scroll state reported by PageChangeListener; layoutChildren and onPageSelected clear
     * translations only while it is SCROLL_STATE_IDLE, so a drag in progress keeps the offsets set
     * by updateTabOffset.
     */
    private var scrollState = 0
    /**
     * Its currentAdapterPosition is taken as the index of the centred child, so child indices must
     * match adapter positions.
     */
    private var viewPager: InfiniteViewPager? = null

    /**
     * While true, every onLayout re-applies the start state of the show animation (neighbours
     * transparent and pushed outward); startShowAnimation and showNow clear it.
     */
    var needShowAnimation: Boolean = false

    // 以当前 tab 的位置为 key 缓存每个 child 的 left
    private val childLeftCache = SparseArray<SparseArray<Int>>()
    private var tabClickListener: OnTabClickListener? = null
    /**
     * Null when stl_clickable is false, in which case populateTabs sets a null click listener on
     * every tab.
     */
    private var tabViewClickListener: OnClickListener? = null

    private var typeface: Typeface? = null
    private var tabTextColor: ColorStateList
    private val tabTextSize: Float
    private val tabHorizontalPadding: Int
    private val tabMinWidth: Int

    /**
     * Reads the styled attributes with defaults of 12sp text, 16dp horizontal padding and no
     * minimum width; the font is loaded only for a resource id above 0 outside edit mode, and the
     * array is recycled before the values are stored in the fields.
     */
    init {
        isHorizontalScrollBarEnabled = false
        val dm = resources.displayMetrics
        val density = dm.density
        val defaultTabTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            dm
        )

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.stl_SmartTabLayout, defStyleAttr, 0
        )
        val tempColorStateList =
            a.getColorStateList(R.styleable.stl_SmartTabLayout_stl_defaultTabTextColor)
        val tempTabTextColor = tempColorStateList ?: ColorStateList.valueOf(-0x4000000)
        val tempTabTextSize = a.getDimension(
            R.styleable.stl_SmartTabLayout_stl_defaultTabTextSize,
            defaultTabTextSize
        )
        val tempTabHorizontalPadding =
            a.getDimensionPixelSize(
                R.styleable.stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding,
                (16 * density).toInt()
            )
        val tempTabMinWidth = a.getDimensionPixelSize(
            R.styleable.stl_SmartTabLayout_stl_defaultTabTextMinWidth,
            (0 * density).toInt()
        )
        val tabClickable =
            a.getBoolean(R.styleable.stl_SmartTabLayout_stl_clickable, true)
        val tempCustomTabTextLayoutId =
            a.getResourceId(R.styleable.stl_SmartTabLayout_stl_text_font, 0)

        if (tempCustomTabTextLayoutId > 0 && !isInEditMode) {
            typeface = FontLoader.getTypeface(context, tempCustomTabTextLayoutId)
        }
        a.recycle()

        tabTextColor = tempTabTextColor
        tabTextSize = tempTabTextSize
        tabHorizontalPadding = tempTabHorizontalPadding
        tabMinWidth = tempTabMinWidth
        if (tabClickable) {
            tabViewClickListener = TabClickListener()
        }
        clipChildren = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor, adds five sample tabs, the minimum layoutChildren needs, and
        // selects the first.
        if (isInEditMode) {
            val tabText: Array<String> = arrayOf("漫画原作", "原著小说", "排名", "礼物", "下载")
            tabText.indices.forEach { index ->
                val infinityTab = createTabView(tabText[index], false)
                addView(infinityTab)
                if (index == 0) {
                    infinityTab.isSelected = true
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Lefts depend on the measured widths, so they are computed again after each measure.
        childLeftCache.clear()
    }

    /**
     * Does not call FrameLayout's own placement: layoutChildren positions every child itself.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (logEnabled) {
            Log.e(logTag, "onLayout changed : $changed")
        }
        layoutChildren()
        if (needShowAnimation) {
            applyShowAnimation(1f)
        }
    }

    private fun layoutChildren() {
        if (logEnabled) {
            Log.w(logTag, "layoutChange changed $childCount")
        }
        val parentH = measuredHeight
        val childCount = this.childCount
        // The carousel needs a centre tab plus two on each side; with fewer children nothing is
        // positioned.
        if (childCount < 5) return
        val position = viewPager?.currentAdapterPosition ?: 0
        val childLeftList: SparseArray<Int> = getChildLeftList(position)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childW = child.measuredWidth
            // Throws if the list has no entry for a child; with at least five children
            // getChildLeftList gives every index exactly one entry.
            val left = childLeftList[i]
                ?: throw IllegalArgumentException("i : $i, childLeftList : $childLeftList")
            val right = childW + left
            child.layout(
                left, 0, (right), parentH
            )
            // During a drag or settle the translations stay, so a relayout does not undo the
            // offsets from updateTabOffset.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                child.translationX = 0f
            }
            if (logEnabled) {
                val childText = (child as? TextView)?.text
                Log.e(logTag, "$i child : $childText, left : $left, right : $right")
            }
        }
    }

    // 当前位置到目标 tab 的页数差：右侧为 1/2，左侧为 -1/-2，其余为 0
    private fun getPositionDelta(position: Int, delta: Int): Int {
        // Example with seven children and current position 6: getNextIndex(6) is 0 and
        // getNextIndex(7) is 1, so a click on child 1 returns 2 and the pager moves two pages
        // forward.
        return if (position == delta) {
            0
        } else if (getNextIndex(position) == delta) {
            1
        } else if (getNextIndex(position + 1) == delta) {
            2
        } else if (getPrevIndex(position) == delta) {
            -1
        } else if (getPrevIndex(position - 1) == delta) {
            -2
        } else {
            0
        }
    }

    /**
     * Subtracts n - 1 only once, so with n children an input of n - 1 gives 0 and n gives 1; any
     * input up to 2n - 2 wraps correctly, which covers every caller here.
     */
    private fun getNextIndex(position: Int): Int {
        // 超过最后一个索引时回到开头
        return if ((position + 1) > (childCount - 1))
            position - (childCount - 1)
        else
            position + 1
    }

    /**
     * Likewise adds n - 1 only once: 0 gives n - 1 and -1 gives n - 2.
     */
    private fun getPrevIndex(position: Int): Int {
        // 小于 0 时回到末尾
        return if ((position - 1) < 0)
            childCount - 1 + position
        else
            position - 1
    }

    /**
     * 计算并缓存以 position 为当前 tab 时每个 child 的 left
     *
     * @param position current page position
     */
    private fun getChildLeftList(position: Int): SparseArray<Int> {
        // A hit returns the cached array itself; callers here only read it.
        childLeftCache.get(position)?.let { return it }

        if (logEnabled) {
            Log.w(logTag, "getChildLeftList calculate childs left : $position")
        }

        // 如果在缓存中未命中，则重新计算填充
        val sparseArray = SparseArray<Int>(childCount)
        val parentW = measuredWidth
        val midChild = parentW / 2
        val midChildW: Int = getChildAt(position).measuredWidth
        // Example used below: width 1000, centre child 200 wide, every other child 100 wide, so
        // the centre left is 500 - 100 = 400.
        val currentPos = midChild - midChildW / 2 // 默认居中
        sparseArray.put(position, currentPos)
        // 当前 childView 右侧的两个 child
        val rightPosLeft = getNextIndex(position + 1)
        // The tab two steps right is put half off the right edge: 1000 - 50 = 950.
        val rightPosLeftLeft = parentW - (getChildAt(rightPosLeft).measuredWidth * 0.5f).toInt()
        sparseArray.put(rightPosLeft, rightPosLeftLeft)
        val rightPos = getNextIndex(position)
        // The immediate right neighbour is centred in the gap between the centre tab's right edge
        // (600) and the outer tab's left (950): (950 + 600 - 100) / 2 = 725, centre 775.
        val rightPosLeft2 =
            (rightPosLeftLeft + (midChildW + currentPos) - getChildAt(rightPos).measuredWidth) / 2
        sparseArray.put(rightPos, rightPosLeft2)

        // 当前 childView 左侧的两个 child
        val leftPosRight = getPrevIndex(position - 1)
        val leftPosRightW = getChildAt(leftPosRight).measuredWidth
        // This is the right edge of the tab two steps left, whose left is half its width below
        // zero: left -50, right 50.
        val leftPosLeftLeft = (leftPosRightW * 0.5f).toInt()
        sparseArray.put(leftPosRight, leftPosLeftLeft - leftPosRightW)
        val leftPos = getPrevIndex(position)
        val leftPosW = getChildAt(leftPos).measuredWidth
        // The immediate left neighbour is centred between that right edge and the centre tab's
        // left: (50 + 400 + 100) / 2 - 100 = 175, centre 225.
        val leftPosLeft = (leftPosLeftLeft + currentPos + leftPosW) / 2 - leftPosW
        sparseArray.put(leftPos, leftPosLeft)

        // 其余不可见的 child 移出屏幕
        for (i in 0 until childCount - 5) {
            val invisibleChild = position + 2 + i
            val left = -parentW
            sparseArray.put(getNextIndex(invisibleChild), left)
        }
        // Entries are cleared on each measure, so the lefts stay based on the latest measured
        // widths.
        childLeftCache.put(position, sparseArray)
        return sparseArray
    }

    /**
     * 目标 tab 放大后再还原的动画
     */
    fun scaleTargetView(position: Int) {
        val childView = getChildAt(position)
        // Grows to 1.2 over 400 ms and, with one reversed repeat, shrinks back over another 400
        // ms; each call starts its own animator.
        val animator = ValueAnimator.ofFloat(1.0f, 1.2f).apply {
            addUpdateListener {
                val scaleDecrs = it.animatedValue as Float
                childView.scaleX = scaleDecrs
                childView.scaleY = scaleDecrs
            }
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            duration = 400
        }
        animator.start()
    }

    fun getTargetPoint(position: Int): Point {
        // x is the child's layout centre inside this view, without translationX, while y adds this
        // view's own top to half the child's height; any exception, such as no child at that
        // index, leaves the point at (0, 0).
        val point = Point()
        try {
            getChildAt(position).also {
                point.x = it.left + it.width / 2
                point.y = it.height / 2 + top
            }
        } catch (ignore: Exception) {
        }
        return point
    }

    /**
     * Raises input to the power 2 × factor, with a plain square when factor is 1: 0.5 gives 0.25
     * for factor 1 and 0.0625 for factor 2.
     */
    fun getAccelInterpolation(input: Float, factor: Float): Float {
        return if (factor == 1f) input * input else input.toDouble().pow(2.0 * factor).toFloat()
    }

    /**
     * Mirror of the accelerating curve, 1 - (1 - input)^(2 × factor): 0.5 gives 0.75 for factor 1.
     */
    fun getDecelInterpolation(input: Float, factor: Float): Float {
        return if (factor == 1f) {
            (1.0f - (1.0f - input) * (1.0f - input))
        } else (1.0f - (1.0f - input).toDouble().pow(2.0 * factor)).toFloat()
    }

    /**
     * 根据 ViewPager 的滑动偏移设置每个 child 的 translationX
     */
    private fun updateTabOffset(position: Int, positionOffset: Float) {
        val relativePos = getNextIndex(position)
        // 获取左侧index的view
        val leftItemView = getChildAt(position)
        // At a full offset of 1 nothing changes here, not even the relayout at the end.
        if (positionOffset == 1f) return

        val parentW = measuredWidth
        // position is the left page of the pair being scrolled between and relativePos the one to
        // its right; the two lists are the lefts with each of them centred.
        val leftItemList = getChildLeftList(position)
        val rightItemList = getChildLeftList(relativePos)
        // 向左还是向右（正负：-1,1）
        val currentLeft: Int? = leftItemList[position]
        // Children are laid out for the pager's current page, so if the left page's tab sits at
        // its own centred left the current page is position and the move is forward (1); otherwise
        // the current page is the right one and the move is back (-1).
        val direction = if (currentLeft == leftItemView.left) 1 else -1
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Offset 0 means the pager rests on position, so every translation is cleared.
            if (positionOffset == 0f) {
                childView.translationX = 0f
                if (logEnabled) {
                    val childText = (childView as? TextView)?.text
                    Log.e(
                        logTag,
                        "leftPos : $position" + ", positionOffset : $positionOffset" +
                            ", rightPos : $relativePos, child : $childText, transX : ${childView.translationX}, parentWidth : $parentW"
                    )
                }
            } else {
                var initialTranslation: Int
                var leftPosLeft: Int? = leftItemList[i]
                var rightPosLeft: Int? = rightItemList[i]
                // 处理两侧移出屏幕（left == -parentW）的 child
                if (direction < 0) {
                    // A tab hidden in the left layout but shown in the right one starts from
                    // parentW, just past the right edge, instead of from -parentW.
                    if (leftPosLeft == -parentW && rightPosLeft!! > 0) {
                        leftPosLeft = parentW
                        initialTranslation = 0
                    } else if (rightPosLeft == -parentW && leftPosLeft != -parentW) {
                        rightPosLeft = -childView.measuredWidth
                        initialTranslation = parentW - childView.measuredWidth
                    } else {
                        initialTranslation = 0
                    }
                } else {
                    // Going forward, a tab hidden in the right layout heads to parentW if it
                    // starts at a positive left, otherwise to minus its width, so it stops just
                    // past one edge rather than at -parentW.
                    if (rightPosLeft == -parentW) {
                        rightPosLeft = if (leftPosLeft!! > 0) parentW else -childView.measuredWidth
                    }
                    initialTranslation = 0
                }
                val remainingWidth = rightPosLeft!! - leftPosLeft!!

                // Forward, paramOffset runs 0 to 1 from the left layout; backward it runs -1 to 0
                // and reaches 0 at offset 1, because the tabs are then laid out from the right
                // layout and need no translation there.
                val paramOffset = if (direction == -1) {
                    (1.0f - positionOffset) * direction
                } else {
                    positionOffset
                }
                // Travel over a screen plus 10 px: translationX is 2 × parentW minus paramOffset ×
                // (parentW - rightPosLeft); with parentW 1000, rightPosLeft 950 and paramOffset
                // 0.5 that is 2000 - 25 = 1975.
                if (remainingWidth > parentW + 10) {
                    childView.translationX =
                        (paramOffset * -(parentW - rightPosLeft) + 2 * parentW)
                } else if (remainingWidth <= parentW + 10 && (parentW - 10) <= remainingWidth) {
                    // 移动距离约为一屏时，分两段计算偏移
                    childView.translationX = when {
                        // Up to a half step the tab moves linearly toward ±leftPosLeft, then
                        // restarts from parentW - leftPosLeft: with parentW 1000 and leftPosLeft
                        // 200, paramOffset 0.25 gives 100 and 0.75 gives 800 + 100 = 900; exactly
                        // 0.5 takes this first branch.
                        paramOffset in 0f..0.5f -> {
                            leftPosLeft * paramOffset * 2
                        }

                        paramOffset in 0.5f..1f -> {
                            (parentW - leftPosLeft) + leftPosLeft * (paramOffset - 0.5f) * 2
                        }

                        paramOffset in -0.5f..0f -> {
                            leftPosLeft * paramOffset * 2
                        }

                        else -> {
                            -(parentW - leftPosLeft) + 2 * leftPosLeft * (paramOffset + 0.5f)
                        }
                    }
                } else {
                    // Plain interpolation between the two lefts plus any start shift set above:
                    // forward from 400 to 175, offset 0.5 gives -112.5.
                    childView.translationX = initialTranslation + (paramOffset * remainingWidth)
                }
                if (logEnabled) {
                    val childText = (childView as? TextView)?.text
                    Log.e(
                        logTag,
                        "leftPos : $position" + ", offset : $paramOffset" +
                            ", positionOffset : $positionOffset" +
                            ", rightPos : $relativePos" +
                            ", distance : $remainingWidth, child : $childText" +
                            ", transX : ${childView.translationX}" +
                            ", leftPageLeft : $leftPosLeft, rightPageLeft : $rightPosLeft" +
                            ", parentWidth : $parentW"
                    )
                }
            }
        }
        // Re-lays out from the cached lefts; the translations just set survive because
        // layoutChildren clears them only when the scroll state is idle.
        layoutChildren()
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener) {
        tabClickListener = onTabClickListener
    }

    /**
     * Only children that are LinearLayoutCompat have their dot changed, so image tabs added by
     * populateTabs are skipped; any exception is printed and ignored.
     */
    fun setRedDot(position: Int, showRedDot: Boolean = false) {
        if (position < 0 || position > childCount) {
            return
        }
        try {
            val targetTab = getChildAt(position)
            if (targetTab is LinearLayoutCompat) {
                val imageView: AppCompatImageView = targetTab.findViewById(R.id.img_infinityTab)!!
                imageView.visibility = if (showRedDot) View.VISIBLE else View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * populate all the tabs based on the adapter's count
     */
    private fun populateTabs() {
        // Returns without a pager and adapter, or when the child count already equals the adapter
        // count.
        val vp = this.viewPager ?: return
        val vpAdapter: PagerAdapter = vp.adapter ?: return
        if (this.childCount == vpAdapter.count) {
            return
        }
        val childCount = vpAdapter.count
        if (childCount > 0) {
            for (j in 0 until childCount) {
                val tabView: View
                if (j == 0) {
                    // Child 0 must already exist; it is reused as tab 0 rather than added, and its
                    // selection is cleared until the check below.
                    tabView = getChildAt(0)
                    tabView.isSelected = false
                } else if (vpAdapter is SmartTabAdapter && vpAdapter.getCopyPosition(j) == 0) {
                    val btn = AppCompatImageView(context)
                    btn.layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    btn.setImageResource(R.drawable.selector_main_podo)
                    tabView = btn
                } else {
                    tabView = createTabView(vpAdapter.getPageTitle(j), false)
                }

                // Child 0 gets the listener here as well, though it is not added again.
                tabView.setOnClickListener(tabViewClickListener)
                if (j != 0) {
                    addView(tabView)
                }
                // Only the tab at the pager's current adapter position is marked selected.
                if (j == vp.currentAdapterPosition) {
                    tabView.isSelected = true
                }
            }
        }
    }

    // 构造 tab的布局
    private fun createTabView(
        title: CharSequence?,
        needDrawHotView: Boolean
    ): View {
        val showImage = needDrawHotView

        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, so the caller adds it; padding, colour, pixel text size and
        // minimum width come from the values read in init.
        val tabView = inflater.inflate(R.layout.layer_infinity_tab, this, false)
        tabView.setPadding(tabHorizontalPadding, 0, tabHorizontalPadding, 0)
        val textView: AppCompatTextView = tabView.findViewById(R.id.tv_infinityTab)!!
        textView.text = title
        // 居中
        textView.gravity = Gravity.CENTER
        textView.setTextColor(tabTextColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
        textView.includeFontPadding = false

        if (typeface != null) {
            // The loaded font is always applied in bold.
            textView.setTypeface(typeface, Typeface.BOLD)
        }
        if (tabMinWidth > 0) {
            textView.minWidth = tabMinWidth
        }

        val imageView: AppCompatImageView = tabView.findViewById(R.id.img_infinityTab)!!

        // INVISIBLE rather than GONE keeps room for the dot, so setRedDot can show it later
        // without changing the tab's width.
        if (showImage) {
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.INVISIBLE
        }

        return tabView
    }

    private fun applyShowAnimation(animatedF: Float) {
        val childCount = childCount
        if (childCount < 5) return
        // animatedF 1 is the start state, with the four tabs around child 0 transparent and pushed
        // outward by half their width; at 0 they are in place and opaque. They are children 1 and
        // 2 on the right and n - 1 and n - 2 on the left, the neighbours when child 0 is current.
        val nextIndex2 = getChildAt(getNextIndex(0))
        nextIndex2.translationX =
            ((nextIndex2.measuredWidth / 2) * getAccelInterpolation(animatedF, 2f))
        // Alpha rises linearly from 0 to 1 as animatedF goes from 1 to 0.
        nextIndex2.alpha = 1f - animatedF
        val nextIndex1 = getChildAt(getNextIndex(1))
        nextIndex1.translationX =
            ((nextIndex1.measuredWidth / 2) * getAccelInterpolation(animatedF, 1f))
        nextIndex1.alpha = 1f - animatedF
        val prevIndex_2 = getChildAt(getPrevIndex(0))
        prevIndex_2.translationX =
            (-(prevIndex_2.measuredWidth / 2) * getAccelInterpolation(animatedF, 2f))
        prevIndex_2.alpha = 1f - animatedF
        val prevIndex_1 = getChildAt(getPrevIndex(-1))
        prevIndex_1.translationX =
            (-(prevIndex_1.measuredWidth / 2) * getAccelInterpolation(animatedF, 1f))
        prevIndex_1.alpha = 1f - animatedF
        postInvalidateOnAnimation()
    }

    /**
     * Runs the show state from 1 down to 0 linearly over 400 ms after a 200 ms delay; clearing
     * needShowAnimation first stops onLayout from resetting the tabs to the start state during the
     * run.
     */
    fun startShowAnimation() {
        needShowAnimation = false
        val animator = ValueAnimator.ofFloat(1.0f, 0f).apply {
            addUpdateListener {
                val animatedF = it.animatedValue as Float
                applyShowAnimation(animatedF)
            }

            duration = 400L
            interpolator = LinearInterpolator()
            startDelay = 200L
        }
        animator.start()
    }

    /**
     * Jumps straight to the end state without animating.
     */
    fun showNow() {
        needShowAnimation = false
        applyShowAnimation(0f)
    }

    /**
     * The pager is always stored, but the listener and tabs are added only when it already has an
     * adapter; each such call adds another PageChangeListener.
     */
    fun setViewPager(viewPager: InfiniteViewPager?) {
        this.viewPager = viewPager
        if (viewPager?.adapter != null) {
            viewPager.addOnPageChangeListener(PageChangeListener())
            populateTabs()
        }
    }

    /**
     * Hit-tests x, in this view's coordinates, against each tab's layout bounds without
     * translationX, and moves the pager by the page step from getPositionDelta.
     */
    fun clickTabView(x: Float) {
        val viewPagerCurrentItem = viewPager?.currentItem ?: 0
        val currentAdapterPosition = viewPager?.currentAdapterPosition ?: 0
        for (i in 0 until (this.childCount)) {
            val tabView: View = getChildAt(i)
            val left: Int = tabView.left
            val right: Int = tabView.right

            if (left <= x && right >= x) {
                val dis = getPositionDelta(currentAdapterPosition, i)
                // The step is added to currentItem rather than setting an adapter position, so the
                // pager moves by at most two pages.
                viewPager?.currentItem = viewPagerCurrentItem + dis
            }
        }
    }

    interface OnTabClickListener {

        fun onTabClick(position: Int)
    }

    private inner class TabClickListener : OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Finds the clicked view's child index, reports it to tabClickListener before moving
            // the pager, and calls the click-tracking helper on both the found and the not-found
            // path.
            val viewPagerCurrentItem = viewPager?.currentItem ?: 0
            val currentAdapterPosition = viewPager?.currentAdapterPosition ?: 0
            val childCount = childCount
            for (i in 0 until childCount) {
                if (v == getChildAt(i)) {
                    val dis = getPositionDelta(currentAdapterPosition, i)
                    tabClickListener?.onTabClick(i)
                    viewPager?.currentItem = viewPagerCurrentItem + dis
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Same mapping as the outer getPositionDelta, computed with the outer getNextIndex and
         * getPrevIndex.
         */
        private fun getPositionDelta(position: Int, delta: Int): Int {
            return if (position == delta) {
                0
            } else if (getNextIndex(position) == delta) {
                1
            } else if (getNextIndex(position + 1) == delta) {
                2
            } else if (getPrevIndex(position) == delta) {
                -1
            } else if (getPrevIndex(position - 1) == delta) {
                -2
            } else {
                0
            }
        }
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener,
        InfiniteViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val tabStripChildCount = childCount
            // Positions are used directly as child indices, so any outside 0 until childCount are
            // ignored.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return
            }
            updateTabOffset(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            // When the pager is idle, translations are cleared and the tabs relaid out around the
            // new page here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                updateTabOffset(position, 0f)
            }

            if (logEnabled) {
                Log.w(logTag, "onPageSelected : $position")
            }

            val tabStripChildCount = childCount
            // Only the child at index position ends up selected.
            for (i in 0 until tabStripChildCount) {
                val child = getChildAt(i)
                val isSelected = position == i
                child.isSelected = isSelected
            }
        }
    }
}
