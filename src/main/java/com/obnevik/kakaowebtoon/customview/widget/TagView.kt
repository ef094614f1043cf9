/*
 * A text view that centers its text, takes an optional background color from tag_background_color,
 * and clips itself to a rounded rectangle when tag_round_radius is positive. The radius is read
 * once in init, and the outline provider is only installed then.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

/**
 * view radius, background color  설정을 할 수 있는 textview
 */
open class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    //view radius
    protected var tagRoundRadius = 0

    init {
        var a = context.obtainStyledAttributes(attrs, R.styleable.TagView)
        // The color is applied only when the attribute is present, so without it the view keeps
        // the background its style or theme gave it.
        if (a.hasValue(R.styleable.TagView_tag_background_color)) setBackgroundColor(a.getColor(R.styleable.TagView_tag_background_color, Color.BLACK))
        tagRoundRadius = a.getDimensionPixelSize(R.styleable.TagView_tag_round_radius, 0)
        a.recycle()

        //center align
        gravity = Gravity.CENTER

        //round
        if (tagRoundRadius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View?, outline: Outline?) {

                    if (v == null) return
                    // The outline is rebuilt from the current width and height each time it is
                    // asked for, so the corners follow size changes.
                    outline?.setRoundRect(0, 0, v.width, v.height, tagRoundRadius.toFloat())
                }
            }

            clipToOutline = true
        }
    }

    //you can change background color
    fun setTagBackgroundColor(@ColorInt color: Int) {

        // Replaces the background with a plain color; the rounded clip still applies because it
        // comes from the outline, not the background.
        setBackgroundColor(color)
    }
}
