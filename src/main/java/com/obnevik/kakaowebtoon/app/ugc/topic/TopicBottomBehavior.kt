/*
 * Sets a bottom sheet's peek height on every layout pass, after the base ViewPagerBehavior has
 * laid out the sheet, from where underHomeContent sits in the parent.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.ViewPagerBehavior
import com.tencent.podoteng.R

/**
 * Sets the peek height so that the sheet reaches up to the top of underHomeContent.
 */
class TopicBottomBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPagerBehavior(context, attrs) {

    override fun onLayoutChild(parent: CoordinatorLayout, child: ViewGroup, layoutDirection: Int): Boolean {
        val isLayout = super.onLayoutChild(parent, child, layoutDirection)
        val underHomeContent: View? = parent.findViewById(R.id.underHomeContent)
        underHomeContent?.apply {
            val bottomOfTabLayout = top
            // The parent's height minus the view's top: a 2000 px parent with the view at top 600
            // gives a peek of 1400 px, and when no such view is found the peek height is left
            // unchanged.
            val peekHeight = parent.height - bottomOfTabLayout
            setPeekHeight(peekHeight, false)
        }
        return isLayout
    }
}
