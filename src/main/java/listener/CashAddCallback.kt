package listener

import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData

/**
 * Extends CashAddClickHolder with position- and selection-aware overloads. The inherited
 * onCashClick taking a CashAddItem gets an empty body, so implementers need only the view-data
 * version, while onAgreementClick and the single-argument onAdBannerClick stay abstract.
 */
interface CashAddCallback : CashAddClickHolder {
    fun onCashClick(item: CashAddItemViewData, position: Int, selected: Boolean)

    // No-op by default
    override fun onCashClick(data: CashAddItem) {}

    fun onRegulationClick(selected: Boolean)

    override fun onAgreementClick()

    override fun onAdBannerClick(data: CashAdBannerData)

    fun onAdBannerClick(adBannerData: CashAdBannerData, position: Int)

}
