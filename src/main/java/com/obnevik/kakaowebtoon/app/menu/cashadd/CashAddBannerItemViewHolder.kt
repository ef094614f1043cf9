/*
 * Binds the cash-discount banner row: the data object and the shared click handler go to the
 * generated binding, and the background view gets an animated WebP drawable.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddBannerViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerViewData
import com.tencent.podoteng.R

class CashAddBannerItemViewHolder(parent: ViewGroup, private val cashAddClickHolder: CashAddClickHolder) :
    BaseDataBindingViewHolder<CashAddBannerViewHolderBinding, CashAddBannerViewData>(
        parent, R.layout.cash_add_banner_view_holder
    ) {
    override fun onBind(adapter: BaseAdapter<*>, data: CashAddBannerViewData, position: Int) {
        binding.data = data
        binding.clickHolder = cashAddClickHolder
        binding.backgroundVideo.apply {
            // The drawable is loaded inside onBind, so every bind of this holder starts the same
            // load again into the binding's backgroundVideo view.
            ImageLoader.instance.loadAnimateWebpIntoImageView(R.drawable.awebp_bg_cash_discount, this)
        }
    }
}
