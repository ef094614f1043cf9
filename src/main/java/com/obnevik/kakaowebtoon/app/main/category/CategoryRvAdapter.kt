/*
 * Feeds a paged category list: hasMoreData tells the paging logic whether another page follows,
 * and onCreateVH maps each view type to a holder class.
 */
package com.obnevik.kakaowebtoon.app.main.category

import android.view.ViewGroup

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonContentNormalPlaceViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues

import app.category.CategoryItem
import app.category.CategoryViewType
import feed.listener.ItemClickListener
import app.paging.MoreDataChecker

class CategoryRvAdapter(
    private val clickHolder: ItemClickListener
) : BaseAdapter<CategoryItem>(), MoreDataChecker {
    override fun hasMoreData(): Boolean {
        // Only the last item's hasNext flag counts, and an empty list reports no more data.
        return currentList.lastOrNull()?.hasNext ?: false
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is used as an index into the CategoryViewType values, so it must be a valid
        // position there. NORMAL rows get a content holder wired to the click listener, and PLACE
        // rows get a holder with no listener.
        return when (getEnumValues<CategoryViewType>()[viewType]) {
            CategoryViewType.NORMAL -> {
                CommonContentNormalViewHolder<app.category.MainCategoryContentViewData>(parent, clickHolder)
            }
            CategoryViewType.PLACE -> {
                CommonContentNormalPlaceViewHolder(parent)
            }
        }
    }
}
