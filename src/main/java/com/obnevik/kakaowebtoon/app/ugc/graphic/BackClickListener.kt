/*
 * Calls onBackPressed on the fragment's activity, and does nothing if there is no activity; with
 * guarded set, a click is dropped whenever ClickGuard.checkDoubleClick2() returns true.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View
import app.util.ClickGuard

class BackClickListener(private val guarded: Boolean, private val fragment: GraphicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.activity?.onBackPressed()
            }
        }
        else {
            fragment.activity?.onBackPressed()
        }
    }
}
