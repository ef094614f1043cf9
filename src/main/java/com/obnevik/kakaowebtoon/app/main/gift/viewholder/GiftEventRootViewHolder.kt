/*
 * Shows a GiftEventsViewData section as a nested grid. Each bind builds a new GiftEventRvAdapter,
 * installs it with a GridLayoutManager whose column count comes from resources, and submits the
 * section's items. Event taps inside the grid reach the outer EventRootClickListener with both
 * this row's adapter position and the tapped item's position. The holder also exposes the inner
 * RecyclerView for nested exposure tracking and supplies target views taken from the inner
 * holders.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.LayoutCommonRvBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost

class GiftEventRootViewHolder(
    parent: ViewGroup,
    private val clickHolder: GiftRvAdapter.EventRootClickListener<GiftViewData.GiftEventViewData>? = null
) : BaseDataBindingViewHolder<LayoutCommonRvBinding, GiftViewData.GiftEventsViewData>(
    parent,
    R.layout.layout_common_rv
), ScreenTransitionHelper.TargetViewProvider, ExposureNestHost {
    private val decoration = CommonGridItemDecoration(0, 0, 0)

    override fun getExposureNestRV(): RecyclerView? {
        return binding.rvGiftEvents
    }

    /**
     * Looks up the inner holder at the given position in the nested list. If it is not currently
     * laid out or is not a TargetViewProvider, the result is null; otherwise the holder is asked
     * for its view at index 0.
     */
    override fun providerTargetView(position: Int): View? {
        return (binding.rvGiftEvents.findViewHolderForAdapterPosition(
            position
        ) as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(
            0
        )
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GiftViewData.GiftEventsViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        // bindingAdapterPosition is read when the tap happens rather than at bind time, so it
        // gives this row's current place in the outer list.
        val childAdapter = GiftEventRvAdapter(object : GiftRvAdapter.EventClickListener {
            override fun onEventClick(data: GiftViewData.GiftEventViewData, position: Int) {
                super.onEventClick(data, position)
                clickHolder?.onEventClick(
                    data,
                    bindingAdapterPosition,
                    position
                )
            }

            override fun onMoreClick() {}
        })
        binding.rvGiftEvents.apply {
            setAdapter(childAdapter)
            // The one decoration instance is removed before it is added again, so rebinding a
            // recycled holder never stacks a second copy.
            removeItemDecoration(decoration)
            layoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.main_grid_list_column_count)
            )
            addItemDecoration(decoration)
        }
        childAdapter.submitList(data.items)
    }
}
