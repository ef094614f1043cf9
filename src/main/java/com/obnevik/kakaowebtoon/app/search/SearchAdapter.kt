/*
 * Builds the view holders for the main search page: title rows, history, hot searches and genres.
 * It resolves the RecyclerView view type to a SearchViewHolderType and passes every interactive
 * holder the same click listener. Any other type gets an empty holder. hasMoreData returning false
 * tells paging code that this list never loads another page.
 */
package com.obnevik.kakaowebtoon.app.search

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchGenreViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchHistoryListViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchHotListViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchHotViewHolder
import com.obnevik.kakaowebtoon.app.search.viewholder.SearchTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewHolderType
import enums.EnumValueCache
import app.paging.MoreDataChecker

class SearchAdapter(val clickHolder: SearchClickListener) : BaseAdapter<SearchViewData>(), MoreDataChecker {
    override fun hasMoreData(): Boolean = false

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        // The view type is read as an ordinal. The values array is cached in the shared
        // EnumValueCache map under the enum class, so values() is built only on the first call.
        // The cast is unchecked, and the entry is shared with SearchResultAdapter.
        val stringArray = EnumValueCache.enumMap.getOrPut(SearchViewHolderType::class.java) {
            SearchViewHolderType.values()
        } as Array<SearchViewHolderType>

        // A viewType equal to GENRE's ordinal selects SearchGenreViewHolder. A viewType outside
        // the array's range throws rather than falling to the else branch.
        return when (stringArray[viewType]) {
            SearchViewHolderType.SEARCH_TITLE -> SearchTitleViewHolder(parent, clickHolder)
            SearchViewHolderType.SEARCH_HISTORY_LIST -> SearchHistoryListViewHolder(parent, clickHolder)
            SearchViewHolderType.HOT_SEARCH -> SearchHotViewHolder(parent, clickHolder)
            SearchViewHolderType.HOT_SEARCH_LIST -> SearchHotListViewHolder(parent, clickHolder)
            SearchViewHolderType.GENRE -> SearchGenreViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
