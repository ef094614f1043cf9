/*
 * Binds the first-purchase cash package row, exposing its data through DataProvider like the
 * regular package holder. It differs from that holder in two ways: the rate label has no
 * custom-text or discountRatio switch and always uses first-purchase wording, and the bonus line
 * shows for any pay event with a positive amount, whatever its type.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddFirstCashItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData
import com.tencent.podoteng.R
import app.config.NumberFormatter
import provider.DataProvider

class CashAddFirstCashItemViewHolder(parent: ViewGroup, private val cashAddClickHolder: CashAddClickHolder) :
    BaseDataBindingViewHolder<CashAddFirstCashItemViewHolderBinding, FirstCashViewData>(
        parent, R.layout.cash_add_first_cash_item_view_holder
    ),DataProvider{

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: FirstCashViewData, position: Int) {
        binding.data=data
        binding.clickHolder=cashAddClickHolder

        binding.discountRate.apply {
            // Without a reported rate the label is hidden rather than left showing earlier text.
            if(data.isContainDiscountRate()) {
                text = resources.getString(R.string.first_cash_rate, data.discountRate)
                visibility = View.VISIBLE
            }else{
                visibility = View.GONE
            }
        }

        binding.cashInfoTextView.apply {
            var showCashTxt = false
            // No event, or an amount of 0 or less, leaves the flag false; the event type is not
            // checked, so a DISCOUNT event with a positive amount also shows the bonus text.
            if (data.payEvent != null && data.payEvent!!.amount > 0L) {
                val textStr = resources.getString(
                    R.string.cash_bonus_num,
                    NumberFormatter.formatToThousandCommaString(data.payEvent!!.amount)
                )
                text = textStr
                showCashTxt = true
            }
            // Visibility is set once from the flag, covering both the null and the non-positive
            // cases.
            visibility = if (showCashTxt)  View.VISIBLE else View.GONE
        }

        binding.cashTextView.apply {
            text = resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(data.giveAmount))
        }

        binding.cashCurrencyTextView.apply {
            text = "${NumberFormatter.getCurrencySymbol(data.currency)} "
        }

        binding.cashPriceTextView.apply {
            text = NumberFormatter.formatToThousandCommaString(data.price)
        }

        binding.cashOriPriceTextView.apply {
            // Same rule as the regular package row: only a DISCOUNT event reveals the original
            // price.
            if (data.payEvent?.eventType == CashAddEventType.DISCOUNT.name) {
                visibility = View.VISIBLE
                text = data.payEvent?.let { NumberFormatter.formatToThousandCommaString(it.originalPrice) } ?: ""
            } else {
                visibility = View.GONE
            }
        }
    }

}
