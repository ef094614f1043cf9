/*
 * Binds one ranking entry as a row of a titled ranking list, showing its title, first brand text,
 * rank number and thumbnail, and forwards clicks with the list title to the optional listener.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemRankBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.main.listener2.RankItemListener
import app.ranking2.RankingItem
import app.util.ClickGuard

class RankViewHolder(
    parent: ViewGroup,
    val parentPosition: Int,
    val rankTitle: String,
    private val clickViewHolder: RankItemListener? = null
) :
    BaseDataBindingViewHolder<ItemRankBinding, RankingItem.RankingDataItem>(
        parent,
        R.layout.item_rank
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: RankingItem.RankingDataItem, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        // Entries flagged isPlace stay invisible but keep their space. Visibility is set in both
        // branches because a reused holder may carry the other state.
        if (data.isPlace) {
            binding.root.visibility = View.INVISIBLE
        } else {
            binding.root.visibility = View.VISIBLE
        }
        binding.tvItemRankTitle1.text = data.title
        // Falls back to an empty string when brand is null or has no first element.
        binding.tvItemRankContent.text = data.brand?.firstOrNull()?.text ?: ""
        binding.tvItemRankNum.text = data.rank
        // Positions 0 to 2 keep full opacity, and every later rank number is dimmed to 0.3.
        binding.tvItemRankNum.alpha = if (position > 2) {
            0.3f
        } else {
            1f
        }
        ImageLoader.getInstance().loadImageIntoImageView(
            data.sharingThumbnailImage,
            binding.imgItemRankIcon,
            ImageLoader.ImageFormat.WEBP
        )
        binding.root.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // Along with both positions, the click passes the rankTitle given at construction,
                // so the listener knows which list the row came from.
                clickViewHolder?.onRankItemClick(
                    parentPosition,
                    bindingAdapterPosition,
                    rankTitle,
                    data
                )
            }
        }
    }
}
