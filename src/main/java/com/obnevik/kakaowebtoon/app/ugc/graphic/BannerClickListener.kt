/*
 * Forwards a top-banner tap to the adapter's clickHolder, passing the adapter's whole image list
 * and this item's position.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View

import app.util.ClickGuard

/**
 * Frequent click protection
 */
class BannerClickListener(
    private val checkDoubleClick: Boolean,
    private val adapter: GraphicTopBannerAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (checkDoubleClick) {
            // With checkDoubleClick set, a true result here drops the tap before it reaches the
            // listener.
            if (ClickGuard.checkDoubleClick2()) {
                return
            }
            adapter.clickHolder.topBannerClick(adapter.images, position)
        } else {
            adapter.clickHolder.topBannerClick(adapter.images, position)
        }
    }
}
