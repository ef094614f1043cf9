/*
 * Fills an explore section with ticket cards. It creates a GiftTicketRvAdapter for the section's
 * position and submits each entry's ticket, and upTargetUi later refreshes a single card in place.
 * The listener is passed to the base as the "more" handler and, when it also implements the gift
 * thumbnail listener, to the cards as well.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftTicketRvAdapter
import app.main.listener2.MainListenerAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData

class ExploreTicketViewHolder(
    parent: ViewGroup,
    val clickViewHolder: MainListenerAdapter? = null
): ExploreRootRvViewHolder(parent, clickViewHolder) {

    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        parentPosition: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {
        // The cast yields null when the listener is not a GiftThumbnailClickListener, so the cards
        // then get no click handler.
        val adapter = GiftTicketRvAdapter(
            parentPosition,
            clickViewHolder as? GiftRvAdapter.GiftThumbnailClickListener
        )
        binding.rvItemExploreRoot.adapter = adapter
        // When tickets is null, the newly attached adapter stays empty.
        data.tickets?.let { list ->
            adapter.submitList(list.map { it.ticket })
        }
    }

    /**
     * Redraws only the card at subPosition. Nothing happens if the current adapter is not a
     * GiftTicketRvAdapter.
     */
    fun upTargetUi(model: MainGiftTicketContentViewData) {
        (binding.rvItemExploreRoot.adapter as? GiftTicketRvAdapter)?.notifyItemChanged(model.subPosition)
    }


}
