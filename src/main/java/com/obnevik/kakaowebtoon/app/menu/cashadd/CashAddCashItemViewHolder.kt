/*
 * Binds one purchasable cash package row and also exposes the bound data through DataProvider.
 * onBind first hands the data and click handler to the binding, then sets each text view by hand:
 * a discount-rate label chosen from three cases, the cash amount, currency symbol and price, an
 * info line for custom or cashback text, and an original price for discount events. Each label's
 * visibility is decided by the branch it falls into.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.tencent.podoteng.R
import app.config.NumberFormatter
import app.util.color
import provider.DataProvider

class CashAddCashItemViewHolder(parent: ViewGroup, private val cashAddClickHolder: CashAddClickHolder) :
    BaseDataBindingViewHolder<CashAddItemViewHolderBinding, CashAddItemViewData>(
        parent,
        R.layout.cash_add_item_view_holder
    ), DataProvider {

    /**
     * Returns whatever the latest onBind stored in the binding, so it can be null before the first
     * bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: CashAddItemViewData, position: Int) {
        binding.data = data
        binding.clickHolder = cashAddClickHolder

        binding.cashDiscountRate.apply {
            // Case order matters: a non-empty custom label overrides the computed rate, but only
            // while discountRatio is also on; with discountRatio off the label is hidden whatever
            // else is set.
            if (data.discountRatio && data.customDiscountRatio && data.customDiscountRatioText.isNotEmpty()) { //强制自定义
                text = data.customDiscountRatioText
                visibility = View.VISIBLE
                setTextColor(color(R.color.red, context))

            } else if (data.discountRatio && data.isContainDiscountRate()) {
                text = if (data.isFirstPayItem) {
                    resources.getString(R.string.first_cash_rate, data.discountRate)
                } else {
                    resources.getString(R.string.normal_cash_rate, data.discountRate)
                }
                visibility = View.VISIBLE
                setTextColor(color(R.color.red, context))
            } else {
                visibility = View.GONE
            }
        }

        binding.cashTextView.apply {
            // giveAmount goes through NumberFormatter.formatToThousandCommaString before it is
            // placed into common_cash_amount, the same path the other cash rows use.
            text = resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(data.giveAmount))
        }

        binding.cashCurrencyTextView.apply {
            // The trailing space is part of the text, so a gap follows the symbol.
            text = "${NumberFormatter.getCurrencySymbol(data.currency)} "
        }

        binding.cashPriceTextView.apply {
            text = NumberFormatter.formatToThousandCommaString(data.price)
        }

        binding.cashInfoTextView.apply {
          // A non-empty custom preferential text wins over any pay event; an empty custom text
          // falls through to the event branch.
          if (data.customPreferential && data.customPreferentialText.isNotEmpty()) {
              visibility = View.VISIBLE
              text = data.customPreferentialText
          } else {
              // The event type is a string compared with the enum constant's name, so only
              // CASHBACK shows the bonus amount and any other type hides the line.
              data.payEvent?.let { evt ->
                  if (evt.eventType == CashAddEventType.CASHBACK.name) {

                      val textStr = resources.getString(
                          R.string.cash_bonus_num,
                          NumberFormatter.formatToThousandCommaString(evt.amount)
                      )
                      text = textStr
                      visibility = View.VISIBLE
                  } else {
                      visibility = View.GONE
                  }
              }
          }
        }

        binding.cashOriPriceTextView.apply {
            // A null payEvent compares as not equal and hides the original price; the elvis
            // fallback to empty text is reached only if payEvent turns null between the two reads.
            if (data.payEvent?.eventType == CashAddEventType.DISCOUNT.name) {
                visibility = View.VISIBLE
                text = data.payEvent?.let { NumberFormatter.formatToThousandCommaString(it.originalPrice) } ?: ""
            } else {
                visibility = View.GONE
            }
        }
    }

}
