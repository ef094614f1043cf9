/*
 * Builds GiftTicketContentItemViewHolders for an inner ticket list that sits inside one row of an
 * outer list. Each holder gets its own listener that adds parentPosition, so the outer
 * GiftThumbnailClickListener receives both the row and the ticket position. When matchParent is
 * set, each card is stretched to the parent's width.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.ThumbnailClickListener
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData

class GiftTicketRvAdapter constructor(private val parentPosition: Int, private val clickListener: GiftRvAdapter.GiftThumbnailClickListener? = null, private val matchParent: Boolean = false) :
    BaseAdapter<MainGiftTicketContentViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // With a null clickListener, the wrapper still exists but thumbnail clicks are dropped.
        return GiftTicketContentItemViewHolder(parent, object : ThumbnailClickListener{
            override fun onThumbnailClick(
                data: MainGiftTicketContentViewData,
                position: Int
            ) {
                clickListener?.onThumbnailClick(data, parentPosition, position)
            }

        }).apply {
            // The width change is made once, at creation, so it stays with the holder through
            // every later bind.
            if (matchParent) {
                binding.giftContent.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT

                }
            }
        }
    }

}
