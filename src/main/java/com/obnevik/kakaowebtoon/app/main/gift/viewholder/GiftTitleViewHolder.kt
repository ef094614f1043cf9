/*
 * Binds a section title row in the gift list. The row shows a divider based on isTop, stores the
 * model, and when showActionButton is true it underlines the link text and sends guarded clicks to
 * anchorListener. During scrolling it reports anchor changes to the same listener whenever the
 * row's top is on the matching side of a 70dp threshold for the scroll direction.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.graphics.Paint
import android.view.ViewGroup
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemGiftTitleBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.util.ClickGuard
import app.util.DensityUtils

@IgnoreViewHolder
class GiftTitleViewHolder(
    parent: ViewGroup,
    val anchorListener: GiftRvAdapter.AnchorListener? = null,
) : BaseDataBindingViewHolder<ItemGiftTitleBinding, GiftViewData.GiftTitleViewData>(
    parent,
    R.layout.item_gift_title
), ScrollHelperRecyclerView.HolderScrollListener {
    /**
     * Converted once per holder; onScrolled compares the row's top against it.
     */
    private val anchorOffset = DensityUtils.dpToPx(70)

    override fun onBind(adapter: BaseAdapter<*>, data: GiftViewData.GiftTitleViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.viewLine.setVisibility(data.isTop.not())
        binding.model = data

        if (data.showActionButton()) {
            binding.tvItemLink.apply {
                // Assigning flags replaces every other paint flag, so the link text keeps only the
                // underline flag.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // ignore rapid repeated clicks
                    if (!ClickGuard.checkDoubleClick2()) {
                        anchorListener?.onActionClick(data)
                    }
                }
            }
        }
    }


    override fun onScrolled(
        dy: Int,
        top: Int,
        bottom: Int,
        position: Int,
        isScrollUp: Boolean
    ) {
        // Example: if anchorOffset came to 210px, top 200 while scrolling up reports, top 250
        // while scrolling down reports, and top 250 while scrolling up reports nothing.
        if (isScrollUp && top <= anchorOffset) {
            anchorListener?.onAnchorChange(position, top, isScrollUp, binding.model?.type)
        } else if (isScrollUp.not() && top > anchorOffset) {
            anchorListener?.onAnchorChange(position, top, isScrollUp, binding.model?.type)
        }
    }
}
