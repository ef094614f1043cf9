/*
 * Draws a horizontal row of text tabs with a rounded pill indicator that slides between tabs,
 * interpolating the pill's left and right edges from a ViewPager's scroll offset. Measurement lays
 * the tabs out left to right and stores each tab's left edge and width by index; drawing, hit
 * testing and the public getters all read those stored values. Labels are drawn twice: once in the
 * base paint, then in the select paint clipped to the indicator path, so only the part of a label
 * under the pill changes colour. Tapping a different tab moves the attached ViewPager, notifies
 * the listeners and clears that tab's red dot, which is kept as a per-index flag.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.customview.R

/**
 * Content : 탭 선택시 indicator가 움직이는 탭 UI
 */
class IndicatorTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Taken from the system display metrics and used only to scale the red dot's offsets and
     * radius.
     */
    private val density: Float = Resources.getSystem().displayMetrics.density

    private var tabTextList = mutableListOf<CharSequence>()

    /**
     * The indicator is drawn between the current and next tabs; the next tab equals the current
     * one on the last page.
     */
    private var currentTabPosition = 0
    private var nextTabPosition = 0
    private var lastPageIndex = 0
    /**
     * Fraction from 0 to 1 of the way from the current tab toward the next, copied from the
     * ViewPager's positionOffset; 0.5 puts the pill halfway.
     */
    private var animationOffset = 0f

    /**
     * Keyed by tab index and filled only by measureTabs, so drawing, hit testing and the getters
     * see nothing until the first measure or setTabTextList.
     */
    private var tabWidthList = SparseArray<Float>()
    private var tabLeftList = SparseArray<Float>()
    /**
     * Per-index overrides; a negative or missing entry falls back to defaultPadding or
     * defaultMargin.
     */
    private var textHorizontalPaddingList = SparseIntArray()
    private var textHorizontalMarginList = SparseIntArray()

    private var defaultPadding = 0
    private var defaultMargin = 0

    private var baseTextColor = Color.parseColor("#FFFFFFFF")
    private var selectTextColor = Color.parseColor("#FF000000")

    /**
     * Set to half the measured height in onSizeChanged, so the pill's ends are semicircles.
     */
    private var cornerRadius = 0f

    /**
     * Scratch rect reused for every label's text bounds during drawing.
     */
    private var textBounds = Rect()

    /**
     * basePaint draws every label, while selectPaint redraws them clipped to the indicator.
     */
    private var basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fills the indicator pill; it is given the base text colour.
     */
    private var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Despite its name, this paint colours only the red dots.
     */
    private var indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var indicatorPath = Path()
    /**
     * A tap counts only when ACTION_DOWN and ACTION_UP land on the same tab, which is recorded in
     * pressedTabPosition.
     */
    private var touchTracking = false
    private var pressedTabPosition = 0
    
    // RedDot 상태를 관리한다 (position별로 RedDot 활성화/비활성화)
    private var redDotFlags = SparseBooleanArray()

    var onTabClickListener: OnTabClickListener? = null
    var onTabSelectedListener: OnTabSelectedListener? = null
    private var viewPager: ViewPager? = null
    private var debug = false
    private val logTag = "TAG_VV"

    // ===== 내부 상태 플래그 =====
    private var touchLocked = false

    init {
        val displayMetrics = resources.displayMetrics
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorTabView)
        baseTextColor = typedArray.getColor(R.styleable.IndicatorTabView_itv_base_text_color, context.resources.getColor(R.color.highlight))
        selectTextColor = typedArray.getColor(R.styleable.IndicatorTabView_itv_select_text_color, context.resources.getColor(R.color.card))
        val textSize =
            typedArray.getDimension(
                R.styleable.IndicatorTabView_itv_text_size,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    displayMetrics,
                ),
            )
        val textList = typedArray.getTextArray(R.styleable.IndicatorTabView_itv_value_array)
        defaultPadding = typedArray.getDimensionPixelSize(R.styleable.IndicatorTabView_itv_text_horizontal_padding, 0)
        defaultMargin = typedArray.getDimensionPixelSize(R.styleable.IndicatorTabView_itv_text_horizontal_margin, 0)
        // Recycled only after every attribute has been read.
        typedArray.recycle()

        if (textList != null) {
            tabTextList.addAll(textList)
            for (index in 0..textList.size - 1) {
                // Each tab from the XML array gets the default padding and margin stored
                // explicitly.
                setTextHorizontalPaddingAndMargin(index, defaultPadding, defaultMargin)

            }
        }
        // Becomes -1 when no text array is given, so scrollToTab never moves nextTabPosition past
        // currentPosition.
        lastPageIndex = tabTextList.size - 1

        basePaint.color = baseTextColor
        basePaint.textSize = textSize
        basePaint.typeface = FontLoader.getTypeface(context, R.font.font_bold)

        selectPaint.color = selectTextColor
        selectPaint.textSize = textSize
        selectPaint.typeface = FontLoader.getTypeface(context, R.font.font_bold)

        backgroundPaint.color = baseTextColor

        indicatorPaint.color = Color.RED
    }

    // ===== [핵심 로직] =====

    /**
     * @brief 탭의 총 너비를 계산한다.
     */
    private fun measureTabs(): Float {
        tabLeftList.clear()
        tabWidthList.clear()
        // Worked layout: paddingStart 10, margin 4, padding 8 and text width 50 give tabLeft 14,
        // width 66 and running total 84, so the next tab starts at 88.
        var totalWidth = paddingStart.toFloat()
        tabTextList.forEachIndexed { index, text ->
            val textWidth = basePaint.measureText(text.toString()) + getTextHorizontalPadding(index) * 2
            val tabLeft = totalWidth + getTextHorizontalMargin(index)
            // 탭의 양쪽에 margin이 붙는다
            totalWidth = getTextHorizontalMargin(index) + (tabLeft + textWidth)
            if (debug) Log.e(logTag, "计算并保存每个控件的位置:$text $index $tabLeft $textWidth")
            
            // SparseArray를 사용하여 position별로 너비와 좌표 저장
            tabLeftList.put(index, tabLeft)
            tabWidthList.put(index, textWidth)
        }
        // The returned total, including both end paddings, becomes the measured width in
        // onMeasure.
        return totalWidth + paddingEnd
    }

    private fun getTextHorizontalPadding(index: Int): Int {
        // A stored negative value means use the default. An index with no stored entry also uses
        // the default.
        if (textHorizontalPaddingList.size() == 0) return defaultPadding
        // get(index, -1) returns -1 for a missing key, so both missing and negative entries use
        // the default, while an explicit 0 stays 0.
        return if (textHorizontalPaddingList.get(index, -1) < 0) defaultPadding else textHorizontalPaddingList[index]
    }

    private fun getTextHorizontalMargin(index: Int): Int {
        if (textHorizontalMarginList.size() == 0) return defaultMargin
        return if (textHorizontalMarginList.get(index, -1) < 0) defaultMargin else textHorizontalMarginList[index]
    }

    /**
     * @brief 탭 문자열 리스트를 지정된 paint로 그린다.
     * @param canvas
     * @param paint
     */
    private fun drawTabTexts(
        canvas: Canvas,
        paint: Paint
    ) {
        if (debug) Log.e(logTag, "drawTabTextList : $tabTextList")

        // Ascent is negative, so (height - ascent - descent) / 2 centres the glyphs vertically;
        // height 100, ascent -30 and descent 8 give baseline 61.
        val fontMetrics = paint.fontMetricsInt

        tabTextList.forEachIndexed { index, text ->
            val tabText = text.toString()
            val left = tabLeftList[index]
            val width = tabWidthList[index]
            val center = left + width / 2f
            paint.getTextBounds(tabText, 0, tabText.length, textBounds)
            if (!isInEditMode && paint.typeface == null) {
                paint.typeface = FontLoader.getTypeface(context, R.font.font_bold)
            }
            // Shifting by exactCenterX of the text bounds centres the glyphs on the tab's
            // midpoint.
            canvas.drawText(tabText, center - textBounds.exactCenterX(), (measuredHeight - fontMetrics.ascent - fontMetrics.descent) / 2f, paint)

            // RedDot flag상태에 따라 RedDot 그리기
            if (redDotFlags[index]) {
                // Vertical centre of the dot, placed 2.84dp above the top of the centred text
                // bounds.
                val cy =
                    (height - textBounds.height()) / 2 - density * 2.84f

                // 탭의 오른쪽 끝에서 padding의 절반만큼 안쪽을 기준으로 그린다.
                tabLeftList[index]?.let { tabLeft ->
                    tabWidthList[index]?.let { tabWidth ->
                        val cx = tabLeft + tabWidth - getTextHorizontalPadding(index) / 2
                        // A 2dp-radius dot, shifted 2.84dp right of the point half a padding
                        // inside the tab's right edge.
                        canvas.drawCircle(cx + 2.84f * density, cy, 2 * density, indicatorPaint)
                    }
                }
            }
        }
    }

    /**
     * @brief 현재x좌표에 적합한 tab을 찾는다.
     * @param x
     */
    private fun findTabIndexAt(x: Float): Int {
        // Linear scan returning the first tab whose [left, left + width] contains x; an x in a
        // margin or in the view's padding gives -1.
        val size = tabLeftList.size()
        if (size > 0) {
            for (i in 0 until size) {
                val left = tabLeftList[i]
                val width = tabWidthList[i]
                if ((left <= x) && (x <= left + width)) return i
            }
        }
        return -1
    }

    // 하나의 ViewPager
    fun setupWithViewPager(viewPager: ViewPager) {
        // Each scroll callback updates the indicator, so the pill follows a swipe frame by frame.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollToTab(position, positionOffset)
                if (debug) Log.e(logTag, "onPageScrolled - position $position, positionOffset : $positionOffset")
            }

            override fun onPageSelected(position: Int) {
                // onTabSelected fires only for a page that had a red dot, and the dot is then
                // cleared.
                if (hasRedDot(position)) {
                    onTabSelectedListener?.onTabSelected(position)
                }
                setRedDotFlags(position, false)
                if (debug) Log.e(logTag, "onPageSelected - position $position ")
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Kept so that taps can change the pager's current item.
        this.viewPager = viewPager
    }

    /*
     * interface
     */
    interface OnTabClickListener {
        fun onTabClick(index: Int)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }

    // ===== public method =====

    fun setTextFont(typeface: Typeface?) {
        // A null typeface leaves the current typeface on both paints.
        if (typeface == null) return
        basePaint.typeface = typeface
        selectPaint.typeface = typeface
    }

    fun scrollToTab(
        currentPosition: Int,
        positionOffset: Float
    ) {
        animationOffset = positionOffset
        currentTabPosition = currentPosition
        // Clamped at the last page: with 3 tabs (lastPageIndex 2), position 2 gives next 2, so the
        // pill stays on the last tab.
        nextTabPosition = if (currentPosition + 1 <= lastPageIndex) currentPosition + 1 else currentPosition
        // Only a redraw is scheduled, because tab widths do not change while scrolling.
        postInvalidateOnAnimation()
    }
    
    fun setTextHorizontalPaddingAndMargin(
        index: Int,
        textHorizontalPadding: Int,
        textHorizontalMargin: Int,
    ) {
        // Stored values take effect only at the next measureTabs; this method requests no layout
        // itself.
        textHorizontalPaddingList.put(index, textHorizontalPadding)
        textHorizontalMarginList.put(index, textHorizontalMargin)
    }

    /**
     * @brief position의 RedDot 상태를 설정한다.
     * @param position
     * @param enable
     */
    fun setRedDotFlags(
        position: Int,
        enable: Boolean
    ) {
        if (debug) Log.e(logTag, "setRedDotFlags :position:$position currentPosition:$currentTabPosition enable:$enable")
        redDotFlags.put(position, enable)
        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate()
    }

    fun setTabTextList(textList: List<String>) {
        tabTextList.clear()
        tabTextList.addAll(textList)
        lastPageIndex = tabTextList.size - 1
        // Measured at once so the stored positions exist before the layout pass; requestLayout
        // then updates the view's width.
        measureTabs()
        requestLayout()
    }

    fun setTextSize(textSize: Float) {
        basePaint.textSize = textSize
        selectPaint.textSize = textSize
        // A new text size changes label widths, so the view is measured and laid out again.
        requestLayout()
        invalidate()
    }

    fun initRedDot(position: Int, enable: Boolean) {
        // Unlike setRedDotFlags, this does not invalidate, so the dot appears at the next redraw.
        redDotFlags.put(position, enable)
    }

    fun getCurrentTabPosition(): Int = currentTabPosition

    fun getLastPageIndex(): Int = lastPageIndex

    /**
     * @brief 지정 position의 탭의 x축 시작 좌표를 반환한다.
     * @param position
     */
    fun getTabLeftWithPosition(position: Int): Int {
        // Returns 0 for an out-of-range position or before the tabs have been measured.
        if (position in 0 until tabLeftList.size()) {
            return tabLeftList[position].toInt()
        }
        return 0
    }

    /**
     * @brief 지정 position의 탭의 너비를 반환한다.
     * @param position
     */
    fun getTabWidthWithPosition(position: Int): Int {
        if (position in 0 until tabWidthList.size()) {
            return tabWidthList[position].toInt()
        }
        return 0
    }

    private fun hasRedDot(index: Int) : Boolean {
        // A position with no stored flag reads as false.
        return try {
            redDotFlags[index]
        } catch (e: Exception) {
            false
        }
    }

    // ===== public method ends =====

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until both the current and next tabs have stored geometry.
        val currentWidth = tabWidthList[currentTabPosition] ?: return
        val nextWidth = tabWidthList[nextTabPosition] ?: return
        val currentLeft = tabLeftList[currentTabPosition] ?: return
        val nextLeft = tabLeftList[nextTabPosition] ?: return
        val currentRight = currentWidth + currentLeft
        val nextRight = nextWidth + nextLeft

        if (debug) Log.e(logTag, "currentPosition : $currentTabPosition, nextPosition: $nextTabPosition, animationOffset: $animationOffset}")
        indicatorPath.reset()
        // indicator구역계산(두 탭의 너비가 다를 수 있으므로 좌우 끝을 각각 보간한다.)
        if (tabTextList.isNotEmpty()) {
            // Each edge is interpolated separately: left 10 and width 60 moving to left 90 and
            // width 100 at offset 0.5 gives a pill from 50 to 130.
            indicatorPath.addRoundRect(
                currentLeft + (nextLeft - currentLeft) * animationOffset,
                0f,
                (currentRight) + (nextRight - currentRight) * animationOffset,
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW,
            )
        }

        // The order matters: pill first, then all labels in the base colour, then the
        // select-colour labels over the pill.
        canvas.drawPath(indicatorPath, backgroundPaint)

        // 기본 글씨 그림
        drawTabTexts(canvas, basePaint)

        // 선택되어진 글씨 그림(indicator구역안에서의 글씨를 그린다.)
        canvas.save()
        // The clip keeps select-colour text inside the pill; restore removes the clip afterwards.
        canvas.clipPath(indicatorPath)
        drawTabTexts(canvas, selectPaint)
        canvas.restore()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        if (debug) Log.e(logTag, "onMeasure currentPosition : $currentTabPosition, nextPosition: $nextTabPosition, animationOffset: $animationOffset}")
        // The width comes only from the tab contents and ignores the width spec, while the height
        // uses the spec's size.
        val withSize = measureTabs()
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(withSize.toInt(), heightSize)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half of measuredHeight gives the indicator fully rounded ends.
        cornerRadius = measuredHeight.toFloat() / 2
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While touchLocked is set, touches are consumed and ignored.
        if (touchLocked) return true
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val position = findTabIndexAt(event.x)
                // A press on the current tab or outside every tab starts no tracking.
                if ((position != -1) && (currentTabPosition != position)) {
                    pressedTabPosition = position
                    touchTracking = true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (touchTracking) {
                    val index = findTabIndexAt(event.x)
                    // The release must fall on the same tab as the press, and that tab must not
                    // already be current.
                    if ((pressedTabPosition == index) && (index != -1) && (currentTabPosition != index)) {
                        viewPager?.currentItem = index
                        onTabClickListener?.onTabClick(index)
                        if (hasRedDot(index)) {
                            onTabSelectedListener?.onTabSelected(index)
                        }
                        setRedDotFlags(index, false)
                    }
                    touchTracking = false
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture drops tracking, so its release selects nothing.
                touchTracking = false
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }
}
