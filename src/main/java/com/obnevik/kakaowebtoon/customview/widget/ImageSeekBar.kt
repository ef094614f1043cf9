/*
 * Draws a seek bar as a rounded track. The padded area is filled as a rounded rectangle in the
 * background color. The same rounded rectangle is then drawn in the track color, clipped to the
 * span up to the current progress, so the filled part keeps the round left end. An optional vector
 * drawable from the attributes is drawn on top, shifted 15 dp right and centered vertically by
 * bounds set in onSizeChanged. super.onDraw is never called, so the stock progress drawable and
 * thumb never appear.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.obnevik.kakaowebtoon.customview.R

class ImageSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatSeekBar(context, attrs, defStyle) {

    private val trackPaint : Paint
    private val progressRect : RectF = RectF()
    private val backgroundPaint : Paint
    private val backgroundRect : RectF = RectF()
    private lateinit var drawableBounds : Rect
    private var trackColor = 0 // 트랙 컬러
    private var backgroundColor = 0

    private var drawable : VectorDrawableCompat? = null

    private val clipPath = Path()
    /**
     * Taken from the system display metrics, not from the view's context.
     */
    val density = Resources.getSystem().displayMetrics.density

    init {
        drawableBounds = Rect()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageSeekBar)
        // 0 means no vector was given, and then the drawable stays null.
        val imageSeekBarDrawable = typedArray.getResourceId(R.styleable.ImageSeekBar_isb_drawable_vector, 0)
        trackColor = typedArray.getColor(R.styleable.ImageSeekBar_isb_track_color, Color.RED)
        backgroundColor = typedArray.getColor(R.styleable.ImageSeekBar_isb_track_background_color, Color.BLACK)
        typedArray.recycle()

        trackPaint = Paint()
        trackPaint.style = Paint.Style.FILL
        trackPaint.color = trackColor
        trackPaint.isDither = true
        trackPaint.isAntiAlias = true

        backgroundPaint = Paint()
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = backgroundColor
        backgroundPaint.isDither = true
        backgroundPaint.isAntiAlias = true

        clipPath.fillType = Path.FillType.EVEN_ODD

        if (imageSeekBarDrawable != 0) {
            drawable = VectorDrawableCompat.create(this.resources, imageSeekBarDrawable, null)
        }
    }

    /**
     * At density 3, 15 dp gives 45 px.
     */
    private fun Int.dpToPixelsFloat   () = this * density
    fun Int.dpToPx() = this.dpToPixelsFloat().toInt()

    @Synchronized
    override fun onDraw(canvas: Canvas) {


        val leftPadding = paddingLeft.toFloat()
        val topPadding = paddingTop.toFloat()
        val rightPadding = measuredWidth.toFloat() - paddingRight
        val bottomPadding = height.toFloat() - paddingBottom


        backgroundRect.set(leftPadding, topPadding, rightPadding, bottomPadding)

        // Half the height makes both ends full semicircles. For example, height 20 gives a radius
        // of 10.
        val radius = backgroundRect.height() / 2
        val r = backgroundRect.height()
        // rightPadding is the right edge coordinate, not a width. Width 200, paddings of 10 and
        // progress 50 of 100 give x = 10 + 0.5 × 180 = 100. max must be above zero.
        val x = leftPadding + (progress.toFloat() / max.toFloat()) * (rightPadding - leftPadding)

        progressRect.set(leftPadding, topPadding, x, bottomPadding)

        // background
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint)


        // clip progress
        clipPath.apply {
            // The path is reused across frames, so it must be reset before this frame's progress
            // rect is added.
            reset()
            addRect(progressRect , Path.Direction.CW)
            close()
        }
        // save and restore keep the clip limited to the track fill.
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawRoundRect(backgroundRect, radius, radius, trackPaint)
        canvas.restore()

        drawable?.let {
            canvas.save()
            canvas.translate(15.dpToPixelsFloat(),0f)
            // The bounds come only from onSizeChanged. Until the first size change they are an
            // empty Rect, so nothing shows.
            it.bounds = drawableBounds
            it.draw(canvas)
            canvas.restore()
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        drawable?.let{vector->
            val top = (height - vector.intrinsicHeight) /2
            drawableBounds.set(0,top,vector.intrinsicWidth,top + vector.intrinsicHeight)
        }


    }


}
