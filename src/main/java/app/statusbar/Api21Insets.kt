/*
 * Implements the API 21+ window-insets logic that StatusBarLayoutHelper reaches through
 * Api21InsetsImpl. configureApplyInsets installs one shared listener on a fitsSystemWindows
 * layout. Each insets pass then goes through applyWindowInsets into that layout's setChildInsets.
 * The dispatch and margin methods take insets typed as Any and cast them to WindowInsetsCompat, so
 * callers must pass that type.
 */
package app.statusbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.customview.R

/**
 * API 21 이상에서 status bar insets를 처리하는 구현
 */
internal object Api21Insets {

    /**
     * status bar 기본 배경에 사용하는 theme 속성(colorPrimaryDark)
     */
    private val themeAttrs: IntArray = intArrayOf(R.attr.colorPrimaryDark)

    /**
     * status_bar layout에 설정된 onApplyWindowInsetsListener
     */
    private var listener: OnApplyWindowInsetsListener? = null

    /**
     * 전달받은 insets를 StatusBarLayoutInterface에 전달
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (view as StatusBarLayoutInterface).setChildInsets(insets, insets.systemWindowInsetTop > 0)
        // Returns the insets unchanged. The draw flag is true only when a top inset exists: a 63
        // px top gives true, and 0 gives false. The view must implement StatusBarLayoutInterface,
        // or the cast throws.
        return insets
    }

    /**
     * gravity에 따라 insets를 계산 (lp에는 반영하지 않음)
     */
    fun applyMarginInsets(lp: ViewGroup.MarginLayoutParams?, insets: Any, gravity: Int) {
        (insets as WindowInsetsCompat).also {
            when (gravity) {
                Gravity.LEFT -> it.replaceSystemWindowInsets(it.systemWindowInsetLeft, it.systemWindowInsetTop, 0, it.systemWindowInsetBottom)
                Gravity.RIGHT -> it.replaceSystemWindowInsets(0, it.systemWindowInsetTop, it.systemWindowInsetRight, it.systemWindowInsetBottom)
            }
        }
    }

    /**
     * childView에 gravity에 맞게 조정한 inset 정보 전달
     */
    fun dispatchChildInsets(child: View, insets: Any, gravity: Int) {
        // Zeroes the inset on the side opposite the gravity. With left 10, top 63, right 20,
        // bottom 0 and LEFT, the child gets (10, 63, 0, 0). Any other gravity passes the insets on
        // unchanged.
        val wi = (insets as WindowInsetsCompat).run {
            when (gravity) {
                Gravity.LEFT -> replaceSystemWindowInsets(systemWindowInsetLeft, systemWindowInsetTop, 0, systemWindowInsetBottom)
                Gravity.RIGHT -> replaceSystemWindowInsets(0, systemWindowInsetTop, systemWindowInsetRight, systemWindowInsetBottom)
                else -> this
            }
        }
        child.dispatchApplyWindowInsets(wi.toWindowInsets())
    }

    /**
     * theme의 colorPrimaryDark drawable 반환
     */
    fun getDefaultStatusBarBackground(context: Context): Drawable? {
        // The TypedArray is recycled in finally, so it is released even if getDrawable throws;
        // getDrawable returns null when the theme does not set the attribute.
        val a = context.obtainStyledAttributes(themeAttrs)
        try {
            return a.getDrawable(0)
        } finally {
            a.recycle()
        }
    }

    /**
     * status bar 영역 높이 반환
     */
    fun getTopInset(lastInsets: Any?): Int {
        // A null lastInsets yields 0, so callers need no check before the first insets pass.
        return (lastInsets as WindowInsetsCompat?)?.systemWindowInsetTop ?: 0
    }

    /**
     * fitsSystemWindows인 경우 insets listener와 LAYOUT_STABLE | LAYOUT_FULLSCREEN systemUiVisibility를 지정하고,
     * 아니면 listener를 해제한다.
     */
    fun configureApplyInsets(layout: View) {
        when {
            ViewCompat.getFitsSystemWindows(layout) -> {
                // The listener is built only once, and every later layout reuses the instance held
                // in this object.
                listener ?: let {
                    listener = OnApplyWindowInsetsListener { v, insets ->
                        applyWindowInsets(v, insets)
                    }
                }
                ViewCompat.setOnApplyWindowInsetsListener(layout, listener)
                // These flags let the layout extend under the status bar, so the delivered insets
                // carry a nonzero top.
                layout.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
            else -> ViewCompat.setOnApplyWindowInsetsListener(layout, null)
        }
    }
}
