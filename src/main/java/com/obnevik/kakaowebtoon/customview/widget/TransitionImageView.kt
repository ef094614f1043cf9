/*
 * Animates an image between a list-item rectangle and a full-width rectangle as progress moves
 * from 0 to 1, by interpolating a clip window and an image matrix. Callers pass the start
 * rectangle to initialize. Once the view is attached, a layout listener fills in the rectangle's
 * left and right edges, both scales, targetRect and a starting matrix. Each setProgress call then
 * moves clipRect and rebuilds the matrix, and onDraw clips to clipRect.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.roundToInt

class TransitionImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : StatusBarImageView(context, attrs, defStyleAttr) {

    private val TAG = "TransitionImageView"

    /**
     * When the view is wider than this, the layout listener leaves (width - maxImageWidth) / 2 on
     * each side; Float.MAX_VALUE means no limit until initialize sets one.
     */
    private var maxImageWidth = Float.MAX_VALUE

    //초기설정된 왼쪽에서 움직여야할 이미지의 위치
    private var listImageRect: RectF = RectF()
    //최종적으로 이동해야할 이미지의 위치
    private var targetRect: RectF = RectF()

    private val clipRect: RectF = RectF()
    private val imageMatrix: Matrix = Matrix()

    private var padding = 0f

    /**
     * scale fits the drawable to the full available width and is reached at progress 1;
     * targetScale fits the list rectangle's width and applies at progress 0.
     */
    private var scale = 1f
    private var targetScale = 1f

    private var debugEnabled = false

    private var initialized = false
    private var progress = 0.0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TransitionImageView)
        padding = array.getDimension(R.styleable.TransitionImageView_tiv_padding, 0f)
        array.recycle()
    }

    fun getTAG(): String {
        return this.TAG
    }

    fun getScale(): Float {
        return scale
    }

    fun getTargetScale(): Float {
        return targetScale
    }

    /**
     * The caller's RectF is stored by reference, so the layout listener's later edits to its left
     * and right edges change the caller's object too.
     */
    fun initialize(listImageRect: RectF, maxImageWidth: Float) {
        initialized = true
        this.setBackgroundColor(Color.TRANSPARENT)
        this.listImageRect = listImageRect
        this.maxImageWidth = maxImageWidth
    }

    fun isInit(): Boolean {
        return initialized
    }

    private fun updateImageMatrix() {
        val drawable = this.drawable ?: return
        val intrinsicWidth = drawable.intrinsicWidth
        val w = measuredWidth.toFloat()
        // This local blends the two scales and shadows the field: progress 0 gives targetScale and
        // 1 gives scale, so 1.92 and 2.0 meet at 1.96 at progress 0.5.
        val scale = targetScale + (this.scale - targetScale) * progress
        val py = listImageRect.top * (1.0f - progress)
        imageMatrix.reset()
        // Centres the drawable in the measured width, then scales about the top-centre point so
        // the image grows outward without moving its top edge.
        imageMatrix.postTranslate((w - intrinsicWidth) / 2f, py)
        imageMatrix.postScale(scale, scale, w / 2f, py)
        setImageMatrix(imageMatrix)
    }

    private val layoutListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val drawable = this@TransitionImageView.drawable ?: return
            // Here width is the view's width, not the local declared below. Example: width 1200,
            // maxImageWidth 1000, padding 20, left 0 and right 1200 give adj 100 and list edges
            // 120 and 1080.
            val rAdj = if (width > maxImageWidth) {
                val adj = (width - maxImageWidth) / 2
                listImageRect.left = (padding + adj + left)
                listImageRect.right = (right - adj - padding)
                adj
            } else {
                listImageRect.left = (left + padding)
                listImageRect.right = (right - padding)
                0f
            }

            val width = drawable.intrinsicWidth.toFloat()
            val height = drawable.intrinsicHeight

            // Continuing the example with a 500 px wide drawable: maxListImageWidth 1000 gives
            // scale 2.0, and the 960 px list width gives targetScale 1.92. targetRect then spans
            // 100 to 1100 across and 0 to twice the drawable height down.
            val maxListImageWidth = right - left - rAdj * 2
            setScale(maxListImageWidth / width)
            var currentListImageWidth = listImageRect.width()
            setTargetScale(currentListImageWidth / width)
            if (debugEnabled) {
                Log.e("test", "scale : ${getScale()}, post : ${getTargetScale()}, $left, $top, $right, $bottom")
            }
            imageMatrix.reset()
            imageMatrix.postTranslate((maxListImageWidth - width) / 2f, listImageRect.top)
            imageMatrix.postScale(getTargetScale(), getTargetScale(), maxListImageWidth / 2f, listImageRect.top)

            //final로 이동해야할 RectF를 구한다.
            targetRect = RectF(rAdj, 0.0f, maxListImageWidth + rAdj, (getScale() * height))

            setImageMatrix(imageMatrix)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutListener)
    }

    /**
     * save and restore keep the clip from affecting later drawing on this canvas.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipRect(clipRect)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.listImageRect = this.listImageRect
        savedState.maxImageWidth = this.maxImageWidth
        return savedState
    }

    /**
     * Restoring goes through initialize, so the view counts as initialized again; a missing
     * rectangle becomes an empty RectF.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        initialize(ss.listImageRect ?: RectF() , ss.maxImageWidth)
    }

    /**
     * [progress] 값에 따라 clip 영역을 listImageRect 에서 targetRect 로 보간하고 이미지 matrix 를 갱신한다.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        // Each edge moves toward targetRect by progress times the difference, rounded to whole
        // pixels: left 120 toward 100 at progress 0.5 gives 110, and right 1080 toward 1100 gives
        // 1090.
        val startLeft = listImageRect.left
        val startRight = listImageRect.right
        val endLeft = listImageRect.left - targetRect.left
        val endRight = listImageRect.right - targetRect.right
        val endTop = listImageRect.top - targetRect.top
        val endBottom = listImageRect.bottom - targetRect.bottom
        clipRect.left = startLeft - (endLeft * progress).roundToInt()
        clipRect.right = startRight - (endRight * progress).roundToInt()
        clipRect.top = listImageRect.top - (endTop * progress).roundToInt()
        clipRect.bottom = listImageRect.bottom - (endBottom * progress).roundToInt()

        updateImageMatrix()
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun setTargetScale(scale: Float) {
        this.targetScale = scale
    }

    /**
     * The parcel constructor reads in the same order that writeToParcel writes: base state, then
     * the rectangle, then the maximum width.
     */
    class SavedState : android.view.View.BaseSavedState {
        var listImageRect: RectF? = null
        var maxImageWidth: Float = Float.MAX_VALUE

        constructor(source: Parcel) : super(source) {
            this.listImageRect = source.readParcelable(Rect::class.java.classLoader)
            this.maxImageWidth = source.readFloat()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(listImageRect, flags)
            out.writeFloat(maxImageWidth)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
