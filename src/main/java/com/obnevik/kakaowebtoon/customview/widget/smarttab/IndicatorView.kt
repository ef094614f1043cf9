/*
 * Draws one round dot, centred in the area inside the padding, whose colour follows the view's
 * selected state. onMeasure asks for a 6dp square plus padding. The init block supplies side
 * padding only when none was given. setSelected forces a redraw, so that onDraw picks the colour
 * again.
 */
package com.obnevik.kakaowebtoon.customview.widget.smarttab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.obnevik.kakaowebtoon.customview.R

/**
 * A page dot of [SmartTabLayout]: filled with the highlight colour when its page is the current
 * one (selected), grey otherwise. Its natural size is 6dp with 3dp on each side.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.highlight)
    private val normalColor = Color.GRAY

    init {
        // View's constructor has already applied padding from XML, so this default is used only
        // when both horizontal sides are zero; top and bottom become 0.
        if (paddingLeft == 0 && paddingRight == 0) {
            val side = (3 * density).toInt()
            setPadding(side, 0, side, 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2.0 the dot is 12px, so with 6px side padding the wanted width is 24px;
        // resolveSize keeps an EXACTLY spec and caps the size at an AT_MOST one.
        val dot = (6 * density).toInt()
        setMeasuredDimension(
            resolveSize(dot + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dot + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The colour is chosen only in onDraw, so a change of state needs a redraw to show.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        paint.color = if (isSelected) selectedColor else normalColor
        // The radius is half the smaller inner side, so a non-square area still gets a circle: an
        // inner area of 12x20 gives a radius of 6.
        canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, minOf(w, h) / 2f, paint)
    }
}
