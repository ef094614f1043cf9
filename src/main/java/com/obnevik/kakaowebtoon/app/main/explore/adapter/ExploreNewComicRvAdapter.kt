/*
 * Nested adapter that creates a NewComicCardAViewHolder for every view type, passing it the parent
 * row position, span count and optional NewComicListener.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.NewComicCardAViewHolder
import app.main.listener2.NewComicListener
import app.paging.MoreDataChecker
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

class ExploreNewComicRvAdapter(
    private val parentPosition: Int,
    private val spanCount: Int,
    private val clickViewHolder: NewComicListener? = null
) : BaseAdapter<ExploreItem.ExploreCard>(),
    MoreDataChecker {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return NewComicCardAViewHolder(parentPosition, spanCount, parent, clickViewHolder)
    }

    /**
     * Always false, so MoreDataChecker never reports another page for this nested list.
     */
    override fun hasMoreData(): Boolean {
        return false
    }
}
