/*
 * Shows the button row of the search history list. Binding ignores the row's data and position and
 * only attaches a click listener. A tap reaches the shared SearchClickListener through
 * historyButtonClick once ClickGuard lets it through.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemHistoryButtonViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryButtonViewData
import com.tencent.podoteng.R
import app.util.ClickGuard

class SearchHistoryButtonViewHolder(
    val parent: ViewGroup,
    val clickHolder: SearchClickListener
) : BaseDataBindingViewHolder<SearchItemHistoryButtonViewBinding, SearchHistoryButtonViewData>(
    parent,
    R.layout.search_item_history_button_view
) {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: SearchHistoryButtonViewData,
        position: Int
    ) {
        // The listener takes the holder rather than any data, because historyButtonClick needs no
        // arguments. It is rebuilt on each bind, and its checkDoubleClick flag is always true.
        binding.rootLayout.setOnClickListener(
            SearchHistoryButtonClickListener(true, this)
        )
    }

    class SearchHistoryButtonClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: SearchHistoryButtonViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // When enabled, a click that follows too soon after the previous one is ignored
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The call carries no row data, so every button row triggers the same action.
                    holder.clickHolder.historyButtonClick()
                }
            } else {
                holder.clickHolder.historyButtonClick()
            }
        }
    }
}
