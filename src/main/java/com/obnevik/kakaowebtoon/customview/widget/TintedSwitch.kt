/*
 * A SwitchCompat that, on API 21 and below, wraps its thumb and track drawables with
 * DrawableCompat and puts back the tint lists and modes it read before the wrap. init() is called
 * from the constructor, and on newer versions it changes nothing.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.obnevik.kakaowebtoon.customview.R
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.TintAwareDrawable

class TintedSwitch @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        init()
    }

    fun init() {
        //android 5.0 이하일 때 작동하지 않는 현상으로 해결할 수 있게되는 starter
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // Thumb and track are handled the same way. The code reads the tint list and mode, and
            // only if one is set and the drawable is not already a TintAwareDrawable does it swap
            // in the wrapped drawable.
            val savedThumbTintList = thumbTintList
            val hasThumbTint = savedThumbTintList != null
            val savedThumbTintMode = thumbTintMode
            val hasThumbTintMode = savedThumbTintMode != null
            if (hasThumbTint || hasThumbTintMode) {
                val wrappedDrawable = thumbDrawable
                if (wrappedDrawable !is TintAwareDrawable) {
                    // A null drawable is assigned back as null, and the saved tint values are
                    // still reapplied.
                    thumbDrawable = if (wrappedDrawable != null) DrawableCompat.wrap(wrappedDrawable) else wrappedDrawable

                    if (hasThumbTint)
                        // Reapplying after the swap sets the tint again now that the wrapped
                        // drawable is in place.
                        thumbTintList = savedThumbTintList

                    if (hasThumbTintMode)
                        thumbTintMode = savedThumbTintMode
                }
            }

            val savedTrackTintList = trackTintList
            val hasTrackTint = savedTrackTintList != null
            val savedTrackTintMode = trackTintMode
            val hasTrackTintMode = savedTrackTintMode != null
            if (hasTrackTint || hasTrackTintMode) {
                val wrappedDrawable = trackDrawable
                if (wrappedDrawable !is TintAwareDrawable) {
                    trackDrawable = if (wrappedDrawable != null) DrawableCompat.wrap(wrappedDrawable) else wrappedDrawable

                    if (hasTrackTint)
                        trackTintList = savedTrackTintList

                    if (hasTrackTintMode)
                        trackTintMode = savedTrackTintMode
                }
            }
        }
    }
}
