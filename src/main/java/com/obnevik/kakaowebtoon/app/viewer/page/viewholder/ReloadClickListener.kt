/*
 * Hides the clicked reload view and asks the fragment to load its image again; when
 * checkDoubleClick is set, this happens only if ClickGuard.checkDoubleClick2 returns false.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import android.view.View
import app.util.ClickGuard

class ReloadClickListener(
    private val checkDoubleClick: Boolean,
    private val fragment: ViewerPageContentFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        when {
            checkDoubleClick -> {
                if (!ClickGuard.checkDoubleClick2()) {
                    view.visibility = View.GONE
                    fragment.loadImage()
                }
            }
            else -> {
                view.visibility = View.GONE
                fragment.loadImage()
            }
        }
    }
}
