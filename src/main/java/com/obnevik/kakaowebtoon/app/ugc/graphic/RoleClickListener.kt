/*
 * Opens the role popup, tagged RolePopupDialogFragment, only when roleData is non-null and
 * hasRole() is true; otherwise the click does nothing. With guarded set, the click is also dropped
 * when ClickGuard.checkDoubleClick2() returns true.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View
import com.obnevik.kakaowebtoon.app.popup.RolePopupDialogFragment
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils

class RoleClickListener(private val guarded: Boolean, private val fragment: GraphicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // let reads roleData once, so the same instance is both checked and passed to
                // newInstance.
                fragment.roleData?.let {
                    if (it.hasRole()) {
                        FragmentUtils.showDialogFragment(
                            RolePopupDialogFragment.newInstance(it),
                            fragment, "RolePopupDialogFragment"
                        )
                    }
                }

            }
        }
        else {
            fragment.roleData?.let {
                if (it.hasRole()) {
                    FragmentUtils.showDialogFragment(
                        RolePopupDialogFragment.newInstance(it),
                        fragment, "RolePopupDialogFragment"
                    )
                }
            }
        }

    }
}
