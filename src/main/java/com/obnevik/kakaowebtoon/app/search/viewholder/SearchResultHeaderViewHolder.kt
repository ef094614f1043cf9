/*
 * Sets the header text above a search result section, choosing it from the item's content type.
 * The FREE type uses a fixed string. The AD type formats the item's labels into a string resource.
 * The RECOMMEND type shows the item's own hint text.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemResultViewHeaderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.search.SearchContentType
import com.obnevik.kakaowebtoon.framework.repository.search.SearchEmptyResultViewData
import com.tencent.podoteng.R

class SearchResultHeaderViewHolder(val parent: ViewGroup) :
    BaseDataBindingViewHolder<SearchItemResultViewHeaderBinding, SearchEmptyResultViewData>(
        parent,
        R.layout.search_item_result_view_header
    ) {
    override fun onBind(adapter: BaseAdapter<*>, data: SearchEmptyResultViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Any other content type leaves tvTitle unchanged, so it keeps the text from its last
        // bind.
        when (data.contentType) {
            SearchContentType.TYPE_FREE ->
                binding.tvTitle.setText(R.string.search_no_result_01)
            SearchContentType.TYPE_AD -> {
                // Each label gets a '#' prefix and the labels are joined with " / ", so ["a","b"]
                // becomes "#a / #b". The value is null when data.labels is null.
                val labels = data.labels?.joinToString(separator = " / ") {
                    "#$it"
                }
                binding.tvTitle.text = parent.context.getString(R.string.search_no_result_02, labels)
            }
            SearchContentType.TYPE_RECOMMEND -> {
                // The hint is shown as given, with no resource lookup.
                binding.tvTitle.text = data.hint
            }
            else -> {
            }
        }
    }
}
