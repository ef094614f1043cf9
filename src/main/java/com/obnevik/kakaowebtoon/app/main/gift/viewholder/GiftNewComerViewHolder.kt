/*
 * Shows one day's newcomer reward: the cash amount, a big-prize image and a status label whose
 * text and colours depend on the gift state. onBind sets the amount and then calls initStatus. The
 * root holder also calls initStatus directly to refresh only the status of a visible cell.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.jalvania.kakaowebtoon.databinding.ItemGiftNewComerBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R

import app.extensions.setVisibility

class GiftNewComerViewHolder(parent: ViewGroup, private val clickListener: GiftRvAdapter.NewComerClickListener? = null) :
    BaseDataBindingViewHolder<ItemGiftNewComerBinding, GiftViewData.GiftNewComerViewData>(
        parent,
        R.layout.item_gift_new_comer
    ) {
    fun initStatus(data: GiftViewData.GiftNewComerViewData) {
        // The image is visible only on big-prize days.
        binding.imgCash.setVisibility(data.isBigPrize)

        binding.tvGiftStatus.run {
            // Clears any listener left from an earlier bind of this recycled view. This method
            // sets no listener of its own.
            setOnClickListener(null)

            // Each of the four states sets the text, the background and the text colour together,
            // so a recycled label never keeps colours from a previous state. Only the to-accept
            // state gets a filled orange background with white text.
            when (data.status) {
                GiftViewData.GiftNewComerViewData.NewComerGiftStatus.GIFT_PAST -> {
                    text = "已错过"
                    setBackgroundColor(Color.TRANSPARENT)
                    setTextColor(ResourcesCompat.getColor(resources, R.color.grey02, null))
                }
                GiftViewData.GiftNewComerViewData.NewComerGiftStatus.GIFT_NO_PERMISSION -> {
                    // day is zero-based, so day 0 is labelled as day 1.
                    text = "第${data.day + 1}天"
                    setBackgroundColor(Color.TRANSPARENT)
                    setTextColor(ResourcesCompat.getColor(resources, R.color.highlight, null))
                }
                GiftViewData.GiftNewComerViewData.NewComerGiftStatus.GIFT_TO_ACCEPT -> {
                    text = "领取"
                    setBackgroundColor(ResourcesCompat.getColor(resources, R.color.orange, null))
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.any_white,
                            null
                        )
                    )
                }
                GiftViewData.GiftNewComerViewData.NewComerGiftStatus.GIFT_RECEIVED -> {
                    text = "已领"
                    setBackgroundColor(Color.TRANSPARENT)
                    setTextColor(ResourcesCompat.getColor(resources, R.color.grey02, null))
                }
            }
        }
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GiftViewData.GiftNewComerViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        // The amount is prefixed with a plus sign, so a cashNum of 50 shows as +50.
        binding.tvGiftCash.text = "+${data.cashNum}"
        initStatus(data)
    }
}
