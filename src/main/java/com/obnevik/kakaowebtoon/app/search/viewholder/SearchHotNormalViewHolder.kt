/*
 * Binds one hot-search row, showing a one-based rank with the title and a formatted view count,
 * and reports taps to the SearchClickListener through a click listener guarded against double
 * clicks.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemHotNormalViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData
import com.tencent.podoteng.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import provider.DataProvider
import app.config.NumberFormatter
import app.util.ClickGuard

class SearchHotNormalViewHolder(
    val parent: ViewGroup,
    val clickHolder: SearchClickListener
) : BaseDataBindingViewHolder<SearchItemHotNormalViewBinding, SearchHotViewData>(
    parent,
    R.layout.search_item_hot_normal_view
), DataProvider {

    override fun onBind(adapter: BaseAdapter<*>, data: SearchHotViewData, position: Int) {
        binding.data = data
        // index is zero-based, so index 0 is shown as "1. " before the title.
        binding.title.text = "${data.index + 1}. ${data.title}"
        // NumberFormatter shortens the raw count before the fixed suffix is appended.
        binding.viewCount.text = "${NumberFormatter.getTextNum(data.viewCount)}次追漫"
        binding.rootLayout.setOnClickListener(ComicsClickListener(true, this, data, position))
    }

    override fun provideData() = binding.data

    class ComicsClickListener constructor(
        val useDoubleClickGuard: Boolean,
        private val holder: SearchHotNormalViewHolder,
        private val data: SearchHotViewData,
        private val position: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // The guard drops a click when checkDoubleClick2 returns true; tracking below runs
            // regardless.
            if (useDoubleClickGuard) {
                if (ClickGuard.checkDoubleClick2()) {
                } else {
                    holder.clickHolder.onComicsItemClick(data, position)
                }
            } else {
                holder.clickHolder.onComicsItemClick(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
