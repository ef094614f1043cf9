/*
 * Bottom-sheet behavior for the home screen. It sets the peek height from where the
 * underHomeEventContent view sits, and sets the sheet's top spacer to the status-bar height.
 * Layout lets the parent behavior run first, then updates the peek height. Measuring sets the
 * spacer height before delegating, so the spacer height is in place when measuring is delegated.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.util.DensityUtils
import com.google.android.material.bottomsheet.NestedViewPagerBehavior
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.tencent.podoteng.R

class HomeBottomBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedViewPagerBehavior(context, attrs) {

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: ViewGroup,
        layoutDirection: Int
    ): Boolean {
        val result = super.onLayoutChild(parent, child, layoutDirection)
        // If the view is absent, the peek height is left unchanged.
        parent.findViewById<View>(R.id.underHomeEventContent)?.let { view ->
            val location = view.top

            // Example: parent height 2000, view top 1500, status bar 80 and dpToPx(96) returning
            // 288 give 2000 - 1500 - 80 + 288 = 708.
            var homeBottomPeekHeight =
                parent.height - location - StatusBarManager.getInstance().statusBarHeight + DensityUtils.dpToPx(
                    96
                )

            // Not below 0: the sheet keeps 0 for a negative peek and asked for a new layout on each one.
            setPeekHeight(homeBottomPeekHeight.coerceAtLeast(0), false)
        }
        return result
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout, child: ViewGroup, parentWidthMeasureSpec: Int,
        widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int
    ): Boolean {
        // Skipped in the layout editor preview. The !! throws if the child has no spaceBarAreaTop
        // view.
        if (!parent.isInEditMode) {
            val statusBarHeight = StatusBarManager.getInstance().statusBarHeight//barHeight 顶部bar高度
            child.findViewById<View>(R.id.spaceBarAreaTop)!!.layoutParams.height = statusBarHeight
        }
        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }
}
