/*
 * Handles a back button click by calling the fragment's activity onBackPressed; with
 * checkDoubleClick set, the call is skipped whenever ClickGuard.checkDoubleClick2() returns true.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.view.View
import app.util.ClickGuard

class BackClickListener(private val checkDoubleClick: Boolean,private val fragment: EventCenterFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if(checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.activity?.onBackPressed()
            }
        }else{
            fragment.activity?.onBackPressed()
        }
    }
}
