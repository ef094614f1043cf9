/*
 * Works as a CoordinatorLayout behavior for the splash container in two steps. onApplyWindowInsets
 * stores the insets in StatusBarManager, and onMeasureChild later reads the top inset back to set
 * the top margin of the first inner view. The margin therefore reflects only the last insets
 * delivered before measuring. In the layout editor, neither the storing nor the margin step runs.
 */
package com.obnevik.kakaowebtoon.app.splash

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.tencent.podoteng.R

/**
 * Stores window insets in StatusBarManager and pushes the first inner view below the header plus
 * status bar.
 */
class SplashBehavior @JvmOverloads constructor(
        context: Context? = null,
        attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    /**
     * Off by default; when true, both callbacks log the insets and the parent height at error
     * level.
     */
    private var loggingEnabled = false
    private val logTag = "SplashBehavior"
    override fun onApplyWindowInsets(coordinatorLayout: CoordinatorLayout,
                                     child: ViewGroup,
                                     insets: WindowInsetsCompat): WindowInsetsCompat {
        if (loggingEnabled) {
            Log.e(logTag, "onApplyWindowInsets - hasInsets : ${insets.hasInsets()}, insetTop : ${insets.systemWindowInsetTop}, stable : ${insets.stableInsetTop}, cutout : ${insets.displayCutout}")
        }

        if(!coordinatorLayout.isInEditMode) {
            StatusBarManager.getInstance().setInsets(insets)
        }

        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }

    override fun onMeasureChild(parent: CoordinatorLayout,
                                child: ViewGroup,
                                parentWidthMeasureSpec: Int,
                                widthUsed: Int,
                                parentHeightMeasureSpec: Int,
                                heightUsed: Int): Boolean {
        if (loggingEnabled) {
            Log.e(logTag, "onMeasureChild parent height : ${parent.height}")
        }
        // Returning false lets CoordinatorLayout measure the child by its default rules.
        if(parent.isInEditMode) return false
        // The child must hold at least one view, and that view's layout params must be
        // MarginLayoutParams, or this step throws.
        val innerLayout = child[0]
        val statusBarHeight = StatusBarManager.getInstance().getInsetTop()
        val headerHeight = child.resources.getDimension(R.dimen.main_header_height_add_2dp).toInt()
        // For example, a 56px header dimension (toInt drops any fraction) plus a 24px status bar
        // gives a top margin of 80px.
        val collapsedMargin = headerHeight + statusBarHeight
        (innerLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = collapsedMargin
        }.also {
            // Assigned back so the view requests a new layout with the changed margin.
            innerLayout.layoutParams = it
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }
}
