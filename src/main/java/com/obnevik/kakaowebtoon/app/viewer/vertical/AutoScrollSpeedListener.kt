package com.obnevik.kakaowebtoon.app.viewer.vertical

import android.view.View
import app.util.ClickGuard

/**
 * The vertical viewer's auto-scroll speed buttons: a tap tracks the chosen speed and starts
 * scrolling at [millisecondsPerInch] (larger is slower). Button 1 is the slowest, 4 the fastest.
 */
open class AutoScrollSpeedListener(
    private val guarded: Boolean,
    private val fragment: ViewerVerticalFragment,
    private val millisecondsPerInch: Float,
    private val speedLabel: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (guarded && ClickGuard.checkDoubleClick2()) return
        fragment.trackAutoScrollSpeedClick(speedLabel)
        fragment.startAutoScroll(millisecondsPerInch)
    }
}

class AutoScrollSpeed1Listener(guarded: Boolean, fragment: ViewerVerticalFragment) : AutoScrollSpeedListener(guarded, fragment, 4000f, "1")
class AutoScrollSpeed2Listener(guarded: Boolean, fragment: ViewerVerticalFragment) : AutoScrollSpeedListener(guarded, fragment, 2000f, "2")
class AutoScrollSpeed3Listener(guarded: Boolean, fragment: ViewerVerticalFragment) : AutoScrollSpeedListener(guarded, fragment, 1000f, "3")
class AutoScrollSpeed4Listener(guarded: Boolean, fragment: ViewerVerticalFragment) : AutoScrollSpeedListener(guarded, fragment, 500f, "4")
