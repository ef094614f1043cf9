/*
 * Declares a callback receiving the clicked view for a "more" action.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory

import android.view.View

interface MoreClickHolder {
    fun onMoreClick(view: View)
}
