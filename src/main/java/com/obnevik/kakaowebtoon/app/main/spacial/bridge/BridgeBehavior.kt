/*
 * A coordinator layout behavior that hands each window insets dispatch to the shared
 * StatusBarManager and then lets the default behavior handle the same insets.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.bridge

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.app.StatusBarManager

class BridgeBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<ViewGroup>(
    context,
    attrs
) {

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Skipped in the layout editor preview, where the status bar manager is not used.
        if (!coordinatorLayout.isInEditMode) {
            StatusBarManager.getInstance().setInsets(insets)
        }
        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }
}
