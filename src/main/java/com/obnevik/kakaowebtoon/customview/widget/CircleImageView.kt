/*
 * Draws the view's current image as a circle, optionally with a solid background disc and a border
 * ring. Every image setter turns the drawable into a Bitmap, and updateShader then rebuilds a
 * BitmapShader and the circle geometry from the measured size, padding and border width.
 * updateShaderMatrix scales and centres that bitmap, centre-crop style, inside the inner
 * rectangle. onDraw never calls super.onDraw, so the image appears only through bitmapPaint's
 * shader. Calls that reach updateShader before the init block has finished only set pendingSetup,
 * and init replays them once.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obnevik.kakaowebtoon.customview.R
import kotlin.jvm.JvmOverloads

/**
 * 타원형으로 이미지를 보여 줌
 */
@Suppress("MemberVisibilityCanBePrivate")
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    companion object {
        /**
         * The scale type is fixed: getScaleType always returns this value and setScaleType throws
         * for any other, because updateShaderMatrix does its own centre-crop scaling.
         */
        private val defaultScaleType: ScaleType = ScaleType.CENTER_CROP
        private val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
    }

    private val bitmapPaint: Paint = Paint()
    private val borderPaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint()

    /**
     * This is a pixel width. Changing it rebuilds the shader because both rectangles and both
     * radii depend on it; setting the same value again does nothing.
     */
    var borderWidth: Int = 0
        set(value) {
            if (value == field) return
            field = value
            updateShader()
        }

    private var bitmap: Bitmap? = null
    private var shader: BitmapShader? = null

    /**
     * Only the paint colour and a redraw are needed here, since the border colour does not change
     * any geometry.
     */
    var borderColor: Int = Color.BLACK
        set(value) {
            if (value == field) return
            field = value
            borderPaint.color = value
            invalidate()
        }

    private var backgroundColor: Int = Color.BLACK

    private var paintAlpha: Int = 255

    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0

    private var imageRadius: Float = 0f
    private var borderRadius: Float = 0f

    private val drawableRect: RectF = RectF()
    private val borderRect: RectF = RectF()

    private val shaderMatrix: Matrix = Matrix()

    /**
     * This flag stays false until the end of init. Until then, updateShader only records the
     * request in pendingSetup.
     */
    private var initialized: Boolean = false
    private var pendingSetup: Boolean = false

    init {
        bitmapPaint.flags = bitmapPaint.flags.or(Paint.ANTI_ALIAS_FLAG)
        borderPaint.flags = borderPaint.flags.or(Paint.ANTI_ALIAS_FLAG)

        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.TRANSPARENT
        backgroundPaint.flags = backgroundPaint.flags.or(Paint.ANTI_ALIAS_FLAG)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        // Assigning through the property setter calls updateShader, which at this point only sets
        // pendingSetup.
        borderWidth = typedArray.getDimensionPixelSize(
            R.styleable.CircleImageView_civ_border_width, 0
        )
        borderColor = typedArray.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        backgroundColor =
            typedArray.getColor(R.styleable.CircleImageView_civ_background_color, Color.BLACK)
        typedArray.recycle()

        // ImageView.setScaleType() is called before initialization finish.
        // ignore it and use my scaleType instead
        super.setScaleType(defaultScaleType)
        backgroundPaint.color = backgroundColor

        initialized = true

        // This replays any shader rebuild requested during construction, now that the paints and
        // attribute values are in place.
        if (pendingSetup) {
            updateShader()
            pendingSetup = false
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. A ColorDrawable has no intrinsic size,
     * so it is painted into a 2x2 bitmap. Any other drawable is drawn at its intrinsic size. The
     * result is null for a null drawable, a drawable with negative intrinsic size, or when
     * allocation runs out of memory.
     */
    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null

        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Ion library
        ("com.koushikdutta.ion.IonDrawable" == drawable.javaClass.name)

        return try {
            // Intrinsic sizes below zero mean the drawable reports no size, so a bitmap cannot be
            // created for it.
            if (drawable !is ColorDrawable && hasInvalidSize(drawable)) {
                return null
            }

            val cropSize: Int = 2
            val bitmap: Bitmap =
                if (drawable is ColorDrawable) Bitmap.createBitmap(
                    cropSize,
                    cropSize,
                    bitmapConfig
                ) else
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        bitmapConfig
                    )

            val canvas = Canvas(bitmap)
            // The bounds must cover the whole canvas so the drawable fills the bitmap it is drawn
            // into.
            drawable.setBounds(0, 0, canvas.width, canvas.height)

            drawable.draw(canvas)
            bitmap

        } catch (oomError: OutOfMemoryError) {
            null
        }

    }

    private fun hasInvalidSize(drawable: Drawable): Boolean {
        return (drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0)
    }

    /**
     * Nothing is changed when bitmap is null. The geometry depends on measuredWidth and
     * measuredHeight, so onSizeChanged runs this again once the view is laid out.
     */
    private fun updateShader() {
        if (!initialized) {
            pendingSetup = true
            return
        }
        bitmap?.let {
            shader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            bitmapPaint.isAntiAlias = true
            bitmapPaint.shader = shader

            borderPaint.style = Paint.Style.STROKE
            borderPaint.isAntiAlias = true

            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()

            bitmapHeight = it.height
            bitmapWidth = it.width

            borderRect.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                (measuredWidth - paddingRight).toFloat(),
                (measuredHeight - paddingBottom).toFloat()
            )

            // The stroke is centred on this radius, so half the border width is subtracted on each
            // side. For example, a 100x100 view with no padding and a 4px border gives (100 - 4) /
            // 2 = 48.
            borderRadius =
                Math.min(
                    (borderRect.height() - borderWidth) / 2.0f,
                    (borderRect.width() - borderWidth) / 2.0f
                )

            // The image area is inset by the full border width. In the same 100x100 example it
            // spans 4 to 96, so imageRadius is 92 / 2 = 46.
            drawableRect.set(
                (paddingLeft + borderWidth).toFloat(),
                (paddingTop + borderWidth).toFloat(),
                (measuredWidth - paddingRight - borderWidth).toFloat(),
                (measuredHeight - paddingBottom - borderWidth).toFloat()
            )

            imageRadius =
                Math.min(drawableRect.height() / 2.0f, drawableRect.width() / 2.0f)

            updateShaderMatrix()
            invalidate()
        }
    }

    /**
     * The scale is chosen so the bitmap covers drawableRect, and the overflow on one axis is
     * centred. For example, a 200x100 bitmap in a 100x100 rect: 200*100 > 100*100, so scale =
     * 100/100 = 1 and dx = (100 - 200) * 0.5 = -50.
     */
    private fun updateShaderMatrix() {
        val scale: Float
        var dx: Float = 0f
        var dy: Float = 0f
        shaderMatrix.set(null)

        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight.toFloat()
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f
        } else {
            scale = drawableRect.width() / bitmapWidth.toFloat()
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f
        }
        shaderMatrix.setScale(scale, scale)
        // The translation is applied after the scale, so the offsets are in view pixels, and it
        // moves the image to drawableRect's top-left corner.
        shaderMatrix.postTranslate(dx + 0.5f + drawableRect.left, dy + 0.5f + drawableRect.top)
        shader?.setLocalMatrix(shaderMatrix)
    }

    override fun getScaleType(): ScaleType = defaultScaleType

    /**
     * The background disc is drawn first, then the image circle, then the border stroke on top.
     * Nothing is drawn without a drawable.
     */
    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            return
        }

        // This is the centre of the padded content area, which is also the centre of borderRect
        // and drawableRect.
        val x: Float = paddingLeft + (measuredWidth - paddingLeft - paddingRight) / 2.0f
        val y: Float = paddingTop + (measuredHeight - paddingTop - paddingBottom) / 2.0f

        canvas.drawCircle(x, y, measuredWidth / 2.0f, backgroundPaint)
        canvas.drawCircle(x, y, imageRadius, bitmapPaint)

        if (borderWidth != 0) {
            canvas.drawCircle(x, y, borderRadius, borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    /**
     * Only false is accepted; true throws.
     */
    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        if (adjustViewBounds) {
            throw IllegalArgumentException("adjustViewBounds not supported.".toString())
        }
    }

    /**
     * Each image setter calls super first, so ImageView's drawable is updated before it is read
     * back and converted.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        bitmap = bm
        updateShader()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        bitmap = drawableToBitmap(drawable)
        updateShader()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        bitmap = drawableToBitmap(drawable)
        updateShader()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        bitmap = drawableToBitmap(drawable)
        updateShader()
    }

    /**
     * The percent argument is a fraction. For example, 0.5 gives (255 * 0.5).toInt() = 127. The
     * background paint keeps its own alpha.
     */
    fun setPaintAlpha(percent: Float) {
        val alpha: Int = (255 * percent).toInt()

        if (paintAlpha == alpha) return

        paintAlpha = alpha
        bitmapPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidate()
    }

    /**
     * CENTER_CROP is accepted without any change; any other value throws.
     */
    override fun setScaleType(scaleType: ScaleType) {
        if (scaleType != defaultScaleType)
            throw IllegalArgumentException(
                String.format(
                    "ScaleType %s not supported.",
                    scaleType
                )
            )
    }
}
