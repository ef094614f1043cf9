/*
 * Fills a one-column explore row with event cards, reusing the row binding of its base class and
 * supplying only the card adapter and column count. buildCardAdapter attaches a snap helper,
 * installs a new EventCenterRvAdapter on each call and submits the data of each activityList
 * entry. Event taps are forwarded to clickViewHolder with the row position and the card index.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.gift.adapter.EventCenterRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import app.main.listener2.MainListenerAdapter

class ExploreActivityCardViewHolder(
    parent: ViewGroup, val clickViewHolder: MainListenerAdapter? = null
) : ExploreRootRvViewHolder(parent, clickViewHolder) {

    private val snapHelper = LinearSnapHelper()


    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        position: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {
        // The snap helper is one field per holder and targets the same RecyclerView on every bind,
        // so attaching it again has no further effect.
        snapHelper.attachToRecyclerView(binding.rvItemExploreRoot)
        val activeAdapter = EventCenterRvAdapter(object : GiftRvAdapter.EventClickListener {
            override fun onEventClick(data: GiftViewData.GiftEventViewData, index: Int) {
                clickViewHolder?.onEventClick(data, position, index)
            }

        }, true)
        binding.rvItemExploreRoot.adapter = activeAdapter
        // A null activityList submits nothing, so the freshly installed adapter stays empty.
        data.activityList?.map {
            it.data
        }?.let {
            activeAdapter.submitList(it)
        }
    }

    /**
     * One column.
     */
    override fun getSpanCount(context: Context): Int {
        return 1
    }
}
