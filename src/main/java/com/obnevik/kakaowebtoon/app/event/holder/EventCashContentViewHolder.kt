/*
 * Binds one top-up package row. onBind ignores items that are not EventViewData.EventPayItem;
 * otherwise it stores the item in the binding and fills the divider, discount label, coin amount,
 * currency, price, cashback bonus line and original price from it. The discount wording depends on
 * isFirstPayView, and the bonus and original-price lines depend on payEvent.eventType matching the
 * CASHBACK or DISCOUNT entry name of CashAddEventType. The buy button gets a throttled
 * CashClickListener, which hands bindData and the holder's adapter position to the
 * EventClickListener.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemCrmCashAddContentBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddEventType
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.config.NumberFormatter
import provider.DataProvider
import app.util.ClickGuard

class EventCashContentViewHolder(
    parent: ViewGroup,
    private val eventClickHolder: EventClickListener,
) : BaseDataBindingViewHolder<ItemCrmCashAddContentBinding, EventViewData>(parent, R.layout.item_crm_cash_add_content), DataProvider {
    /**
     * Returns the item set in onBind, or null if none has been bound yet.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Uses a safe cast: any other subtype returns early, leaving the row's views as the
        // previous bind left them.
        data as? EventViewData.EventPayItem ?: return

        binding.apply {
            this.data = data
            // 分隔线
            viewTopLine.setVisibility(data.hasTopLine)

            // 折扣
            cashDiscountRate.apply {
                // A null discount or the exact string "0%" hides the label; for example, "10%"
                // shows it, formatted into the first-pay or the normal wording.
                if ((data.eventDiscount != null && data.eventDiscount != "0%")) {
                    text = if (data.isFirstPayView) {
                        resources.getString(R.string.first_cash_rate, data.eventDiscount)
                    } else {
                        resources.getString(R.string.normal_cash_rate, data.eventDiscount)
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // with(NumberFormatter) lets getCurrencySymbol be called unqualified; the trailing
            // space in the currency text keeps the symbol apart from the price.
            with(NumberFormatter) {
                cashTextView.text =
                    cashTextView.resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(data.giveAmount))

                cashCurrencyTextView.text = "${getCurrencySymbol(data.currency)} "

                cashPriceTextView.text = NumberFormatter.formatToThousandCommaString(data.price)

                // 赠送的币
                cashInfoTextView.apply {
                    val payEvent = data.payEvent
                    // eventType is compared with the enum constant's name, so the string must
                    // match it exactly, case included.
                    if (payEvent != null && payEvent.eventType == CashAddEventType.CASHBACK.name) {
                        text = resources.getString(R.string.cash_bonus_num, NumberFormatter.formatToThousandCommaString(payEvent.amount))
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                cashOriPriceTextView.apply {
                    if (data.payEvent?.eventType == CashAddEventType.DISCOUNT.name) {
                        visibility = View.VISIBLE
                        // Falls back to an empty string if payEvent is null when it is read again
                        // here.
                        text = data.payEvent?.let { NumberFormatter.formatToThousandCommaString(it.originalPrice) } ?: ""
                    } else {
                        visibility = View.GONE
                    }
                }
            }

            // The listener is rebuilt on every bind, so it holds this bind's data; throttling is
            // switched on.
            cashButton.setOnClickListener(CashClickListener(true, this@EventCashContentViewHolder, data))
        }
    }

    /**
     * Reads bindingAdapterPosition at click time, not at bind time, so the position reflects moves
     * made since binding; it can be RecyclerView.NO_POSITION while the row is being removed.
     */
    class CashClickListener(private val isUsedThrottle: Boolean, private val holder: EventCashContentViewHolder,
        private val bindData: Any): View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            if (isUsedThrottle) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.eventClickHolder.onCashContentClick(bindData as EventViewData.EventCashContent, holder.bindingAdapterPosition)
                }
            }else {
                holder.eventClickHolder.onCashContentClick(bindData as EventViewData.EventCashContent, holder.bindingAdapterPosition)
            }
            // Runs after either branch, so suppressed repeat clicks are still tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
