/*
 * Adapter for hot-search rows; it turns each view-type integer into a SearchViewHolderType through
 * a shared cache of enum values. HOT_SEARCH_NORMAL gets a SearchHotNormalViewHolder, and every
 * other type falls back to CommonEmptyViewHolder.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewHolderType
import enums.EnumValueCache

class SearchHotNormalAdapter constructor(
    val clickHolder: SearchClickListener
) :
    BaseAdapter<SearchViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached once per enum class
        if (EnumValueCache.enumMap[SearchViewHolderType::class.java] == null) {
            EnumValueCache.enumMap[SearchViewHolderType::class.java] = SearchViewHolderType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val viewHolderType =
            (EnumValueCache.enumMap[SearchViewHolderType::class.java] as Array<SearchViewHolderType>)[viewType]
        return when (viewHolderType) {
            SearchViewHolderType.HOT_SEARCH_NORMAL -> {
                SearchHotNormalViewHolder(parent, clickHolder)
            }
            else -> {
                CommonEmptyViewHolder(parent)
            }
        }
    }
}
