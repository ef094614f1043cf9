/*
 * Renders its image in greyscale at 40% opacity, then repaints up to three slanted horizontal
 * bands in full colour, chosen by a bit mask. setClipType stores the mask and invalidates. onDraw
 * reads the mask on every pass and greys or restores the drawable in place before each
 * super.onDraw call. Between the two passes, applyClip narrows the canvas to the union of the
 * selected bands.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView

class WallpaperImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Bit flags that are or-ed together: CLIP_A or CLIP_C gives 5, which shows the top and bottom
     * bands in colour and leaves the middle one grey.
     */
    @IntDef(CLIP_NONE, CLIP_A, CLIP_B, CLIP_C, CLIP_ALL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ClipType

    /**
     * Saturation 0 maps every pixel to grey. The filter is built once on first use and reused on
     * each draw.
     */
    private val greyColorFilter by lazy {
        val matrix = ColorMatrix()
        matrix.setSaturation(0F)
        ColorMatrixColorFilter(matrix)
    }
    private val clipPath = Path()
    @ClipType
    private var clipType = CLIP_NONE

    // Builds the clip from the three slanted bands selected in clipType.
    @SuppressLint("CanvasSize")
    private fun applyClip(canvas: Canvas) {
        // clipPath is a reused field, so it must be cleared here; without the reset, bands from
        // earlier draws would pile up in it.
        clipPath.reset()
        // Band edges are two lines, (0,0.37h)-(w,0.22h) and (0,0.7h)-(w,0.62h). With h=1000, band
        // A spans 0-370 on the left and 0-220 on the right. B and C share those edges, so CLIP_ALL
        // covers the whole view with no gap.
        if ((clipType and CLIP_A) != 0) {
            val path = Path()
            path.reset()
            path.moveTo(0F, 0F)
            path.lineTo(measuredWidth.toFloat(), 0F)
            path.lineTo(measuredWidth.toFloat(), measuredHeight * 0.22F)
            path.lineTo(0F, measuredHeight * 0.37F)
            path.close()
            clipPath.addPath(path)
        }

        if ((clipType and CLIP_B) != 0) {
            val path = Path()
            path.reset()
            path.moveTo(0F, measuredHeight * 0.37F)
            path.lineTo(measuredWidth.toFloat(), measuredHeight * 0.22F)
            path.lineTo(measuredWidth.toFloat(), measuredHeight * 0.62F)
            path.lineTo(0F, measuredHeight * 0.7F)
            path.close()
            clipPath.addPath(path)
        }

        if ((clipType and CLIP_C) != 0) {
            val path = Path()
            path.reset()
            path.moveTo(0F, measuredHeight * 0.7F)
            path.lineTo(measuredWidth.toFloat(), measuredHeight * 0.62F)
            path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
            path.lineTo(0F, measuredHeight.toFloat())
            path.close()
            clipPath.addPath(path)
        }

        canvas.clipPath(clipPath)
    }

    private fun resetDrawable() {
        drawable?.let {
            it.clearColorFilter()
            it.alpha = 255
        }
    }

    private fun applyGreyDrawable() {
        drawable?.let {
            it.colorFilter = greyColorFilter
            // 255 * 0.4 truncates to 102.
            it.alpha = (255 * 0.4F).toInt()
        }
    }

    // Draws the whole image greyed out, then redraws the clipped bands in full colour.
    override fun onDraw(canvas: Canvas) {
        // CLIP_ALL skips the grey pass entirely, and CLIP_NONE stops after the grey pass.
        if (clipType != CLIP_ALL) {
            applyGreyDrawable()
            super.onDraw(canvas)
            if (clipType != CLIP_NONE) {
                // The clip stays on the canvas for the rest of this draw, so the second,
                // full-colour pass paints only inside the selected bands.
                applyClip(canvas)
                resetDrawable()
                super.onDraw(canvas)
            }
        } else {
            resetDrawable()
            super.onDraw(canvas)
        }
    }

    /**
     * Expects a ClipType mask; invalidate schedules onDraw to repaint with it.
     */
    fun setClipType(@ClipType clipType: Int) {
        this.clipType = clipType
        invalidate()
    }

    companion object {
        const val CLIP_NONE = 0x0
        const val CLIP_A = 0x1
        const val CLIP_B = 0x1 shl 1
        const val CLIP_C = 0x1 shl 2
        const val CLIP_ALL = CLIP_A or CLIP_B or CLIP_C
    }
}
