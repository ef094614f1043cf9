/*
 * Pushes the rvTopic, backButton and shareButton children of a container down by the status bar
 * height each time the container is measured. The top margin is taken from StatusBarManager and
 * set on their layout params before the default measuring runs. The measure that follows therefore
 * already includes the new margin.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.tencent.podoteng.R

/**
 * Moves the topic list and the back and share buttons below the status bar.
 */
class TopicContentBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: ViewGroup,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // Skipped in the layout editor preview, so the margin is only applied in a running app.
        if (!parent.isInEditMode) {
            for (i in 0 until child.childCount) {
                val childAt = child.getChildAt(i)
                if (childAt.id == R.id.rvTopic || childAt.id == R.id.backButton || childAt.id == R.id.shareButton) {
                    val layoutParams = childAt.layoutParams
                    // Each matched child must use margin layout params, or this cast throws
                    // ClassCastException.
                    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = StatusBarManager.instance.statusBarHeight
                    childAt.layoutParams = params
                }
            }
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

}
