/*
 * Lets an image view extend under the status bar. This happens when the sbi_usingStatusBarRegion
 * attribute is set on Lollipop or later: the view requests stable fullscreen layout and installs a
 * listener that consumes the system window insets. Otherwise it behaves as a plain image view.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatImageView
import com.obnevik.kakaowebtoon.customview.R

open class StatusBarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var usingStatusBarRegion = false

    init {
        init(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.StatusBarImageView)
            usingStatusBarRegion = array.getBoolean(R.styleable.StatusBarImageView_sbi_usingStatusBarRegion, false)
            array.recycle()
        }
        // On older APIs the attribute is read but has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (usingStatusBarRegion) {
                setOnApplyWindowInsetsListener(InsetsConsumer())
                systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private class InsetsConsumer : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            // Returning the consumed insets replaces the default handling, so no status bar inset
            // is applied to this view.
            val consumedInsets = insets.consumeSystemWindowInsets()
            return consumedInsets
        }
    }
}
