/*
 * Provides images for Html-rendered text in a text view. getDrawable returns an empty placeholder
 * at once and starts an asynchronous load. When a drawable arrives, the placeholder draws it, and
 * both are sized to the screen width minus 40dp with the image's aspect ratio. The view's text is
 * then reset so the layout picks up the new size.
 */
package com.obnevik.kakaowebtoon.app.util

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import app.util.AppContextHolder
import app.util.DensityUtils

class HtmlImageGetter(val textView: AppCompatTextView?) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {

        val drawable = ScalableDrawable()
        ImageLoader.instance.loadImageIntoDrawable(
            source,
            ImageLoader.ImageFormat.NONE
        ) {
            it?.let { d ->
                drawable.updateDrawable(d)
                if (textView != null)
                    // Reassigning the same text forces a re-layout that reads the placeholder's
                    // new bounds.
                    textView.text = textView?.text
            }
        }
        return drawable
    }

    private class ScalableDrawable : BitmapDrawable() {
        private var fallbackDrawable: Drawable? = null
        override fun draw(canvas: Canvas) {
            fallbackDrawable?.draw(canvas)
        }

        fun updateDrawable(drawable: Drawable) {
            fallbackDrawable = drawable
            val screenWith =
                CommonUtil.getScreenWidth(AppContextHolder.context) - DensityUtils.dpToPx(
                    40f
                )
            // Keeps the aspect ratio: a 200x100 image on a 1040px-wide area gets a height of
            // 100/200*1040 = 520px, and an image with no intrinsic width gets height 0.
            val height = if (drawable.intrinsicWidth > 0) {
                drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat() * screenWith.toFloat()
            } else {
                0
            }
            drawable.setBounds(0, 0, screenWith, height.toInt())
            setBounds(0, 0, screenWith, height.toInt())
        }
    }

}
