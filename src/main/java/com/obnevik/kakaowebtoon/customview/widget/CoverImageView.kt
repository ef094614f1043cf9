/*
 * Draws an image inside a slanted, moving window. The view measures a column one third of its
 * width, clips drawing to a parallelogram around that column, and fills it with a background
 * color, the image and an optional divider band. animateOffset, set by setAnimateOffset, both
 * tilts the window's sides and slides it right, while setDiagonalValue sets the tilt angle and the
 * extra slide. A layout listener, active only while attached, rescales the image to the view width
 * and centers it vertically. A looping fade animator pulses alpha and drops the image once alpha
 * nears zero; it is paused on detach and resumed on attach.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.abs
import kotlin.math.tan

class CoverImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Scales the image so its intrinsic width fills the laid-out width; for example, a 540 px
         * wide image in a 1080 px view gives scale 2. It then moves the scaled image to sit
         * vertically centered in the view, shifted by dividerTop minus dividerBottom.
         */
        private fun CoverImageView.updateImageMatrix(
            v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            drawable?.apply {
                val intrinsicWidth = intrinsicWidth
                val intrinsicHeight = intrinsicHeight

                val availableWidth = right - left
                val availableHeight = bottom - top

                val scale = availableWidth.toFloat() / intrinsicWidth

                imageMatrix = Matrix().apply {
                    this.setScale(scale, scale)

                    // dy is added only when imageTransY is nonzero. It works out to half of the
                    // parent height the view does not take, minus imageTransY and the status bar
                    // height. Example: a parent of 2000, a view of 1000, imageTransY 100 and a
                    // status bar of 50 give dy = 500 - 150 = 350.
                    var dy = 0f
                    if (imageTransY != 0f) { // 상단 바 사이즈 계산
                        val statusHeight =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                WindowInsetsCompat.toWindowInsetsCompat((parent as ViewGroup).rootWindowInsets)
                                    .getInsets(WindowInsetsCompat.Type.statusBars()).top
                            } else {
                                val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
                                if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
                            }

                        val bottomMargin = imageTransY + statusHeight
                        val parentHeight = (parent as View).measuredHeight
                        val topY = bottomMargin
                        val bottomY = parentHeight - (availableHeight + bottomMargin)
                        val availableDy = bottomY - topY
                        dy = availableDy * 0.5f
                        if (debugEnabled) {
                            Log.e(
                                "cover",
                                "CoverImageView top : $top, bottom : $bottom, vheight : $availableHeight, scale : $scale, ${this@updateImageMatrix}"
                            )
                            Log.e(
                                "cover",
                                "CoverImageView dy : ${dy + (availableHeight.toFloat() - intrinsicHeight * scale) * 0.5F}, parentHeight : $parentHeight, topHeight : $topY, bottomHeight : $bottomY, ${this@updateImageMatrix}"
                            )
                        }
                    }

                    postTranslate(0f, dy + (availableHeight.toFloat() - intrinsicHeight * scale) * 0.5F + (dividerTop - dividerBottom))
                }
            }
        }

        /**
         * The view's alpha tracks the value. Once the value falls below 0.1 the drawable is
         * removed, and since nothing here sets the image back, later pulses fade only the
         * background and divider.
         */
        private fun ValueAnimator.onLoadingUpdate(x: CoverImageView) {
            val value = animatedValue as Float
            x.alpha = value
            if (value < 0.1F) {
                x.setImageDrawable(null)
            }
        }
    }

    private val backgroundPaint: Paint = Paint()
    private val clipPath = Path()
    private val dividerRect = RectF()
    private val dividerPaint = Paint()

    /**
     * Tilt angle in degrees; it is replaced together with translateFactor by setDiagonalValue.
     */
    private var diagonalDegree = -19F
    private var animateOffset = 0F
    private var imageTransY = 0F
    private val dividerTop: Float
    private val dividerBottom: Float

    /**
     * Column sizes: itemWidth and itemHeight are set in onMeasure, and the two edges in onLayout.
     */
    private var itemWidth = 0F
    private var itemHeight = 0F
    private var rightEdge = 0F
    private var leftEdge = 0F
    private var translateFactor = 0F

    /**
     * This is constant false, so none of the log calls run.
     */
    private val debugEnabled = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoverImageView)

        animateOffset = typedArray.getFloat(R.styleable.CoverImageView_civ_collapse_offset, 0F)
        imageTransY = typedArray.getDimension(R.styleable.CoverImageView_civ_image_transY, 0F)
        dividerTop = typedArray.getDimension(R.styleable.CoverImageView_civ_image_divider_top, 0F)
        dividerBottom = typedArray.getDimension(R.styleable.CoverImageView_civ_image_divider_bottom, 0F)
        val dividerColor = typedArray.getColor(
            R.styleable.CoverImageView_civ_image_divider_color, 0xFF000000.toInt())
        val backgroundColor = typedArray.getColor(
            R.styleable.CoverImageView_civ_image_bg_color, 0xFF000000.toInt())

        typedArray.recycle()

        backgroundPaint.run {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            color = backgroundColor
        }

        dividerPaint.run {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            color = dividerColor
        }
    }

    private var loadingAnimator: ValueAnimator? = null
    /**
     * Set when detach cancels a started loader, so that onAttachedToWindow can restart it. The
     * explicit start and stop calls clear it so a stale resume cannot override them.
     */
    private var resumeLoadingOnAttach = false
    /**
     * Forwards every layout change to updateImageMatrix; it is added on attach and removed on
     * detach.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            updateImageMatrix(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
        if (resumeLoadingOnAttach) {
            resumeLoadingOnAttach = false
            loadingAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
        if (loadingAnimator?.isStarted == true) {
            resumeLoadingOnAttach = true
            loadingAnimator?.cancel()
        }
    }

    /**
     * The clip is a parallelogram as tall as itemHeight. Its top edge is shifted by +w and its
     * bottom edge by -w, where w is half the height times the tan of diagonalDegree times
     * animateOffset, and the whole shape moves right by transX. Example: offset 0 gives the plain
     * column from leftEdge to rightEdge; offset 1 with itemWidth 300 moves it right by at least 60
     * px.
     */
    override fun onDraw(canvas: Canvas) {
        val s = itemHeight * 0.5F
        val diagonal = s * tan(Math.PI * diagonalDegree / 180F).toFloat()
        val w = diagonal * animateOffset
        if (debugEnabled) {
            Log.e("CoverImageView", "diagonalWidth : $w, animateOffset : $animateOffset, $this")
        }
        val h = itemHeight
        val x = abs(translateFactor)
        val transX = (x + itemWidth * .2F) * animateOffset
        val l = leftEdge
        val r = rightEdge

        with(clipPath) {
            reset()

            moveTo(l + w + transX, 0F)
            lineTo(r + w + transX, 0F)
            lineTo(r - w + transX, h)
            lineTo(l - w + transX, h)

            close()
        }

        // The background, image and divider are all drawn inside the clip, so nothing shows
        // outside the parallelogram. The save and restore calls keep the clip from reaching later
        // drawing.
        canvas.run {
            save()
            clipPath(clipPath)
            drawPath(clipPath, backgroundPaint)
            super.onDraw(this)
            drawRect(dividerRect, dividerPaint)
            restore()
        }
    }

    /**
     * Centers the column horizontally within the view's width.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        leftEdge = (width - itemWidth) / 2F
        rightEdge = (width + itemWidth) / 2F
    }

    /**
     * The column is a third of the given width, capped at maxWidth, and 2.656 times as tall. If
     * the height mode is not EXACTLY, that height is used; an exact height goes through super and
     * may differ from itemHeight. A nonzero dividerTop puts the band at the top, and only when it
     * is 0 does dividerBottom put one at the bottom.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        itemWidth = (widthSize / 3F)

        if (maxWidth < itemWidth) itemWidth = maxWidth.toFloat()

        itemHeight = 2.656F * itemWidth

        if (dividerTop > 0) {
            dividerRect.set(0F, 0F, widthSize.toFloat(), dividerTop)
        } else if (dividerBottom > 0) {
            dividerRect.set(0F, itemHeight - dividerBottom, widthSize.toFloat(), itemHeight)
        }


        if (heightMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, itemHeight.toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * The redraw is scheduled for the next frame, so many calls within one frame draw only once.
     */
    fun setAnimateOffset(offset: Float) {
        this.animateOffset = offset
        postInvalidateOnAnimation()
    }

    /**
     * This requests no redraw; the values take effect at the next onDraw. transX is divided by 28
     * before it is stored.
     */
    fun setDiagonalValue(degree: Float, transX: Float) {
        diagonalDegree = degree
        translateFactor = transX / 28F
    }

    /**
     * Replaces any running pulse. After the given delay, alpha goes from 1 to 0 and back over 600
     * ms each way, repeating forever.
     */
    fun showLoadingAnimation(delay: Long) {
        resumeLoadingOnAttach = false
        loadingAnimator?.cancel()
        loadingAnimator =
            ValueAnimator.ofFloat(1F, 0F).apply {
                addUpdateListener { onLoadingUpdate(this@CoverImageView) }
                duration = 600
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                startDelay = delay
                start()
            }
    }

    /**
     * Cancels the pulse and prevents it from resuming on the next attach; alpha stays at whatever
     * value it had.
     */
    fun stopLoadingAnimation() {
        resumeLoadingOnAttach = false
        loadingAnimator?.cancel()
    }
}
