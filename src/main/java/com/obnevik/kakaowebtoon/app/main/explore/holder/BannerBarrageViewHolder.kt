/*
 * Binds one barrage line to its row, shortening long text and showing a randomly chosen user icon.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import app.viewer.barrage.BarrageViewData
import com.jalvania.kakaowebtoon.databinding.ItemBannerBarrageBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import org.apache.commons.lang3.RandomUtils

class BannerBarrageViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ItemBannerBarrageBinding, BarrageViewData>(parent, R.layout.item_banner_barrage) {

    private val userIconIds = intArrayOf(
        R.drawable.ic_user_01,
        R.drawable.ic_user_02,
        R.drawable.ic_user_03,
        R.drawable.ic_user_04,
    )

    override fun onBind(adapter: BaseAdapter<*>, data: BarrageViewData, position: Int) {
        super.onBind(adapter, data, position)
        var content = data.barrage
        // Text longer than 16 characters keeps its first 16 and gains three dots: a 20-character
        // barrage shows as 19 characters.
        if (content.length > 16) {
            try {
                content = content.substring(0, 16) + "..."
            } catch (e: Exception) {
            }
        }
        binding.tvItemTopicBarrageBarrage.text = content
        try {
            // The upper bound 4 is exclusive, so the index runs 0 to 3 and matches the four icons;
            // the icon is picked anew on each bind.
            val index = RandomUtils.nextInt(0, 4)
            binding.imgItemTopicBarrageUserIcon.setImageResource(userIconIds[index])
        } catch (e: Exception) {
            binding.imgItemTopicBarrageUserIcon.setImageResource(R.drawable.ic_user_01)
        }
    }
}
