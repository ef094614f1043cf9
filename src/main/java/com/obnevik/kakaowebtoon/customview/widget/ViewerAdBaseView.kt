/*
 * Base for the viewer advertisement views, with setters for a background color, a title and a
 * description. Each setter finds its child by id in whatever layout the subclass has inflated into
 * this frame, so a subclass must inflate a layout before the setters take effect. A child that is
 * missing is skipped through the null-safe call. Each color setter accepts either a packed color
 * int or a string parsed by Color.parseColor.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.obnevik.kakaowebtoon.customview.R

abstract class ViewerAdBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    fun setAdBackgroundColor(@ColorInt color: Int) {
        findViewById<View>(R.id.bgColorView)?.setBackgroundColor(color)
    }

    /**
     * "#FF0000" is parsed and applied as red; a string Color.parseColor rejects throws, the
     * exception is swallowed and the color stays unchanged.
     */
    fun setAdBackgroundColor(color : String) {
        try {
            setAdBackgroundColor(Color.parseColor(color))
        } catch (exception : Exception) { }
    }

    fun setDescText(text : String) {
        findViewById<TextView>(R.id.descTextView)?.text = text
    }

    fun setDescTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.descTextView)?.setTextColor(color)
    }

    /**
     * Same parsing and swallowing rule as the string background setter.
     */
    fun setDescTextColor(color : String) {
        try {
            setDescTextColor(Color.parseColor(color))
        } catch (exception : Exception) { }
    }

    fun setTitleText(text : String) {
        findViewById<TextView>(R.id.titleTextView)?.text = text
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.titleTextView)?.setTextColor(color)
    }

    fun setTitleTextColor(color : String) {
        try {
            setTitleTextColor(Color.parseColor(color))
        } catch (exception : Exception) { }
    }
}
