/*
 * A CoordinatorLayout behavior that captures the window insets delivered to its child. Outside the
 * layout editor, it stores them in the StatusBarManager singleton for other code to read. It then
 * passes them on unchanged through the base behavior.
 */
package com.obnevik.kakaowebtoon.app.search

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.app.StatusBarManager

class SearchResultBehavior @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : CoordinatorLayout.Behavior<ViewGroup>(context, attr) {

    private var loggingEnabled = false

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Logging is off while this private flag keeps its initial false.
        if (loggingEnabled) {
            Log.e(
                "SearchResultBehavior",
                "onApplyWindowInsets - hasInsets : ${insets.hasInsets()}, insetTop : ${insets.systemWindowInsetTop}, stable : ${insets.stableInsetTop}, cutout : ${insets.displayCutout}"
            )
        }

        // Layout editor previews skip storing insets in the app-wide StatusBarManager.
        if (coordinatorLayout.isInEditMode.not()) {
            StatusBarManager.getInstance().setInsets(insets)
        }
        // The base result is returned, so the insets still flow on to the child.
        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }
}
