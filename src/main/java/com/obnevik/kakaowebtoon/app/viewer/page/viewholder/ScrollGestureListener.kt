/*
 * Turns gestures on the scalable scroll view into viewer page actions: taps near the left or right
 * edge turn pages, other taps toggle the menu, and double taps, scales and unzoomed scrolls hide
 * it. Every action goes through the fragment's pageFragment, so each call does nothing while it is
 * null.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.jalvania.kakaowebtoon.databinding.ViewerPageContentFragmentBinding
import com.obnevik.kakaowebtoon.customview.layout.ScalableScrollView

class ScrollGestureListener(
    private val binding: ViewerPageContentFragmentBinding,
    private val fragment: ViewerPageContentFragment
) : ScalableScrollView.ScalableScrollViewListener {

    override fun onDoubleTap(event: MotionEvent) {
        fragment.pageFragment?.hideViewerMenu()
    }

    override fun onSingleTapConfirmed(event: MotionEvent) {

        // While the menu is shown, or pageFragment is null, a tap only toggles the menu and never
        // turns a page.
        if (fragment.pageFragment?.isMenuShown() == false) {
            val xPos = event.x
            val usingScale = binding.scalableScrollView.isUsingScale()
            // Example with viewWidth 1080 and edgeZoneWidth 240: x ≤ 240 goes left, x ≥ 840 goes
            // right, and both need the page to allow it and the view to be unzoomed.
            if (xPos <= fragment.edgeZoneWidth &&
                fragment.pageFragment?.canGoLeftPage() == true &&
                !usingScale
            ) {
                fragment.pageFragment?.goLeftPage()
            } else if (xPos >= fragment.viewWidth - fragment.edgeZoneWidth &&
                fragment.pageFragment?.canGoRightPage() == true &&
                !usingScale
            ) {
                fragment.pageFragment?.goRightPage()
            } else {
                fragment.pageFragment?.toggleViewerMenu()
            }
        } else {
            fragment.pageFragment?.toggleViewerMenu()
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) {
        val usingScale = binding.scalableScrollView.isUsingScale()
        if (!usingScale) {
            fragment.pageFragment?.hideViewerMenu()
        }
    }

    override fun onScale(detector: ScaleGestureDetector) {
        fragment.pageFragment?.hideViewerMenu()
    }
}
