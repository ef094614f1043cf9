/*
 * Image view that paints an optional loading drawable over its image, stretched to the full view
 * size on every draw. The drawable is resolved once from a styled attribute and stays null when
 * the attribute is absent.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R

class PlayButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attributeSet, defStyle) {
    private val loadingDrawable: Drawable?

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PlayButton)
        // A resource id of 0 means the attribute was not set.
        val drawableId = typedArray.getResourceId(R.styleable.PlayButton_pb_loading_drawable, 0)
        loadingDrawable = if (drawableId > 0) {
            ResourcesCompat.getDrawable(resources, drawableId, null)
        } else {
            null
        }
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        loadingDrawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
    }
}
