/*
 * Insets recorded in onApplyWindowInsets feed the status bar height that onMeasureChild later
 * applies as a top margin. Both steps are skipped in the layout editor's edit mode.
 */
package com.obnevik.kakaowebtoon.app.home

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.tencent.podoteng.R

/**
 * Hands the window insets to [StatusBarManager] and keeps the under-status-bar view
 * below the status bar.
 */
class HomeBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {
    /**
     * Log output in onApplyWindowInsets is produced only when this is true.
     */
    private val logInsets = false

    override fun onApplyWindowInsets(coordinatorLayout: CoordinatorLayout, child: ViewGroup, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (logInsets) {
            Log.e("HomeBehavior", "onApplyWindowInsets - hasInsets : ${insets.hasInsets()}, insetTop : ${insets.systemWindowInsetTop}, stable : ${insets.stableInsetTop}, cutout : ${insets.displayCutout}")
        }
        // The editor preview skips the shared manager, while the insets still go on to the default
        // handling.
        if (!coordinatorLayout.isInEditMode) {
            StatusBarManager.instance.setInsets(insets)
        }
        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: ViewGroup, layoutDirection: Int): Boolean {
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onMeasureChild(parent: CoordinatorLayout, child: ViewGroup, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        if (!parent.isInEditMode) {
            // The margin is set before measuring so it counts in this pass; a missing view, or one
            // without margin params, is left alone.
            val params = child.findViewById<View>(R.id.underStatusBar)?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = StatusBarManager.instance.statusBarHeight
            // Returning false lets CoordinatorLayout measure the child in its default way.
            return false
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }
}
