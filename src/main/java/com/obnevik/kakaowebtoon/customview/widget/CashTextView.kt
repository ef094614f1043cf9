/*
 * Draws a pill-shaped label itself rather than through the TextView drawing: a rounded rectangle
 * with its right edge fixed, a stroked vector icon at its left end, and the text right-aligned
 * after the icon. animateOffset runs from 1 (expanded) to 0 (collapsed to the icon). onSizeChanged
 * derives the bounds, clip rectangle, icon scale and text gradient from the view size. onDraw
 * recomputes the pill's left edge from animateOffset on every frame, and hitTest reads the same
 * state to decide which touches count.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.PathParser
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.min

class CashTextView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyle: Int = 0 ): androidx.appcompat.widget.AppCompatTextView( context, attrs, defStyle ) {
    /**
     * 1 is fully expanded and 0 is collapsed to the icon; values in between appear while the
     * collapse animator runs.
     */
    private var animateOffset = 1.0f

	private val iconPadding : Float

    private val expandColor : Int
    private val fadeColor : Int

	private val iconWidth  = 35.0f
	private val iconHeight = 35.0f

    private val textPaddingLeft : Float
    private val textPaddingRight : Float
    private val textPaddingBottom : Float

    private val cornerRadius : Float

    private val marginTop  : Float
    private val marginLeft : Float

    private val strokeWidth : Float
    /**
     * Null until the first onSizeChanged, which is why onDraw only sets its matrix through a safe
     * call.
     */
    private var gradientShader : Shader? = null
    private val gradientMatrix = Matrix()

    /**
     * Top, right and bottom come from onSizeChanged, but every onDraw rewrites left, and hitTest
     * then reads it, so hit testing follows the last drawn frame.
     */
    private val bounds = RectF()
    /**
     * Size-time copy of bounds with its right edge pulled in by strokeWidth; the text is clipped
     * to it so it stays inside the right stroke.
     */
    private var clipRect = RectF()
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val borderPaint = Paint( Paint.ANTI_ALIAS_FLAG ).apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
    }
    private val arrowPaint = Paint( Paint.ANTI_ALIAS_FLAG ).apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
    }
    /**
     * Icon outline in the 35-unit icon space, parsed once into basePath and rescaled into
     * scaledPath on each size change.
     */
    private val pathData = "M28,12 L17.5,5 L7,12 L7,23 L17.5,30 L28,23"
    private val basePath = PathParser.createPathFromPathData( pathData )
    private val scaleMatrix = Matrix()
    private var scaledPath = Path()
    private var scale = 1.0f

    init {
		val attributes = context.obtainStyledAttributes( attrs, R.styleable.CashTextView )

        iconPadding      = attributes.getDimension( R.styleable.CashTextView_ctv_c_padding, 0.0f )
        expandColor      = attributes.getColor( R.styleable.CashTextView_ctv_expand_color, 0xFF000000.toInt() )
        textPaddingLeft  = attributes.getDimension( R.styleable.CashTextView_ctv_text_padding_left, 0.0f )
        textPaddingRight = attributes.getDimension( R.styleable.CashTextView_ctv_text_padding_right, 0.0f )
        textPaddingBottom = attributes.getDimension( R.styleable.CashTextView_ctv_text_padding_bottom, 0.0f )
        cornerRadius     = attributes.getDimension( R.styleable.CashTextView_ctv_round_rect_radius, 30.0f )
        marginTop        = attributes.getDimension( R.styleable.CashTextView_ctv_c_margin_top, 0.0f )
        marginLeft       = attributes.getDimension( R.styleable.CashTextView_ctv_c_margin_left, 0.0f )
        // Only used in the layout editor to choose the previewed state; the -1 default means unset
        // and falls back to expanded.
        val testOffset   = attributes.getFloat( R.styleable.CashTextView_ctv_test_offset, -1.0f )
		if( isInEditMode ) {
			animateOffset = if( testOffset >= 0f ) {
                testOffset
            } else {
                1.0f
            }
		}

		attributes.recycle()

        fadeColor = 0xFF000000.toInt()

        strokeWidth = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.displayMetrics )

        arrowPaint.strokeWidth = strokeWidth
        borderPaint.strokeWidth = strokeWidth
        TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.displayMetrics )
        setAlpha( alpha )
    }

    /**
     * Blends each ARGB channel linearly, so fraction 0 gives c1 and 1 gives c2; alpha 0 to 255 at
     * 0.5 gives 127 after truncation.
     */
    private fun interpolateColor( fraction : Float, c1 : Int, c2 : Int ) : Int {
        return Color.argb(
            ( (Color.alpha( c2 ) - Color.alpha( c1 )) * fraction + Color.alpha( c1 ) ).toInt(),
            ( (Color.red( c2 ) - Color.red( c1 )) * fraction + Color.red( c1 ) ).toInt(),
            ( (Color.green( c2 ) - Color.green( c1 )) * fraction + Color.green( c1 ) ).toInt(),
            ( (Color.blue( c2 ) - Color.blue( c1 )) * fraction + Color.blue( c1 ) ).toInt()
        )
    }

    /**
     * Collapsed, only the rightmost square of the view (x beyond width minus height) is hit;
     * expanded, anything right of the pill's drawn left edge; mid-animation every point misses.
     */
    private fun hitTest( x : Int, y : Int ) : Boolean {
        val w = measuredWidth
        val h = measuredHeight
        if( animateOffset == 0f ) {
            if( x > w - h ) {
                return true
            }
        } else if( animateOffset == 1f ) {
            if( x > bounds.left ) {
                return true
            }
        }
        return false
    }

    /**
     * Called by the collapse animator on every frame and by setCollapseState.
     */
    @Keep
    private fun setAnimateOffset( value : Float ) {
        animateOffset = value
        postInvalidateOnAnimation()
    }

    override fun onDraw( canvas : Canvas ) {

		val text = text.toString()
        val paint : TextPaint = paint

        val textWidth = if( text.isNotEmpty() ) {
            paint.measureText( text ) + textPaddingRight
        } else {
            0.0f
        }

        // With bounds.right 300, text measure 90, textPaddingRight 10, icon width 35,
        // textPaddingLeft 8 and marginLeft 4: at offset 1, textX is 8 and left is 300 - 100 - 35 -
        // 8 = 157; at offset 0, textX is 4 and left is 261.
        val offset = animateOffset
        val iconWidth = iconHeight * scale
        val textX  = textPaddingLeft + (marginLeft - textPaddingLeft) * (1f - offset)
        val left   = bounds.right - textWidth * offset - iconWidth - textX
        bounds.left = left - marginLeft

        // Fully collapsed, the fill is skipped and only the border and icon are drawn.
        if( offset != 0f ) {
            canvas.drawRoundRect( bounds, cornerRadius, cornerRadius, fillPaint )
        }

        if( text.isNotEmpty() ) {
            // When fully expanded, the gradient fade starts at the pill's left edge; otherwise it
            // starts one icon width further right, after the icon.
            val textOffset = if( animateOffset == 1.0f ) 0f else iconWidth
            gradientMatrix.reset()
            gradientMatrix.postTranslate( bounds.left + textOffset, 0.0f )
            gradientShader?.setLocalMatrix( gradientMatrix )
            // Fraction is 1 - animateOffset, so strokes go from expandColor when expanded to
            // fadeColor when collapsed.
            val color = interpolateColor( 1.0f - animateOffset, expandColor, fadeColor )
            paint.apply {
                textAlign = Paint.Align.RIGHT
                shader = gradientShader
            }

            val pf  = paint.fontMetricsInt
            // Centers the baseline, since ascent is negative: height 100, ascent -30 and descent 8
            // give (100 + 30 - 8) / 2 = 61, then textPaddingBottom lifts it.
            val textY = (height - pf.ascent - pf.descent) / 2f - textPaddingBottom
            canvas.save()
            canvas.clipRect( clipRect )
            canvas.drawText( text, bounds.right - textPaddingRight, textY, paint )
            canvas.restore()

            arrowPaint.color = color
            borderPaint.color = color
        }

        canvas.drawRoundRect( bounds, cornerRadius, cornerRadius, borderPaint )
        val iconTop = bounds.top + marginTop
        canvas.save()
        canvas.translate( left, iconTop )
        canvas.drawPath( scaledPath, arrowPaint )
        canvas.restore()
    }

    override fun onSizeChanged( w : Int, h : Int, oldw : Int, oldh : Int ) {
        super.onSizeChanged( w, h, oldw, oldh )
        bounds.left   = paddingLeft.toFloat()
        bounds.top    = paddingTop.toFloat()
        bounds.right  = w - paddingRight.toFloat()
        bounds.bottom = h - paddingBottom.toFloat()
        val pixel = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 0.5f, resources.displayMetrics )
		bounds.offset( -pixel, -pixel )

        clipRect.set( bounds )
        clipRect.right -= strokeWidth

        val width  = measuredWidth
        val height = measuredHeight
        // Fits the 35-unit icon inside the view minus iconPadding on each side, on the tighter
        // axis: a 300 by 40 view with padding 2.5 gives min(8.43, 1.0) = 1.0.
        scale = min( (width - iconPadding * 2) / iconWidth, (height.toFloat() - iconPadding * 2) / iconHeight )

        scaleMatrix.reset()
        scaleMatrix.postScale( scale, scale )
        scaledPath.reset()
        scaledPath.set( basePath )
        scaledPath.transform( scaleMatrix )

        // Fades from fully transparent expandColor at its origin to opaque at 20 percent of the
        // width; onDraw moves that origin on every frame.
        gradientShader = LinearGradient(
            0f, height / 2f, width.toFloat(), height / 2f,
            intArrayOf( expandColor and 0x00FFFFFF, expandColor, expandColor ),
            floatArrayOf( 0.0f, 0.2f, 1.0f ),
            Shader.TileMode.CLAMP
        )
    }

    override fun onTouchEvent( event : MotionEvent ) : Boolean {
        return when( event.action ) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false declines the gesture, so a touch that misses here gets no later
                // events, including the up.
                hitTest( (event.x + 0.5f).toInt(), (event.y + 0.5f).toInt() )
            }
            MotionEvent.ACTION_UP -> {
                if( hitTest( (event.x + 0.5f).toInt(), (event.y + 0.5f).toInt() ) && isEnabled ) {
                    performClick()
                    true
                } else {
                    super.onTouchEvent( event )
                }
            }
            else -> {
                super.onTouchEvent( event )
            }
        }
    }

    override fun setAlpha( alpha : Float ) {
        super.setAlpha( alpha )
        // Paints do not exist yet while the base constructor applies the alpha attribute; init applies it again.
        if( fillPaint == null ) {
            return
        }
        // View alpha 0 to 1 becomes paint alpha 0 to 255, truncated, so 0.5 gives 127; the text
        // paint gets it too.
        val pa = (alpha * 0xFF).toInt()
        fillPaint.alpha = pa
        borderPaint.alpha = pa
        arrowPaint.alpha = pa
        paint.alpha = pa
        postInvalidateOnAnimation()
    }

    fun startCollapseAnimation() {

        if( text == null ) {
            return
        }

        // 이미 접힌 상태이면 애니메이션하지 않음
        if( animateOffset == 0f ) {
            return
        }

        // Each animated value is passed to setAnimateOffset.
        val animator = ValueAnimator.ofFloat( 1f, 0f )
        animator.addUpdateListener { setAnimateOffset( it.animatedValue as Float ) }
        animator.interpolator = DecelerateInterpolator()
        // Runs from 1 to 0 over 300 ms, slowing near the collapsed end.
        animator.duration = 300L
        animator.start()
    }

    fun setCollapseState() {
        setAnimateOffset( 0.0f )
    }

    override fun setText( text : CharSequence?, type : TextView.BufferType? ) {
        super.setText(text, type)
        // Empty or null text collapses the view at once, with no animation.
        if( text == null || text.isEmpty() ) {
            animateOffset = 0f
        }
    }
}
