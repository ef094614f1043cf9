package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.LayoutCommonRvBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.tencent.podoteng.R

/**
 * The gift page's ticket row: a horizontal strip of ticket cards. Clicks go to [clickHolder] with
 * this row's position; GiftFragment reads a card's view through [getTargetView] for the transition.
 */
class GiftTicketViewHolder(
    private val clickHolder: GiftRvAdapter.GiftThumbnailClickListener?,
    parent: ViewGroup
) : BaseDataBindingViewHolder<LayoutCommonRvBinding, GiftViewData.GiftTicketViewData>(
    parent,
    R.layout.layout_common_rv
), ExposureNestHost {

    override fun getExposureNestRV(): RecyclerView? = binding.rvGiftEvents

    /** The image view of the card at [subPosition], or null while that card is not laid out. */
    fun getTargetView(subPosition: Int): View? {
        return (binding.rvGiftEvents.findViewHolderForAdapterPosition(subPosition)
                as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)
    }

    /** Shows [data], a card changed by a receive, in place of the card at its subPosition. */
    fun upTargetUi(data: MainGiftTicketContentViewData) {
        val childAdapter = binding.rvGiftEvents.adapter as? GiftTicketRvAdapter ?: return
        val list = childAdapter.currentList.toMutableList()
        if (data.subPosition !in list.indices) return
        list[data.subPosition] = data
        childAdapter.submitList(list)
    }

    override fun onBind(adapter: BaseAdapter<*>, data: GiftViewData.GiftTicketViewData, position: Int) {
        super.onBind(adapter, data, position)
        val childAdapter = GiftTicketRvAdapter(position, clickHolder)
        binding.rvGiftEvents.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setAdapter(childAdapter)
        }
        childAdapter.submitList(data.tickets)
    }
}
