/*
 * Nested adapter for explore graphic items: every view type produces an ExploreGraphicViewHolder
 * with the same span count, parent row position and optional listener. Its MoreDataChecker result
 * is always that there is no more data.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import app.main.listener2.ExploreEventListener
import app.paging.MoreDataChecker
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

class ExploreGraphicRvAdapter(private val spanCount: Int,
                              val parentPosition: Int,
                              private val clickViewHolder: ExploreEventListener? = null
) : BaseAdapter<ExploreItem.ExploreGraphicItem>(), MoreDataChecker {
    /**
     * Always false, so no further page is ever signalled for this list.
     */
    override fun hasMoreData(): Boolean {
        return false
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        ExploreGraphicViewHolder(parent, spanCount, parentPosition, clickViewHolder)
}
