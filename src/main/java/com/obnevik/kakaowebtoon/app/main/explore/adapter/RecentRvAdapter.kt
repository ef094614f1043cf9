/*
 * Shows recently viewed items as cards. Each item gets a RecentViewHolder that carries the parent
 * position, span count and optional listener, and the view type plays no part.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.RecentViewHolder
import app.main.listener2.RecentListener
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

// recent list
class RecentRvAdapter(private val parentPosition: Int,
                      private val spanCount: Int,
                      private val clickHolder: RecentListener? = null
): BaseAdapter<ExploreItem.RecentItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The holder receives the span count, which the constructor fixes for the adapter's whole
        // lifetime.
        return RecentViewHolder(parent, parentPosition, spanCount, clickHolder)
    }
}
