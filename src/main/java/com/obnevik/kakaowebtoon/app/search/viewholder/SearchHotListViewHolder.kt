/*
 * Binds the hot-search block by storing its data in the binding and filling a vertical nested
 * RecyclerView with a new SearchHotNormalAdapter on each bind. The same nested list is handed to
 * the exposure host through getExposureNestRV, and provideData returns the bound data.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.SearchItemHotListViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotListViewData
import com.tencent.podoteng.R
import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost

class SearchHotListViewHolder constructor(
    val parent: ViewGroup,
    val clickHolder: SearchClickListener
) : BaseDataBindingViewHolder<SearchItemHotListViewBinding, SearchHotListViewData>(
    parent,
    R.layout.search_item_hot_list_view
), DataProvider,
    ExposureNestHost {

    override fun onBind(adapter: BaseAdapter<*>, data: SearchHotListViewData, position: Int) {
        binding.data = data

        with(binding.rvHotSearch) {
            // Every bind replaces the previous layout manager and adapter, so nothing from an
            // earlier bind is reused.
            this.layoutManager = LinearLayoutManager(this.context)
            val adapter = SearchHotNormalAdapter(clickHolder)
            this.adapter = adapter
            adapter.submitList(data.list)
        }
    }

    override fun provideData() = binding.data

    override fun getExposureNestRV() = binding.rvHotSearch
}
