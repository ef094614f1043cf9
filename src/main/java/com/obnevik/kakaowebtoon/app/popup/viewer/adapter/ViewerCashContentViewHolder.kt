/*
 * Binds one top-up option in the viewer's cash list: a discount tag, the amount given, the price,
 * an optional cashback line and a selected or unselected frame. onBind sets every optional view
 * both ways because holders are reused, so no state from a previous item is left over. Clicks go
 * through CashItemClickListener, which hands the item to the shared CashAddCallback with false as
 * the last argument. The bind itself calls the same callback with true whenever the item is
 * already selected, so the callback hears about the selection again each time that row is rebound.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.ItemViewerCashBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddEventType
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.tencent.podoteng.R
import app.config.NumberFormatter
import listener.CashAddCallback
import app.util.ClickGuard

class ViewerCashContentViewHolder constructor(parent: ViewGroup, private val clickHolder: CashAddCallback? = null)
    : BaseDataBindingViewHolder<ItemViewerCashBinding, CashAddItemViewData>(parent, R.layout.item_viewer_cash) {

    override fun onBind(adapter: BaseAdapter<*>, data: CashAddItemViewData, position: Int) {
        super.onBind(adapter, data, position)
        // A null or blank discountRate hides the tag. Otherwise first-pay items get a red
        // background and one prefix, and every other item gets gold and the other prefix. The
        // branch's final true is what makes the tag visible.
        binding.tvItemViewerCashRatio.isVisible =  if (data.discountRate.isNullOrBlank()){
            false
        }else{
            if (data.isFirstPayItem){
                binding.tvItemViewerCashRatio.setBackgroundColor(
                    ContextCompat.getColor(binding.tvItemViewerCashRatio.context,R.color.red)
                )
                binding.tvItemViewerCashRatio.text = "首充送 ${data.discountRate}"
            }else{
                binding.tvItemViewerCashRatio.setBackgroundColor(
                    ContextCompat.getColor(binding.tvItemViewerCashRatio.context,R.color.gold)
                )
                binding.tvItemViewerCashRatio.text = "限时送 ${data.discountRate}"
            }
            true
        }

        // The amount goes through the common_cash_amount string resource after thousand-comma
        // formatting, so the resource sets the wording around the number.
        binding.tvItemViewerCashCount.text = binding.tvItemViewerCashCount.resources.getString(R.string.common_cash_amount
            , NumberFormatter.formatToThousandCommaString(data.giveAmount))

        binding.tvItemViewerCashMoney.text = "¥${NumberFormatter.formatToThousandCommaString(data.price)}"

        val payEvent = data.payEvent
        // The cashback line shows only when a pay event exists and its eventType string matches
        // the CASHBACK constant's name exactly. Any other event type, or none, hides it.
        if (payEvent != null && payEvent.eventType == CashAddEventType.CASHBACK.name) {
            binding.tvItemViewerCashGive.text = binding.tvItemViewerCashGive.resources.getString(R.string.cash_bonus_num,
                NumberFormatter.formatToThousandCommaString(payEvent.amount))
            binding.tvItemViewerCashGive.visibility = View.VISIBLE
        } else {
            binding.tvItemViewerCashGive.visibility = View.GONE
        }
        // The listener is rebuilt on each bind, so it always holds the item now shown in this row.
        binding.root.setOnClickListener(CashItemClickListener(true, this, data))

        if (data.isSelected){
            binding.constraintItemViewerCash.setBackgroundResource(R.drawable.shape_round_stroke_gold_8)
            // This fires on every bind of a selected item, not only on a tap. The position comes
            // from bindingAdapterPosition, not from the position parameter.
            clickHolder?.onCashClick(data,bindingAdapterPosition,true)
        }else{
            binding.constraintItemViewerCash.setBackgroundResource(R.drawable.shape_round_stroke_weak_8)
        }
    }

    class CashItemClickListener(
        private val clickGuard: Boolean,
        private val holder: ViewerCashContentViewHolder,
        private val data: CashAddItemViewData
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // With clickGuard true, the click is passed on only when
            // ClickGuard.checkDoubleClick2() returns false. With clickGuard false, every click is
            // passed on.
            if (!clickGuard || !ClickGuard.checkDoubleClick2()) {
                holder.clickHolder?.onCashClick(data, holder.bindingAdapterPosition, false)
            }
        }
    }
}
