/*
 * Binds one lottery prize row and exposes the bound item through DataProvider. onBind first stores
 * the data in binding.model, which provideData returns, then fills the date, name and expiry
 * texts. CASH items show a cash group with the quantity, while other types show an alternate group
 * with a thumbnail, and the background colour depends on the type. Clicks pass the data and the
 * current position to the optional clickHandler lambda, with a double-click guard, and are then
 * tracked for analytics.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.ItemLotteryTicketRecordBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryContentViewData
import com.obnevik.kakaowebtoon.framework.repository.event.RewardType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.setVisibility
import provider.DataProvider
import app.util.ClickGuard

class LotteryTicketContentViewHolder(
    parent: ViewGroup,
    private val clickHandler: ((data: LotteryContentViewData, position: Int) -> Unit)? = null
) : BaseDataBindingViewHolder<ItemLotteryTicketRecordBinding, LotteryContentViewData>(
    parent,
    R.layout.item_lottery_ticket_record
), DataProvider {
    /**
     * Returns whatever onBind last stored in binding.model, so callers get the item currently
     * shown in this row.
     */
    override fun provideData(): Any? {
        return binding.model
    }

    override fun onBind(adapter: BaseAdapter<*>, data: LotteryContentViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.model = data
        binding.tvTime.text = data.receivedDateTime ?: ""
        binding.tvTitle.text = data.itemName ?: ""
        binding.tvSubTitle.text = data.expirationValue ?: ""
        // A null or blank expiry hides tvDes. The text is written only when the view is shown, so
        // a hidden tvDes keeps its previous text.
        data.expiresDateTime.let {
            if (it.isNullOrBlank()) {
                binding.tvDes.setVisibility(false)
            } else {
                binding.tvDes.setVisibility(true)
                binding.tvDes.text = it
            }
        }
        binding.let {
            // The two groups use opposite conditions, so exactly one of them is visible for any
            // itemType.
            it.groupOther.setVisibility(data.itemType != RewardType.CASH)

            it.groupCash.setVisibility(data.itemType == RewardType.CASH)
            // For example, CASH gives any_black_alpha_80 and TICKET gives purple. Any other type
            // falls back to background_alpha_0.
            val colorRes = when (data.itemType) {
                RewardType.CASH -> R.color.any_black_alpha_80
                RewardType.TICKET -> R.color.purple
                else -> R.color.background_alpha_0
            }
            it.viewBg.setBackgroundColor(
                ResourcesCompat.getColor(
                    it.viewBg.resources,
                    colorRes,
                    null
                )
            )

        }
        // Cash rows only set tvCash, and every other type loads its thumbnail into imgCover
        // instead.
        if (data.itemType == RewardType.CASH) {
            binding.tvCash.text = data.quantity.toString()
        } else {
            ImageLoader.instance.loadImageIntoImageView(
                data.thumbnailImage,
                binding.imgCover
            )
        }

        binding.root.setOnClickListener(
            ClickListener(
                true,
                this,
                data
            )
        )
    }

    class ClickListener(
        val guardDoubleClick: Boolean,
        val holder: LotteryTicketContentViewHolder,
        val data: LotteryContentViewData,
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The lambda takes the data first and the position second, the reverse of the
                    // argument order used by ItemClickListener.onItemClick.
                    holder.clickHandler?.invoke(data, holder.bindingAdapterPosition)
                }
            } else {
                holder.clickHandler?.invoke(data, holder.bindingAdapterPosition)
            }
            // This runs after the guard check even when the handler was skipped or is null.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
