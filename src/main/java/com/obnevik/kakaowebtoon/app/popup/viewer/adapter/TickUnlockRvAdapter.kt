/*
 * Creates the rows of a ticket-unlock list. Each view type picks an EpisodeSection: EpisodeInfo
 * rows become a TicketUnlockViewHolder with the shared click listener, and every other section
 * gets an empty holder.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import app.di.config.EpisodeSection
import app.di.config.HomeListItem
import listener.ItemClickListener
import app.paging.MoreDataChecker

class TickUnlockRvAdapter(private val clickHolder: ItemClickListener? = null) :
    BaseAdapter<HomeListItem>(), MoreDataChecker {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is used as an index into the EpisodeSection values, so it must lie inside that
        // range or the lookup throws.
        return when (getEnumValues<EpisodeSection>()[viewType]) {
            EpisodeSection.EpisodeInfo -> TicketUnlockViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

    override fun hasMoreData(): Boolean {
        // Always false, so any caller is told that no further items follow.
        return false
    }


}
