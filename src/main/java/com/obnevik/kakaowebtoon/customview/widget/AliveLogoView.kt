/*
 * Draws an animated logo reveal over the image. The image is drawn clipped to an optional rect. An
 * outside-colour mask with a logo-shaped hole is drawn over it, and an inside-colour logo that
 * fades out is painted in the hole. setLogoShowOffset moves the mask's scale from the logo's
 * resting size toward a zoom far wider than the view, switching to other outlines as it grows.
 * setAnimateOffset, usually driven by startProgressAnim, fades the inner logo. onSizeChanged sets
 * the scale range that onDraw uses, and while the view is attached a layout listener refits the
 * drawable to the view width.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.PathParser
import com.obnevik.kakaowebtoon.customview.R

class AliveLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Zoom progress of the mask. 0 draws the logo at logoWidth, values between 0 and 1 interpolate
     * the scale in onDraw, and exactly 1 skips the overlay entirely.
     */
    private var logoShowOffset = 0f

    private val insidePaint = Paint()
    private val outsidePaint = Paint()

    private val logoPath = Path()
    private val livPath = Path()
    private val iPath = Path()
    private val iBounds = RectF()

    private val morphPath = Path()
    private val viewBounds = RectF()

    /**
     * Reused on every frame to map the viewport-space paths into view pixels.
     */
    private val matrix = Matrix()
    /**
     * True while startProgressAnim's animator runs, so further calls to it do nothing until the
     * animator ends.
     */
    private var animating = false

    private val insideColor: Int
    private val outsideColor: Int

    private val viewportWidth: Float
    private val viewportHeight: Float

    private val logoWidth: Float

    /**
     * Fade progress of the inner logo. The inside paint's alpha is (1 - value) * 255, and at 1 or
     * above the inner logo is not drawn.
     */
    private var progressOffset: Float = 0f

    val firstVerticalOffset: Float
    private val horizontalOffset: Float
    private val pivotY: Float

    /**
     * Applied in full at every zoom level, unlike horizontalOffset, which is multiplied by
     * logoShowOffset.
     */
    private var verticalOffset: Float

    /**
     * Clips both the image and the overlay. A rect with zero height turns clipping off.
     */
    private val imageShowRect = Rect()

    /**
     * Both are set in onSizeChanged; onDraw interpolates between them using logoShowOffset.
     */
    private var fullScale = 1f
    private var minScale = 1f


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AliveLogoView)
        val logoVectorId = typedArray.getResourceId(R.styleable.AliveLogoView_alv_logo_vector, 0)
        val livVectorId = typedArray.getResourceId(R.styleable.AliveLogoView_alv_logo_liv_vector, 0)
        val iVectorId = typedArray.getResourceId(R.styleable.AliveLogoView_alv_logo_i_vector, 0)
        insideColor =
            typedArray.getColor(R.styleable.AliveLogoView_alv_logo_inside_color, Color.RED)
        outsideColor =
            typedArray.getColor(R.styleable.AliveLogoView_alv_logo_outside_color, Color.BLACK)
        viewportWidth =
            typedArray.getFloat(R.styleable.AliveLogoView_alv_logo_viewport_width, 0f)
        viewportHeight =
            typedArray.getFloat(R.styleable.AliveLogoView_alv_logo_viewport_height, 0f)
        logoWidth =
            typedArray.getDimension(R.styleable.AliveLogoView_alv_logo_width, 0f)
        typedArray.getDimension(R.styleable.AliveLogoView_alv_logo_height, 0f)
        progressOffset =
            typedArray.getFloat(R.styleable.AliveLogoView_alv_logo_inner_offset, 0f)

        firstVerticalOffset =
            typedArray.getDimension(R.styleable.AliveLogoView_alv_logo_vertical_offset, 0f)

        horizontalOffset =
            typedArray.getDimension(R.styleable.AliveLogoView_alv_logo_horizontal_offset, 0f)

        pivotY =
            typedArray.getDimension(R.styleable.AliveLogoView_alv_logo_pivot_y, 0f)

        val testScaleOffset =
            typedArray.getFloat(R.styleable.AliveLogoView_alv_test_scale_offset, 0f)

        typedArray.recycle()

        verticalOffset = firstVerticalOffset
        // In the layout preview, the test attribute shows a mid-zoom state in place of the resting
        // logo.
        if (isInEditMode) {
            logoShowOffset = testScaleOffset
        }

        // Each attribute names a string resource holding SVG path data in the viewport's
        // coordinate space. An id of 0 leaves that path empty, so nothing of it is drawn.
        if (logoVectorId != 0) {
            val pathDescription = resources.getString(logoVectorId)
            val node = PathParser.createNodesFromPathData(pathDescription)
            node?.also {
                PathParser.PathDataNode.nodesToPath(node, logoPath)
            }
        }

        if (livVectorId != 0) {
            val pathDescription = resources.getString(livVectorId)
            val node = PathParser.createNodesFromPathData(pathDescription)
            node?.also {
                PathParser.PathDataNode.nodesToPath(node, livPath)
            }
        }

        if (iVectorId != 0) {
            val pathDescription = resources.getString(iVectorId)
            val node = PathParser.createNodesFromPathData(pathDescription)
            node?.also {
                PathParser.PathDataNode.nodesToPath(node, iPath)
                iPath.computeBounds(iBounds, false)
            }
        }

        insidePaint.color = insideColor
        insidePaint.style = Paint.Style.FILL
        insidePaint.isAntiAlias = true

        outsidePaint.color = outsideColor
        outsidePaint.style = Paint.Style.FILL
        outsidePaint.isAntiAlias = true

        // EVEN_ODD turns the logo outline placed inside the view rectangle into a hole in the
        // outside fill.
        morphPath.fillType = Path.FillType.EVEN_ODD
    }

    /**
     * Kept in a field so that onDetachedFromWindow removes the same instance it added.
     */
    private val layoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom,
                                      oldLeft, oldTop, oldRight, oldBottom -> fitImageMatrix(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDraw(canvas: Canvas) {
        // The image gets its own save and restore so that its clip does not leak into the
        // unclipped early return below.
        val layerCount: Int = canvas.save()
        if (imageShowRect.height() > 0) {
            canvas.clipRect(imageShowRect)
        }
        super.onDraw(canvas)
        canvas.restoreToCount(layerCount)

        // At full zoom only the image is drawn.
        if (logoShowOffset == 1f) {
            return
        }

        val viewWidth = viewBounds.width()
        val viewHeight = viewBounds.height()
        val viewH2 = viewWidth / 2
        val viewV2 = viewHeight / 2

        // Shift that centres the viewport box in the view before scaling. For example, a 1000-wide
        // view with a 200-wide viewport gives 400.
        val horizontalOffset = (viewWidth - viewportWidth) / 2
        val verticalOffset = (viewHeight - viewportHeight) / 2

        // Linear interpolation. With minScale 1.5 and fullScale 100, an offset of 0.5 gives 1.5 +
        // 98.5 * 0.5 = 50.75.
        val scale = minScale + (fullScale - minScale) * logoShowOffset
        matrix.reset()
        matrix.postTranslate(horizontalOffset, verticalOffset)
        // Scales about the view centre moved down by pivotY, so the zoom spreads out from that
        // point.
        matrix.postScale(scale, scale, viewH2, viewV2 + pivotY)

        if (this.verticalOffset != 0f || this.horizontalOffset != 0f) {
            matrix.postTranslate(
                this.horizontalOffset * logoShowOffset,
                this.verticalOffset
            )
        }

        morphPath.reset()
        val scalePathV = viewportWidth * scale
        // Swaps outlines as the scaled viewport outgrows the view. With a 200 viewport in a
        // 1000-wide view, a scale above 35 uses iPath, above 10 uses livPath, and otherwise the
        // full logo.
        if (scalePathV > viewWidth * 7) {
            morphPath.addPath(iPath, matrix)
        } else if (scalePathV > viewWidth * 2) {
            morphPath.addPath(livPath, matrix)
        } else {
            morphPath.addPath(logoPath, matrix)
        }

        // Under EVEN_ODD fill, the view rectangle combined with the outline leaves the outline's
        // area unpainted.
        morphPath.addRect(viewBounds, Path.Direction.CW)
        morphPath.close()

        canvas.save()
        if (imageShowRect.height() > 0) {
            canvas.clipRect(imageShowRect)
        }
        canvas.drawPath(morphPath, this.outsidePaint)

        if (progressOffset != 0f) {
            val red = Color.red(insideColor)
            val green = Color.green(insideColor)
            val blue = Color.blue(insideColor)
            insidePaint.color =
                Color.argb(((1 - progressOffset) * 255).toInt(), red, green, blue)
        }

        // The inner logo always uses logoPath, whichever outline the mask used.
        if (progressOffset < 1) {
            morphPath.reset()
            morphPath.addPath(logoPath, matrix)
            morphPath.close()
            canvas.drawPath(morphPath, this.insidePaint)
        }

        // Centre guides that appear only in the layout preview.
        if (isInEditMode) {
            val paint = Paint().apply {
                color = Color.RED
            }
            canvas.drawLine(viewH2, 0f, viewH2, viewHeight, paint)
            canvas.drawLine(0f, viewHeight / 2, viewWidth, viewHeight / 2, paint)
        }

        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewBounds.set(0f, 0f, w.toFloat(), h.toFloat())

        // minScale maps the viewport width to logoWidth pixels, while fullScale grows with the
        // view width; for example, w 1000 gives 100.
        minScale = logoWidth / viewportWidth
        fullScale = w / 10f
    }

    /**
     * Restores the inner logo to full opacity and fade progress 0. It neither cancels a running
     * animator nor clears animating.
     */
    fun reset() {
        val red = Color.red(insideColor)
        val green = Color.green(insideColor)
        val blue = Color.blue(insideColor)
        insidePaint.color =
            Color.argb((1 * 255f).toInt(), red, green, blue)
        setAnimateOffset(0f)
    }

    /**
     * offset: [0-1].
     * */
    @Keep
    fun setAnimateOffset(offset: Float) {
        // Target of startProgressAnim's ObjectAnimator, which finds it by the property name
        // animateOffset. @Keep stops code shrinking from removing or renaming it.
        progressOffset = offset
        postInvalidateOnAnimation()
    }

    /**
     * Copies the given rect, so later changes to the caller's object have no effect.
     */
    fun setImageShowRect(showRect: Rect) {
        imageShowRect.set(showRect)
        postInvalidateOnAnimation()
    }

    /**
     * The value is not clamped. Only exactly 1 hides the overlay.
     */
    fun setLogoShowOffset(logoOffset: Float) {
        logoShowOffset = logoOffset
        postInvalidateOnAnimation()
    }

    /**
     * The new value is applied in full on the next frame, at any zoom level.
     */
    @Keep
    fun setVerticalOffset(offset: Float) {
        verticalOffset = offset
        postInvalidateOnAnimation()
    }

    /**
     * Animates fade progress from its current value to progressTo over 500 ms. It only moves
     * forward: it is ignored while running or when progressTo is not above the current value.
     */
    fun startProgressAnim(progressTo: Float) {
        if (animating) {
            return
        }
        if (progressOffset < progressTo) {
            animating = true
            val animator = ObjectAnimator.ofFloat(this, "animateOffset", progressOffset, progressTo)
            animator.duration = 500
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animating = false
                }
            })
            animator.start()
        }
    }

    companion object {
        /**
         * Scales the drawable to the view width and centres it vertically. For example, a
         * 1080x1920 view with a 540x800 drawable gives scale 2 and a vertical shift of (1920 -
         * 1600) / 2 = 160.
         */
        private fun fitImageMatrix(
            logoView: AliveLogoView,
            view: View,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Without a drawable, the image matrix is left unchanged.
            val drawable = logoView.drawable ?: return
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val viewWidth = (right - left).toFloat()
            val viewHeight = (bottom - top).toFloat()
            val scale = viewWidth / width
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            matrix.postTranslate(0f, Math.round((viewHeight - height * scale) * 0.5f).toFloat())
            logoView.setImageMatrix(matrix)
        }
    }
}
