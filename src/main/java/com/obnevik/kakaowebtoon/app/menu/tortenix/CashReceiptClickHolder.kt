/*
 * Callback taking the clicked row's MelroTecContentViewData; MelroTecAdapter passes it to content
 * rows.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

import app.melrotec.MelroTecContentViewData

interface CashReceiptClickHolder {
    fun onCashReceiptClick(data: MelroTecContentViewData)
}
