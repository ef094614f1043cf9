/*
 * Fills a one-column explore row with booklist cards, reusing the row binding of its base class
 * and supplying only the card adapter and column count. buildCardAdapter attaches a snap helper,
 * installs a new BooklistAdapter on each bind and submits the data of each booklistList entry.
 * Item taps reach clickViewHolder with the row position and the item index.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import app.di.auth.BooklistContentViewData
import app.booklist.BooklistItemListener
import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.booklist.adapter.BooklistAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import app.main.listener2.MainListenerAdapter

class ExploreBooklistViewHolder(
    parent: ViewGroup, val clickViewHolder: MainListenerAdapter? = null
) : ExploreRootRvViewHolder(parent, clickViewHolder) {

    private val snapHelper = LinearSnapHelper()


    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        position: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {
        // Reattaching the holder's single snap helper to the same RecyclerView has no further
        // effect.
        snapHelper.attachToRecyclerView(binding.rvItemExploreRoot)
        val adapter = BooklistAdapter(object : BooklistItemListener {
            override fun booklistItemClick(index: Int, data: BooklistContentViewData) {
                clickViewHolder?.onBooklistItemClick(data, position, index)
            }

        }, true)
        binding.rvItemExploreRoot.adapter = adapter
        // A null booklistList submits nothing and leaves the new adapter empty.
        data.booklistList?.map {
            it.data
        }?.let {
            adapter.submitList(it)
        }
    }

    /**
     * One column.
     */
    override fun getSpanCount(context: Context): Int {
        return 1
    }
}
