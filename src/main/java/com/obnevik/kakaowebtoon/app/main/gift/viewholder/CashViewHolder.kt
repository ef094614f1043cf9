/*
 * Binds one cash top-up offer inside a nested grid on the gift screen: its icon, first-pay badge,
 * discount tag, amount, price and cashback note. The holder is built with the outer row's
 * position, so a click passes that row, the item's own place in the inner list and the item to the
 * shared CashItemClickListener.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemCashAddBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddEventType
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.tencent.podoteng.R
import app.config.NumberFormatter
import app.extensions.ViewUtils
import app.util.ClickGuard

class CashViewHolder(
    parent: ViewGroup,
    private val parentPosition: Int,
    private val clickHolder: GiftRvAdapter.CashItemClickListener? = null,
) : BaseDataBindingViewHolder<ItemCashAddBinding, CashAddItem>(parent, R.layout.item_cash_add) {

    override fun onBind(adapter: BaseAdapter<*>, data: CashAddItem, position: Int) {
        super.onBind(adapter, data, position)
        // Only CashAddItemViewData is bound; for any other CashAddItem the views keep whatever an
        // earlier bind left in them.
        if(data is CashAddItemViewData) {
            val imageLoader = ImageLoader.getInstance()
            imageLoader.loadImageIntoImageView(data.cashImageUrl, binding.imgItemGiftCashIcon)
            binding.tvItemGiftCashFirstPay.let {
                ViewUtils.setVisibility(it, data.isFirstPayItem)
            }
            binding.tvItemGiftCashDiscount.let {
                if (data.isContainDiscountRate()) {
                    it.text = "赠 ${data.discountRate}"
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            binding.tvItemGiftCashCash.let {
                it.text = NumberFormatter.formatToThousandCommaString(data.giveAmount)
            }

            binding.tvItemGiftCashMoney.let {
                // A null currency falls back to the ¥ sign, and a space separates the symbol from
                // the formatted price.
                it.text =
                    "${data.currency ?: "\u00a5"} ${NumberFormatter.formatToThousandCommaString(data.price)}"
            }
            binding.tvItemGiftCashSend.let {
                val payEvent = data.payEvent
                // The cashback line shows only when the event type string exactly equals the
                // CASHBACK constant's name; a null payEvent or any other type hides it.
                if (payEvent != null && payEvent.eventType == CashAddEventType.CASHBACK.name) {
                    ViewUtils.setVisibility(it, true)
                    it.text =
                        "赠 ${NumberFormatter.formatToThousandCommaString(payEvent.amount)} Do币"
                } else {
                    ViewUtils.setVisibility(it, false)
                }
            }
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, not when the item is
                // bound. The listener is called only when the double-click guard returns false,
                // and a null clickHolder does nothing.
                if(ClickGuard.checkDoubleClick2().not()) {
                    clickHolder?.onCashItemClick(parentPosition, bindingAdapterPosition,data)
                }
            }
        }
    }

}
