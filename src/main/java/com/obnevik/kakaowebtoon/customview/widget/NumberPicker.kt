package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * The lottery's slot wheel: the values minValue..maxValue go round in a column of
 * [wheelItemCount] rows, the middle row being the value. A row shows the value's image (scroll
 * images; the middle row its thumbnail) or, for a cash-only wheel or without images, its text
 * (displayedValues). The wheel is turned by dragging it or by [smoothScrollToPosition], which spins
 * it whole turns before it stops on the value. An expired wheel shows its text greyed.
 */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnValueChangeListener {
        fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int)
    }

    fun interface OnScrollListener {
        fun onScrollStateChange(picker: NumberPicker, scrollState: Int)
    }

    var minValue = 0
        set(value) {
            field = value
            position = position.coerceIn(0f, (count - 1).toFloat())
            invalidate()
        }
    var maxValue = 0
        set(value) {
            field = value
            position = position.coerceIn(0f, (count - 1).toFloat())
            invalidate()
        }
    var displayedValues: Array<String>? = null
        set(value) {
            field = value
            invalidate()
        }
    var wheelItemCount = 3
        set(value) {
            field = if (value % 2 == 0) value + 1 else value
            requestLayout()
        }

    /** The value in the middle row. */
    val value: Int
        get() = minValue + ((position.roundToInt() % count) + count) % count

    private val count: Int
        get() = (maxValue - minValue + 1).coerceAtLeast(1)

    /** Rows turned from minValue; fractions while the wheel moves. */
    private var position = 0f
    private var scrollState = SCROLL_STATE_IDLE
    private var animator: ValueAnimator? = null
    private var lastTouchY = 0f
    private var onlyCash = false
    private var expired = false
    private var scrollImages: List<Drawable?>? = null
    private var thumbnailImages: List<Drawable?>? = null
    private var valueChangeListener: OnValueChangeListener? = null
    private var scrollListener: OnScrollListener? = null
    private var scrollFinishedListener: (() -> Unit)? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.BLACK
    }
    private val density = resources.displayMetrics.density
    private var textSize = 16 * resources.displayMetrics.scaledDensity
    private var selectedTextSize = textSize
    private var expiredTextSize = textSize

    fun setIsOnlyCash(onlyCash: Boolean) {
        this.onlyCash = onlyCash
        invalidate()
    }

    fun setTextSize(size: Float) {
        textSize = size
        requestLayout()
    }

    fun setSelectedTextSize(size: Float) {
        selectedTextSize = size
        requestLayout()
    }

    fun setExpired(expired: Boolean) {
        this.expired = expired
        invalidate()
    }

    fun setExpiredTextSize(size: Float) {
        expiredTextSize = size
        invalidate()
    }

    fun setScrollImages(images: List<Drawable?>) {
        scrollImages = images
        invalidate()
    }

    fun setThumbnailImages(images: List<Drawable?>) {
        thumbnailImages = images
        invalidate()
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
    }

    fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    /** Called once, when the wheel set going by [smoothScrollToPosition] has stopped. */
    fun setOnScrollFinishedListener(listener: () -> Unit) {
        scrollFinishedListener = listener
    }

    /** Spins the wheel [rounds] whole turns, then stops it with [target] in the middle row. */
    fun smoothScrollToPosition(target: Int, rounds: Int) {
        animator?.cancel()
        val steps = ((target - value) % count + count) % count + rounds.coerceAtLeast(0) * count
        val start = position
        val end = position.roundToInt() + steps.toFloat()
        setScrollState(SCROLL_STATE_FLING)
        animator = ValueAnimator.ofFloat(start, end).apply {
            duration = SPIN_STEP_MS * (rounds.coerceAtLeast(0) + 1)
            interpolator = DecelerateInterpolator(2f)
            addUpdateListener { moveTo(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    moveTo(end)
                    setScrollState(SCROLL_STATE_IDLE)
                    scrollFinishedListener?.invoke()
                }
            })
            start()
        }
    }

    private fun moveTo(newPosition: Float) {
        val old = value
        position = newPosition
        val new = value
        if (old != new) valueChangeListener?.onValueChange(this, old, new)
        invalidate()
    }

    private fun setScrollState(state: Int) {
        if (scrollState == state) return
        scrollState = state
        scrollListener?.onScrollStateChange(this, state)
    }

    private val rowHeight: Float
        get() = if (height > 0) height.toFloat() / wheelItemCount else maxOf(textSize, selectedTextSize) * 1.6f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (maxOf(textSize, selectedTextSize) * 1.6f * wheelItemCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth.coerceAtLeast((64 * density).toInt()), widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val row = rowHeight
        val centerY = height / 2f
        val base = floor(position).toInt()
        val fraction = position - base
        val half = wheelItemCount / 2 + 1
        for (i in -half..half) {
            val index = (((base + i) % count) + count) % count
            val y = centerY + (i - fraction) * row
            val selected = abs(i - fraction) < 0.5f
            val image = if (onlyCash || expired) null else (if (selected) thumbnailImages else scrollImages)?.getOrNull(index)
            if (image != null) {
                val size = (row * 0.8f).toInt()
                val left = (width - size) / 2
                val top = (y - size / 2f).toInt()
                image.setBounds(left, top, left + size, top + size)
                image.draw(canvas)
            } else {
                textPaint.textSize = when {
                    expired -> expiredTextSize
                    selected -> selectedTextSize
                    else -> textSize
                }
                textPaint.color = if (expired) Color.GRAY else Color.BLACK
                val text = displayedValues?.getOrNull(index) ?: (minValue + index).toString()
                canvas.drawText(text, width / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                setScrollState(SCROLL_STATE_TOUCH_SCROLL)
                moveTo(position + (lastTouchY - event.y) / rowHeight)
                lastTouchY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveTo(position.roundToInt().toFloat())
                setScrollState(SCROLL_STATE_IDLE)
            }
        }
        return true
    }

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_TOUCH_SCROLL = 1
        const val SCROLL_STATE_FLING = 2
        private const val SPIN_STEP_MS = 600L
    }
}
