/*
 * Draws a row of text labels with a filled circle that slides between them to mark the selected
 * one, and reports taps on the row to a listener. Label i is centred at x = itemWidth * (i + 1),
 * where itemWidth is one tenth of the view width, and the circle's x is kept in moveItemXPos.
 * Every move, animated or not, goes through setAnimateOffset, which derives the circle's x from
 * currentIndex, distanceIndex and an offset that an ObjectAnimator runs from 0 to 1 or to -1. A
 * move sets distanceIndex first and commits currentIndex only when it ends. While an animation
 * runs, the animating flag makes new animated moves and touches return early.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.Property
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.abs
import kotlin.math.roundToInt

class ScheduleNavigationTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)

    : View(context, attrs, defStyleAttr) {

    /**
     * True from the animator's start callback to its end callback; goNextTab, goPrevTab, the
     * animated click moves and onTouchEvent return early while it is set.
     */
    private var animating = false
    private val animationDuration = 200L
    private var debugEnabled = false

    private var textCenterY = 0f
    private var measuredWidth = 0

    private var moveItemXPos = 0f
    /**
     * Signed number of slots the current move covers, counted from currentIndex toward the target;
     * read by setAnimateOffset and left as it was after the move ends.
     */
    private var distanceIndex = 0
    /**
     * Slot the circle rests on; updated only when a move finishes, so during an animation it still
     * names the starting slot.
     */
    private var currentIndex = 0
    private var itemWidth = 0f

    private var tabClickListener: OnTabClickListener? = null

    private val textBounds = Rect()
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var baseTextColor = Color.parseColor("#FFFFFFFF")
    private var selectTextColor = Color.parseColor("#FF000000")

    private var textSize = 0f


    private var circleCenterY = 0f
    private var circleRadius = 0f

    private var valueList = emptyList<CharSequence>()

    /**
     * Lets ObjectAnimator feed animated values into the private setAnimateOffset; the getter's
     * value is not needed for a start value because every ofFloat call here passes both start and
     * end values.
     */
    private val animateOffsetProperty =
        object : Property<ScheduleNavigationTabView, Float>(Float::class.javaObjectType, "animateOffset") {
            override fun get(view: ScheduleNavigationTabView): Float = 0f
            override fun set(view: ScheduleNavigationTabView, value: Float) = view.setAnimateOffset(value)
        }


    init {
        val displayMetrics = context.resources.displayMetrics
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NavigationTabView)

        baseTextColor = ta.getColor(
            R.styleable.NavigationTabView_ntv_base_text_color,
            Color.parseColor("#FFFFFFFF"))

        selectTextColor = ta.getColor(
            R.styleable.NavigationTabView_ntv_select_text_color,
            Color.parseColor("#FF000000"))

        textSize = ta.getDimension(
            R.styleable.NavigationTabView_ntv_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, displayMetrics))

        // The 15f fallback is used as raw pixels, unlike the text size fallback, which is
        // converted from 14sp.
        circleRadius = ta.getDimension(R.styleable.NavigationTabView_ntv_circle_radius, 15f)
        valueList = ta.getTextArray(R.styleable.NavigationTabView_ntv_value_array)?.asList() ?: emptyList()
        ta.recycle()

        basePaint.color = baseTextColor
        basePaint.textSize = textSize
        basePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        selectPaint.color = selectTextColor
        selectPaint.textSize = textSize
        selectPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        // The circle uses the base text colour, so base-coloured labels vanish into it; onDraw
        // redraws the covered part with selectPaint to make them readable.
        circlePaint.color = baseTextColor
    }

    interface OnTabClickListener {
        fun onTabClick(currentIndex: Int, changeIndex: Int)
    }

    /**
     * getTextBounds measures relative to the baseline origin, so subtracting the exact centre
     * places the glyphs' visual centre, not the baseline, on (cx, cy); with a null canvas nothing
     * is drawn.
     */
    private fun drawCenteredText(canvas: Canvas?, paint: Paint, text: String, cx: Float, cy: Float) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas?.drawText(text, cx - textBounds.exactCenterX(), cy - textBounds.exactCenterY(), paint)
    }

    /**
     * Rounds to the nearest slot centre and removes the +1 used by the slot formula: with
     * itemWidth 100, x = 240 gives round(2.4) - 1 = 1 and x = 260 gives 2.
     */
    private fun pixelToIndex(pixel: Float) = (pixel / itemWidth).roundToInt() - 1

    @Keep
    private fun setAnimateOffset(offset: Float) {
        if (debugEnabled) {
            Log.e("NavigationTabView",
                "offset : $offset, " +
                    "itemWidth : $itemWidth, " +
                    "currentIndex : $currentIndex, " +
                    "distanceIndex : $distanceIndex")
        }

        // Starts from the slot of currentIndex and adds the covered fraction of the move: with
        // itemWidth 100, currentIndex 1, distanceIndex 3 and offset 0.5 the circle sits at 200 +
        // 150 = 350, and at offset 1 it reaches 500, the slot of index 4.
        moveItemXPos = itemWidth * (currentIndex + 1) + itemWidth * distanceIndex * offset
        postInvalidateOnAnimation()
    }

    fun goNextTab(selectIndex: Int) {
        if (debugEnabled) Log.e("NavigationTabView", "goNextTab destIndex : $selectIndex")
        if (animating) return

        // The target slot here is selectIndex + 1, so the move ends on the slot after selectIndex;
        // with currentIndex 2 and selectIndex 4 the circle travels 3 slots.
        distanceIndex = selectIndex + 1 - currentIndex
        val animator = ObjectAnimator
            .ofFloat(this, animateOffsetProperty, 0f, 1f).apply {
                interpolator = DecelerateInterpolator()
                duration = animationDuration
                addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Committed only at the end, so setAnimateOffset keeps measuring from the
                        // starting slot for the whole animation.
                        currentIndex = selectIndex + 1
                        animating = false
                    }
                })
            }
        animator.start()
    }

    fun goNextTabByClick(destIndex: Int, useAnimation: Boolean = true) {
        if (debugEnabled) {
            Log.e("goNextTabByClick", "clickIndex : $destIndex, useAnimation : $useAnimation")
        }

        // Without animation the circle jumps by applying the full offset at once; currentIndex is
        // set after that call because setAnimateOffset reads the old value, and this path does not
        // check animating.
        if (!useAnimation) {
            distanceIndex = destIndex - currentIndex
            setAnimateOffset(1f)
            currentIndex = destIndex
            return
        }

        if (animating) return
        distanceIndex = destIndex - currentIndex

        val animator = ObjectAnimator.ofFloat(this, animateOffsetProperty, 0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            // Duration grows with the number of slots crossed: a 3-slot move lasts 600 ms.
            duration = (animationDuration * abs(distanceIndex))
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentIndex = destIndex
                    animating = false
                }
            })
        }
        animator.start()
    }

    fun goPrevTab(selectIndex: Int) {
        if (debugEnabled) Log.e("NavigationTabView", "goPrevTab destIndex : $selectIndex")

        if (animating) return
        // distanceIndex is counted from the target up to currentIndex and the offset runs to -1,
        // so the product moves the circle left; with currentIndex 5 and selectIndex 2 it travels 2
        // slots and ends on the slot of index 3.
        distanceIndex = currentIndex - (selectIndex + 1)
        val animator = ObjectAnimator
            .ofFloat(this, animateOffsetProperty, 0f, -1f).apply {
                interpolator = DecelerateInterpolator()
                duration = animationDuration
                addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        currentIndex = selectIndex + 1
                        animating = false
                    }
                })
            }
        animator.start()
    }

    fun goPrevTabByClick(destIndex: Int, useAnimation: Boolean = true) {
        if (debugEnabled) {
            Log.e("goPrevTabByClick", "clickIndex : $destIndex, useAnimation : $useAnimation")
        }
        if (!useAnimation) {
            // With currentIndex 5 and destIndex 2, distanceIndex is 3 and offset -1 gives 6 *
            // itemWidth - 3 * itemWidth = 3 * itemWidth, the slot of index 2.
            distanceIndex = currentIndex - destIndex
            setAnimateOffset(-1f)
            currentIndex = destIndex
            return
        }

        if (animating) return

        distanceIndex = currentIndex - destIndex
        val animator = ObjectAnimator.ofFloat(this, animateOffsetProperty, 0f, -1f).apply {
            interpolator = DecelerateInterpolator()
            // For a leftward move distanceIndex is positive, so a 3-slot move lasts 600 ms, as in
            // goNextTabByClick.
            duration = animationDuration * distanceIndex
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentIndex = destIndex
                    animating = false
                }
            })
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (debugEnabled) Log.e("NavigationTabView", "moveItemXPos : $moveItemXPos")

        // The circle is painted first so the labels drawn next appear on top of it.
        canvas?.drawCircle(moveItemXPos, circleCenterY, circleRadius, circlePaint)

        valueList.forEachIndexed {
                index, text ->
            drawCenteredText(
                canvas = canvas,
                paint = basePaint,
                text = text.toString(),
                cx = itemWidth * (index + 1),
                cy = textCenterY)
        }

        // Clipping to a circle path with the same centre and radius limits the second pass to the
        // area under the circle, where labels are redrawn in the select colour; save and restore
        // keep the clip from affecting later drawing.
        canvas?.save()
        val path = Path()
        path.addCircle(moveItemXPos, circleCenterY, circleRadius, Path.Direction.CW)
        canvas?.clipPath(path)

        valueList.forEachIndexed {
            index, text ->
            drawCenteredText(
                canvas = canvas,
                paint = selectPaint,
                text = text.toString(),
                cx = itemWidth * (index + 1),
                cy = textCenterY)
        }
        canvas?.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Uses the measured size rather than the w and h arguments; text and circle share one
        // vertical centre.
        textCenterY = measuredHeight.toFloat() / 2
        measuredWidth = getMeasuredWidth()
        circleCenterY = textCenterY
        // Dividing by 10 fixes the slot width whatever the number of labels: a 1080 px wide view
        // gets 108 px slots, so label 8 is centred at 972 px.
        itemWidth = measuredWidth / 10f

        // Puts the circle back on the slot of index 0 on every size change, whatever currentIndex
        // holds.
        moveItemXPos = itemWidth
    }

    private var pressed = false
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true here and at the end claims the whole gesture, so ACTION_UP arrives after
        // ACTION_DOWN; touches during an animation are consumed with no effect.
        if (animating) return true

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> pressed = true
            MotionEvent.ACTION_UP -> {
                if (pressed) {
                    // Only a press that began in this view reports; the listener gets the resting
                    // index and the tapped one, and the view does not move by itself.
                    val newIndex = pixelToIndex(event!!.x)
                    tabClickListener?.onTabClick(currentIndex, newIndex)
                    pressed = false
                }
            }
            MotionEvent.ACTION_CANCEL -> pressed = false
        }

        return true
    }

    /**
     * setAnimateOffset(0f) puts the circle on index's own slot, whatever distanceIndex the
     * previous move left.
     */
    fun setCurrentIndex(index: Int) {
        if (debugEnabled) Log.e("NavigationTabView", "setCurrentIndex : $index")
        // Set before setAnimateOffset because that method computes the position from currentIndex.
        currentIndex = index
        setAnimateOffset(0f)
    }

    fun setOnNavigationTabListener(navigationTabClickListener: OnTabClickListener) {
        tabClickListener = navigationTabClickListener
    }
}
