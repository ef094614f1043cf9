/*
 * Shows a URL list as rows of fixed-size rounded ImageViews and can slide the rows sideways in a
 * loop. setImageUrlList rebuilds the children and asks imageLoadListener to fill each one, so the
 * listener must be set first. onMeasure sizes the view for singleLineViewCount images per row, and
 * onLayout starts each row partly off the left edge, shifted right by firstMargin per row.
 * startLoopAnimation captures the child count when called, so it should follow setImageUrlList;
 * stopLoopAnimation cancels it and resets the translations.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.customview.R

class RectImageListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ImageLoadListener {
        fun onRequestLoadImage(imageView: ImageView, imageUrl: String)
    }

    /**
     * Called once per image from setImageUrlList right after the view is added, so a listener set
     * later misses views that already exist.
     */
    var imageLoadListener: ImageLoadListener? = null
    private val imageUrls = ArrayList<String>()

    private val innerViewWidth: Int
    private val innerViewHeight: Int
    private val horizontalDistance: Int
    private val verticalDistance: Int
    private val firstMargin: Int
    private val innerViewBackground: Int
    private val singleLineViewCount: Int
    /**
     * Largest slide for even rows, 20dp in pixels; odd rows slide twice this amount.
     */
    private val translationStep: Float
    private var loopAnimator: ValueAnimator? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectImageListView)
        innerViewWidth = typedArray.getDimensionPixelSize(
            R.styleable.RectImageListView_rilv_inner_view_width, 0
        )
        innerViewHeight = typedArray.getDimensionPixelSize(
            R.styleable.RectImageListView_rilv_inner_view_height, 0
        )
        horizontalDistance = typedArray.getDimensionPixelSize(
            R.styleable.RectImageListView_rilv_inner_view_horizontal_distance, 0
        )
        verticalDistance = typedArray.getDimensionPixelSize(
            R.styleable.RectImageListView_rilv_inner_view_vertical_distance, 0
        )
        firstMargin = typedArray.getDimensionPixelSize(
            R.styleable.RectImageListView_rilv_inner_view_first_margin, 0
        )
        innerViewBackground = typedArray.getColor(
            R.styleable.RectImageListView_rilv_innerView_background, Color.WHITE
        )
        // Images per row, default 5. It is a divisor in measure, layout and animation, so it must
        // not be 0.
        singleLineViewCount = typedArray.getInteger(
            R.styleable.RectImageListView_rilv_single_line_view_count, 5
        )
        typedArray.recycle()

        translationStep = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
        )
    }

    private fun createImageView(@ColorInt backgroundColor: Int): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        applyRoundedOutline(imageView, DensityUtils.dpToPxFloat(2).toFloat())
        // A color of 0 falls back to innerViewBackground, whose default is white, so fully
        // transparent cannot be requested per image.
        if (backgroundColor != 0) {
            imageView.setBackgroundColor(backgroundColor)
        } else {
            imageView.setBackgroundColor(innerViewBackground)
        }
        return imageView
    }

    /**
     * Example: width 60, firstMargin 20, horizontalDistance 8 gives row 1 a start of -60 + 20 - 8
     * = -48 and row 2 a start of -28, so each row begins further right but still partly off
     * screen.
     */
    private fun computeStartX(lineIndex: Int): Int {
        return -innerViewWidth + (lineIndex * firstMargin) - horizontalDistance
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) {
            // Layout-editor preview: ten placeholder entries with 0 colors, so every view uses the
            // default background.
            setImageUrlList(
                listOf(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                ), listOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }
        }

        // Always at least one line, even without children
        val lineCount = (childCount - 1) / singleLineViewCount + 1
        // Example: 10 children at 5 per row gives 9 / 5 + 1 = 2 rows, so the height is two
        // innerViewHeight plus one verticalDistance; the width is the full offered width.
        val desireHeight = innerViewHeight * lineCount + (lineCount - 1) * verticalDistance
        val desireWidth = availableWidth

        val suggestWidth = resolveSize(desireWidth, widthMeasureSpec)
        val suggestHeight = resolveSize(desireHeight, heightMeasureSpec)

        setMeasuredDimension(suggestWidth, suggestHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        var lineIndex = 1
        var lastChildRight = computeStartX(lineIndex)
        var lineTop = 0

        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                val childLayoutParams = child.layoutParams as LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val childLeft: Int
                val childTop: Int
                val childRight: Int
                val childBottom: Int
                // The first child sits at row 1's start with no gap before it; later children
                // follow the previous right edge plus horizontalDistance.
                if (index <= 0) {
                    childLeft = lastChildRight
                    childTop = lineTop
                    childRight = childLeft + childWidth
                    childBottom = childTop + childHeight
                } else {
                    childLeft = lastChildRight + horizontalDistance
                    childTop = lineTop
                    childRight = childLeft + childWidth
                    childBottom = childTop + childHeight
                    // Each child whose index is a multiple of singleLineViewCount starts a new
                    // row. It goes to the next row's start X, with its top at the previous row's
                    // top plus its own height plus verticalDistance, and becomes the reference for
                    // the rest of that row.
                    if (index % singleLineViewCount == 0) {
                        // 处于第一位的换行
                        if (index / singleLineViewCount > 0) {
                            lineIndex += 1
                            val currentLineChildLeft = computeStartX(lineIndex)
                            val currentLineChildRight = currentLineChildLeft + childWidth
                            val currentLineChildTop = childBottom + verticalDistance
                            val currentLineChildBottom = currentLineChildTop + childHeight
                            child.layout(
                                currentLineChildLeft,
                                currentLineChildTop,
                                currentLineChildRight,
                                currentLineChildBottom
                            )
                            lastChildRight = currentLineChildRight
                            lineTop = currentLineChildTop
                            continue
                        }
                    }
                }
                child.layout(childLeft, childTop, childRight, childBottom)
                lastChildRight = childRight
            }
        }
    }

    fun setImageUrlList(imageUrlList: List<String>, bgColorList: List<Int>) {
        imageUrls.clear()
        imageUrls.addAll(imageUrlList)

        // Children are rebuilt from scratch; a running loop animator keeps the child count it
        // captured earlier.
        this.removeAllViews()

        val totalSize = imageUrls.size
        if (totalSize > 0) {
            for (index in 0 until totalSize) {
                val layoutParams = LayoutParams(innerViewWidth, innerViewHeight)
                val imageUrl = imageUrlList[index]
                // bgColorList is read at the same index, so it needs at least as many entries as
                // imageUrlList or this throws IndexOutOfBoundsException.
                val childImageView =
                    createImageView(bgColorList[index])
                // The last URL's view is inserted at index 0, so it is laid out first: for A, B, C
                // the children become C, A, B.
                if (index == totalSize - 1) {
                    this.addView(childImageView, 0, layoutParams)
                } else {
                    this.addView(childImageView, layoutParams)
                }

                imageLoadListener?.onRequestLoadImage(childImageView, imageUrl)
            }
        }
    }

    fun startLoopAnimation() {
        // Repeated starts are ignored while the animator runs.
        if (loopAnimator?.isRunning == true) {
            return
        }

        // Captured once, so children added later are not animated; if children are removed,
        // getChildAt can return null, which the safe calls absorb.
        val childCount = childCount

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { valueAnimator ->
            val animateValue = valueAnimator.animatedValue as Float
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    val child = getChildAt(index)
                    // Even rows move by one step and odd rows by two: at 5 per row, child 7 is in
                    // row 1 and slides up to 2 × 20dp.
                    val randomIndex = (index / singleLineViewCount) % 2 + 1
                    child?.translationX = randomIndex * translationStep * animateValue
                }
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Restores resting positions; stopLoopAnimation relies on cancel firing this before it
            // removes the listeners.
            override fun onAnimationCancel(animation: Animator) {
                if (childCount > 0) {
                    for (index in 0 until childCount) {
                        val child = getChildAt(index)
                        child?.translationX = 0f
                    }
                }
            }
        })
        // Runs without end, 5 seconds out and 5 seconds back, until cancelled.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.duration = 5000L
        animator.start()

        loopAnimator = animator
    }

    fun stopLoopAnimation() {
        loopAnimator?.cancel()
        loopAnimator?.removeAllListeners()
        loopAnimator?.removeAllUpdateListeners()
        loopAnimator = null
    }

    override fun onDetachedFromWindow() {
        // Later setImageUrlList calls request no loads until a listener is set again.
        imageLoadListener = null
        super.onDetachedFromWindow()
    }

    private fun applyRoundedOutline(view: View, radius: Float) {
        val outlineProvider = RoundRectOutlineProvider(radius)
        view.outlineProvider = outlineProvider
        view.clipToOutline = true
    }

    /**
     * Uses the view's size at outline time, so the shape follows resizes; with clipToOutline set,
     * the image is cut to these rounded corners.
     */
    private class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null) {
                return
            }
            outline?.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
