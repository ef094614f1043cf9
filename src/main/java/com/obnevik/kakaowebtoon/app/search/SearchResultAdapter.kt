/*
 * Builds the view holders for the search results list: result rows, free-result rows, the
 * empty-result header and suggestions. Its enum lookup matches SearchAdapter. Every type not
 * listed here gets an empty holder.
 */
package com.obnevik.kakaowebtoon.app.search

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchResultFreeViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchResultHeaderViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchResultViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchSuggestViewHolder
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewHolderType
import enums.EnumValueCache

class SearchResultAdapter(private val clickHolder: SearchClickListener) : BaseAdapter<SearchViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        // The view type is taken as an index into the cached values array, which is shared with
        // SearchAdapter under the same class key.
        val stringArray = EnumValueCache.enumMap.getOrPut(SearchViewHolderType::class.java) {
            SearchViewHolderType.values()
        } as Array<SearchViewHolderType>

        // SEARCH_EMPTY_RESULT's holder is the only one built without the click listener, so that
        // row reports no taps.
        return when (stringArray[viewType]) {
            SearchViewHolderType.SEARCH_RESULT -> SearchResultViewHolder(parent, clickHolder)
            SearchViewHolderType.SEARCH_RESULT_FREE -> SearchResultFreeViewHolder(parent, clickHolder)
            SearchViewHolderType.SEARCH_EMPTY_RESULT -> SearchResultHeaderViewHolder(parent)
            SearchViewHolderType.SUGGEST -> SearchSuggestViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
