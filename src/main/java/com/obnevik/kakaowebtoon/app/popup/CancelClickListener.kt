package com.obnevik.kakaowebtoon.app.popup

import android.view.View
import m9.DoubleClickGuard

/**
 * With checkDoubleClick set, it closes only when checkDoubleClick2() returns false; otherwise the
 * click is ignored.
 */
class CancelClickListener(val checkDoubleClick:Boolean, val fragment: CommonFilterDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (checkDoubleClick) {
            if (!DoubleClickGuard.checkDoubleClick2()) {
                fragment.dismiss()
            }
        } else {
            fragment.dismiss()
        }
    }
}
