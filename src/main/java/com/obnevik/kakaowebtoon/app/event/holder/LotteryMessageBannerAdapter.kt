/*
 * Adapts a list of plain strings to the banner library's BannerAdapter, with one text view per
 * page: onCreateHolder inflates ItemLotteryMessageBinding, and onBindView writes the page's string
 * into lotteryMessageText.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemLotteryMessageBinding
import com.youth.banner.adapter.BannerAdapter

class LotteryMessageBannerAdapter(mDatas: List<String>?) : BannerAdapter<String, LotteryMessageBannerAdapter.ItemViewHolder>(mDatas) {
    override fun onBindView(holder: ItemViewHolder?, data: String, position: Int, size: Int) {
        // The safe calls make a null holder a no-op.
        holder?.binding?.lotteryMessageText?.text = data
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        // Inflated with attachToParent set to false, because RecyclerView attaches the returned
        // holder's root itself.
        val binding = ItemLotteryMessageBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(
        val binding: ItemLotteryMessageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
