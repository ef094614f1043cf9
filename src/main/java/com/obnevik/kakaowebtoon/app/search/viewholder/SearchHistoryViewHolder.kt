/*
 * Binds one history keyword: a tap, filtered by the double-click guard, reports the keyword data
 * and position to the SearchClickListener, and a long press asks it to delete that single entry.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemHistoryViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData
import com.tencent.podoteng.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class SearchHistoryViewHolder(
    val parent: ViewGroup,
    val clickHolder: SearchClickListener
) : BaseDataBindingViewHolder<SearchItemHistoryViewBinding, SearchHistoryViewData>(
    parent,
    R.layout.search_item_history_view
) {

    override fun onBind(adapter: BaseAdapter<*>, data: SearchHistoryViewData, position: Int) {
        binding.title.text = data.keyword

        binding.rootLayout.setOnClickListener(ItemClickListener(true, this, data, position))

        // Returning true consumes the long press, so Android does not also deliver a click for it.
        binding.rootLayout.setOnLongClickListener {
            clickHolder.deleteSingleHistory(data)
            true
        }
    }

    class ItemClickListener(
        private val useDoubleClickGuard: Boolean,
        private val holder: SearchHistoryViewHolder,
        private val data: SearchHistoryViewData,
        private val position: Int
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // A click is ignored when checkDoubleClick2 returns true; trackViewOnClick still runs
            // for every click.
            if (useDoubleClickGuard) {
                if (ClickGuard.checkDoubleClick2()) {
                } else {
                    holder.clickHolder.onHistoryItemClick(data, position)
                }
            } else {
                holder.clickHolder.onHistoryItemClick(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

}
