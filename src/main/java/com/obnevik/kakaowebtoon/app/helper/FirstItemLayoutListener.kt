/*
 * Runs once after the RecyclerView's next global layout and sets the helper's firstItemOffset,
 * depending on whether adapter position 0 is on screen over the helper's screenPoint.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class FirstItemLayoutListener(
    private val recyclerView: RecyclerView,
    private val helper: VideoPlayHelper
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters itself first, so it fires only once per registration even when it returns
        // early below.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return
        val firstView = layoutManager.findViewByPosition(0) ?: return
        val rect = Rect()
        rect.setEmpty()
        firstView.getGlobalVisibleRect(rect)
        // Gives 0 when item 0 already covers the point and 80 otherwise; the scroll handlers
        // compare this in pixels against the point's distance below an item's top.
        helper.firstItemOffset = if (rect.contains(helper.screenPoint.x, helper.screenPoint.y)) {
            0f
        } else {
            80f
        }
    }
}
