/*
 * A ConstraintLayout that passes attribute reading, measuring, foreground drawing and child insets
 * to a StatusBarLayoutHelper. When attached, it reads the window insets once. It hands them on
 * with a flag that is true only if the status bar or display cutout has a non-zero top inset.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import app.statusbar.StatusBarLayoutHelper
import app.statusbar.StatusBarLayoutInterface

open class StatusBarConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), StatusBarLayoutInterface {
    /**
     * Set up in init with this layout's attributes. Every override below forwards to it.
     */
    private val insetsHelper = StatusBarLayoutHelper()

    init {
        insetsHelper.init(context, attrs, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // rootWindowInsets is available only from API 23. Below that, insets reach the helper only
        // through setChildInsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val compat = WindowInsetsCompat.toWindowInsetsCompat(this.rootWindowInsets)
            val insets = compat.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            insetsHelper.setChildInsets(compat, insets.top > 0)
        }
    }

    /**
     * Widens access to public and adds nothing beyond the default drawing.
     */
    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // Called after the foreground, so the helper's drawing lands on top of the children.
        insetsHelper.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The helper sees the specs before the layout measures its children.
        insetsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setChildInsets(insets: WindowInsetsCompat, draw: Boolean) {
        insetsHelper.setChildInsets(insets, draw)
    }
}
