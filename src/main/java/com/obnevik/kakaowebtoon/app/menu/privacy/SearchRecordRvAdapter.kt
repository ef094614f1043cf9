/*
 * Supplies a single layout, item_search_record, for every position of a data-bound list of
 * SearchHistoryViewData; UserSearchedFragment submits the lists it shows.
 */
package com.obnevik.kakaowebtoon.app.menu.privacy

import com.jalvania.kakaowebtoon.databinding.ItemSearchRecordBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData
import com.tencent.podoteng.R

class SearchRecordRvAdapter : DataBoundListAdapter<SearchHistoryViewData, ItemSearchRecordBinding>() {
    override fun getItemLayoutRes(position: Int): Int = R.layout.item_search_record

}
