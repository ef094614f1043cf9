/*
 * Creates the holders for the search history list. History entries and the history button each get
 * their own holder, and both share one SearchClickListener. Any other view type gets an empty
 * placeholder row.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewHolderType
import com.obnevik.kakaowebtoon.util.list.getEnumValues

class SearchHistoryAdapter(
    val clickHolder: SearchClickListener
) : BaseAdapter<SearchViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        // viewType is used as an index into the SearchViewHolderType constants.
        return when (getEnumValues<SearchViewHolderType>()[viewType]) {
            SearchViewHolderType.SEARCH_HISTORY -> SearchHistoryViewHolder(parent,clickHolder)
            SearchViewHolderType.SEARCH_HISTORY_BUTTON -> SearchHistoryButtonViewHolder(parent,clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
