/*
 * Draws an image in two optional states. Disabled fades the drawable to alpha 51 and removes its
 * color saturation, while checked overlays a filled black shape with a white mark near the
 * top-right corner. Both shapes are parsed once in init and scaled to the disabled-drawable size
 * attributes; without those attributes the size is 0 and the shapes scale to nothing. State
 * changes come through setState, which forces disabled whenever checked, and leaving the disabled
 * state restores full alpha and clears the filter.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.PathParser
import com.obnevik.kakaowebtoon.customview.R

class StateImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val checkPathData =
        "M26.951,13.91L15.604,25.255l-5.333,-5.349 1.654,-1.654 3.682,3.693 9.69,-9.69 1.654,1.655z"
    private val circlePathData =
        "M18,0c9.941,0 18,8.059 18,18s-8.059,18.001 -18,18.001c-9.942,0 -18,-8.06 -18,-18.001S8.058,0 18,0z"
    private val checkPath = Path()
    private val circlePath = Path()
    private val scaleMatrix = Matrix()
    /**
     * One factor for both paths, fixed in init.
     */
    private var scale = 1f

    private val checkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var disableDrawableHeight: Int = 0
    private var disableDrawableWidth: Int = 0
    private val grayscaleMatrix = ColorMatrix()

    private fun setChecked(isChecked: Boolean) {
        this.checked = isChecked
        postInvalidate()
    }

    private fun setDisable(isDisable: Boolean) {
        // Only the change from disabled to enabled restores the drawable, because onDraw reapplies
        // the fade and filter on each draw while disabled.
        if (this.disabled && !isDisable) {
            drawable?.alpha = 255
            drawable?.colorFilter = null
        }
        this.disabled = isDisable
        postInvalidate()
    }

    private var disabled = false
    private var checked = false

    init {
        if (attrs != null) {
            val att = context.obtainStyledAttributes(attrs, R.styleable.StateImageView)
            disabled = att.getBoolean(R.styleable.StateImageView_siv_is_disable, false)
            checked = att.getBoolean(R.styleable.StateImageView_siv_is_checked, false)
            disableDrawableHeight = att.getDimension(R.styleable.StateImageView_siv_disable_drawable_height, 0f).toInt()
            disableDrawableWidth = att.getDimension(R.styleable.StateImageView_siv_disable_drawable_width, 0f).toInt()
            att.recycle()
        }

        checkPaint.style = Paint.Style.FILL
        checkPaint.color = Color.WHITE
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = Color.BLACK
        // The path data is drawn on a 36x36 grid
        scale = Math.min(disableDrawableWidth / 36f, disableDrawableHeight / 36f)
        scaleMatrix.reset()
        scaleMatrix.postScale(scale, scale)

        checkPath.reset()
        // The paths are parsed and scaled once here, so the size read in this block fixes them for
        // the life of the view.
        checkPath.set(PathParser.createPathFromPathData(checkPathData))
        checkPath.transform(scaleMatrix)
        circlePath.reset()
        circlePath.set(PathParser.createPathFromPathData(circlePathData))
        circlePath.transform(scaleMatrix)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (disabled) {
            val drawable = drawable
            if (drawable != null) {
                // 51 out of 255 is 20% opacity, and saturation 0 makes the filter grayscale.
                drawable.alpha = 51
                grayscaleMatrix.setSaturation(0f)
                drawable.colorFilter = ColorMatrixColorFilter(grayscaleMatrix)
            }
        }

        if (checked) {
            // Anchors the badge to the right edge: a 360 px view, a 24 px badge and 6 dp at
            // density 2 give x = 360 - 24 - 12 = 324.
            val translateX = width - disableDrawableWidth - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                resources.displayMetrics
            )
            val translateY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
            canvas.save()
            canvas.translate(translateX, translateY)
            // The circle is drawn first so the white mark lands on top of it.
            canvas.drawPath(circlePath, circlePaint)
            canvas.drawPath(checkPath, checkPaint)
            canvas.restore()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout previews show the disabled look.
        if (isInEditMode) {
            // disable
            disabled = true
        }
    }

    fun setState(isDisable: Boolean, isChecked: Boolean) {
        setChecked(isChecked)
        // A checked item is always shown disabled, whatever isDisable says.
        if (isChecked) {
            setDisable(true)
        } else {
            setDisable(isDisable)
        }
    }
}
