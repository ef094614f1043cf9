/*
 * Dismisses the given filter dialog on click; when checkDoubleClick is true, the dismiss is
 * skipped whenever ClickGuard.checkDoubleClick2 returns true.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.view.View
import app.util.ClickGuard

class CancelClickListener(val checkDoubleClick:Boolean, val fragment: CommonFilterDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.dismiss()
            }
        } else {
            fragment.dismiss()
        }
    }
}
