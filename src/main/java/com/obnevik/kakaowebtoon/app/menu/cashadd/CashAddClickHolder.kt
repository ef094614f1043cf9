package com.obnevik.kakaowebtoon.app.menu.cashadd

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem

/**
 * Click callbacks the cash-add view holders forward to.
 */
interface CashAddClickHolder {
    fun onAgreementClick()

    fun onAdBannerClick(data: CashAdBannerData)

    fun onCashClick(data: CashAddItem)
}
