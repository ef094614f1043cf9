/*
 * Draws an underline below the text. On every selection change it animates the underline's length
 * and the text's opacity over 300 ms with a decelerating curve. On each frame the animator updates
 * startX and the text colour and requests a redraw. onDraw then draws the line from the left
 * padding with length startX. Only startX goes into the saved state.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

class UnderLineAnimTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr : Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint()

    private var startX: Float = 0f
    private var textAlpha: Int = 0

    init {
        // The line colour defaults to black and the stroke width to 0.5 px; because the paint
        // strokes, drawLine uses that width.
        val array = context.obtainStyledAttributes(attrs, R.styleable.UnderLineTextViewAttr)

        paint.color = array.getColor(R.styleable.UnderLineTextViewAttr_ultv_line_color, Color.BLACK)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = array.getDimension(R.styleable.UnderLineTextViewAttr_ultv_line_height, 0.5f)

        array.recycle()
    }

    /**
     * [startX] underline length, animated with the selection state.
     * [textAlpha] text alpha -> 102 to 255.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        // A new animator starts on every call and runs a fraction from 0 to 1.
        val textHeightAnim = ValueAnimator.ofFloat(0f, 1f)
        textHeightAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val from = animation.animatedValue as Float
                // When selected, the line grows from 0 to the text width and the alpha rises; for
                // example, fraction 0.5 gives alpha 0.5 * 153 + 102 = 178. Deselecting runs both
                // in reverse.
                if (selected) {
                    startX = from * startingX
                    textAlpha = (from * 153 + 102).toInt()
                } else {
                    startX = (1 - from) * startingX
                    textAlpha = (102 + 153 * (1.0f - from)).toInt()
                }
                // The colour is rebuilt as black with this alpha, replacing any text colour set
                // elsewhere.
                setTextColor(Color.argb(textAlpha, 0, 0, 0))
                postInvalidateOnAnimation()
            }

            // The full line length is the text width, measured once with the view's text paint
            // when the listener is created.
            private var startingX: Float = getPaint().measureText(text.toString())

            fun setStartingX(x: Float) {
                startingX = x
            }

            fun getStartingX(): Float {
                return startingX
            }
        })
        textHeightAnim.interpolator = DecelerateInterpolator()
        textHeightAnim.duration = 300
        textHeightAnim.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        // Nothing is drawn for empty text, whatever startX holds.
        if (!text.isNullOrEmpty()) {
            val x = paddingLeft.toFloat()
            val margin = paint.strokeWidth / 2
            // Adding half the stroke puts the top edge of the stroke on the content bottom, so the
            // line lies below the text.
            val y = measuredHeight - paddingBottom + margin
            canvas.drawLine(x, y, x + startX, y, paint)
        }
        canvas.restore()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.startX = startX
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        startX = ss.startX
    }

    /**
     * Only the underline length is parceled, and it is read back in the order it was written.
     */
    class SavedState : BaseSavedState {
        constructor(source: Parcel) : super(source) {
            startX = source.readFloat()
        }
        constructor(superState: Parcelable?): super(superState)

        var startX: Float = 0f
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(startX)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
