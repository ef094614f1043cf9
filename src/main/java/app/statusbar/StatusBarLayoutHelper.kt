/*
 * Draws a status-bar band and passes window insets on to the children of the ViewGroup given to
 * init. When the layout fits system windows, init registers an insets listener through IMPL and
 * reads the band colour and the horizontal-inset flag from attributes. Each insets pass arrives in
 * setChildInsets, which stores lastInsets and the draw flag. onMeasure and onDraw read that state,
 * so their inset work does nothing before the first pass.
 */
package app.statusbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.customview.R
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * fitsSystemWindows가 지정된 ViewGroup에서 status bar 영역의 배경을 그리고,
 * 자식 View에 window insets를 전달하거나 적용한다.
 */
internal class StatusBarLayoutHelper {

    /**
     * StatusBar의 height
     */
    private var statusBarHeight: Int = 0

    /**
     * init()에서 지정한 ViewGroup의 약한 참조
     */
    private var layoutRef: WeakReference<ViewGroup>? = null

    /**
     * StatusBar의 배경색
     */
    private var statusBarBackground: Drawable? = null
    /**
     * Set by setChildInsets; onDraw paints the band only while this is true.
     */
    private var hasChildInsets: Boolean = false
    /**
     * Stays null until the first setChildInsets call.
     */
    private var lastInsets: WindowInsetsCompat? = null
    private var applyHorizontalInset: Boolean = false

    /**
     * 초기화 처리
     */
    fun init(context: Context, attrs: AttributeSet?, layout: ViewGroup) {
        // A weak reference keeps the helper from holding the layout alive; every method returns
        // early once get() yields null.
        layoutRef = WeakReference(layout)
        if (ViewCompat.getFitsSystemWindows(layout)) {
            IMPL.configureApplyInsets(layout)
            val a = context.obtainStyledAttributes(attrs, R.styleable.StatusBarLayout)
            // With the attribute absent the colour is 0, giving a transparent ColorDrawable.
            val color = a.getColor(R.styleable.StatusBarLayout_statusbar_background, 0)
            statusBarBackground = ColorDrawable(color)
            applyHorizontalInset = a.getBoolean(R.styleable.StatusBarLayout_sbl_apply_inset_to_horizontal_padding, false)
            a.recycle()
        }
    }

    /**
     * Paints the band from y 0 down to the larger of statusBarHeight and the top inset. For
     * example, width 1080 and a top of 63 give bounds (0, 0, 1080, 63); a null canvas draws
     * nothing.
     */
    fun onDraw(c: Canvas?) {
        if (hasChildInsets) {
            val layout = layoutRef?.get() ?: return
            val lastInsets = lastInsets ?: return
            val top = IMPL.getTopInset(lastInsets)
            if (statusBarHeight > 0 || top > 0) {
                statusBarBackground?.run {
                    setBounds(0, 0, layout.width, max(statusBarHeight, top))
                    c?.run { draw(c) }
                }
            }
        }
    }

    /**
     * Measures nothing itself; it only adjusts the layout's padding and the children's insets
     * before the layout measures.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layout = layoutRef?.get() ?: return
        val lastInsets = lastInsets
        if (applyHorizontalInset && lastInsets != null) {
            val inset = lastInsets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            // Only left and right padding change. For example, a 80 px left cutout gives left
            // padding 80 and right padding 0, keeping top and bottom.
            layout.setPadding(inset.left, layout.paddingTop, inset.right, layout.paddingBottom)
        }

        (0 until layout.childCount).forEach {
            val child = layout.getChildAt(it)
            if (child.visibility != View.GONE) {
                // Every visible child must carry MarginLayoutParams, or this cast throws.
                val lp = child.layoutParams as MarginLayoutParams
                if (ViewCompat.getFitsSystemWindows(layout)) {
                    this.lastInsets?.run {
                        when {
                            // Children that fit system windows receive insets with the right side
                            // zeroed; all others go to applyMarginInsets. LEFT is the only gravity
                            // used here.
                            ViewCompat.getFitsSystemWindows(child) -> IMPL.dispatchChildInsets(child, this, Gravity.LEFT)
                            else -> IMPL.applyMarginInsets(lp, this, Gravity.LEFT)
                        }
                    }
                }
            }
        }
    }

    /**
     * 마지막 insets를 저장하고, status bar 배경을 그릴지 여부를 지정
     */
    fun setChildInsets(insets: WindowInsetsCompat, draw: Boolean) {
        // If the layout is gone, nothing is stored.
        val layout = layoutRef?.get() ?: return
        lastInsets = insets
        hasChildInsets = draw
        // Drawing stays enabled when a band or a background exists. With draw false and no
        // background, willNotDraw becomes true and onDraw is skipped.
        layout.setWillNotDraw(!draw && layout.background == null)
    }

    /**
     * Insets cross this interface as Any, and the API 21 path casts them back to
     * WindowInsetsCompat.
     */
    interface InsetsImpl {
        fun configureApplyInsets(layout: View)
        fun dispatchChildInsets(child: View, insets: Any, gravity: Int)
        fun applyMarginInsets(lp: MarginLayoutParams, insets: Any, gravity: Int)
        fun getTopInset(lastInsets: Any): Int
        fun getDefaultStatusBarBackground(context: Context): Drawable?
    }

    class Api21InsetsImpl: InsetsImpl {
        override fun configureApplyInsets(layout: View) {
            Api21Insets.configureApplyInsets(layout)
        }

        override fun getDefaultStatusBarBackground(context: Context): Drawable? {
            return Api21Insets.getDefaultStatusBarBackground(context)
        }

        override fun applyMarginInsets(lp: MarginLayoutParams, insets: Any, gravity: Int) {
            Api21Insets.applyMarginInsets(lp, insets, gravity)
        }

        override fun dispatchChildInsets(child: View, insets: Any, gravity: Int) {
            Api21Insets.dispatchChildInsets(child, insets, gravity)
        }

        override fun getTopInset(lastInsets: Any): Int {
            return Api21Insets.getTopInset(lastInsets)
        }
    }

    /**
     * Every call is a no-op, and the top inset is 0, so no band is drawn from insets.
     */
    class BaseInsetsImpl: InsetsImpl {
        override fun configureApplyInsets(layout: View) {}

        override fun getDefaultStatusBarBackground(context: Context): Drawable? = null

        override fun applyMarginInsets(lp: MarginLayoutParams, insets: Any, gravity: Int) {}

        override fun dispatchChildInsets(child: View, insets: Any, gravity: Int) {}

        override fun getTopInset(lastInsets: Any): Int = 0
    }

    companion object {
        /**
         * Chosen once at class load from the SDK level (LOLLIPOP is API 21) and shared by all
         * helpers.
         */
        val IMPL: InsetsImpl = getInstance()

        fun getInstance(): InsetsImpl = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> Api21InsetsImpl()
            else -> BaseInsetsImpl()
        }
    }
}
