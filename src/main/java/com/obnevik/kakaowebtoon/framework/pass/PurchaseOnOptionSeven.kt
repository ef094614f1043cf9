/*
 * Popup handler that opens ticket purchase with the held pass data when option 7 is chosen.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData

/**
 * Purchase-only popup action trigger for option 7.
 */

internal class PurchaseOnOptionSeven(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function2<ViewerPopupViewData, Int, Unit> {
    override fun invoke(p1: ViewerPopupViewData, option: Int) {
        // Any other option, including 0 or 1, is ignored.
        if (option != 7) return
        passView.startTicketPurchaseActivity(passData)
    }
}
