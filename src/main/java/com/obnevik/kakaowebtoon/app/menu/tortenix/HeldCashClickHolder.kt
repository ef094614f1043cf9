/*
 * Three click callbacks, each given the clicked View, passed to held-cash rows.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

import android.view.View

interface HeldCashClickHolder {
    fun onCashReceiptClick(view : View)
    fun onAddClick(view : View)
    fun onHelpClick(view : View)
}
