/*
 * Binds a banner row that switches between two layout groups depending on whether auto pay is in
 * use. It fills the texts of both groups with the benefit ratio and points the underlined detail
 * text at the shared callback.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.add

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import app.melrotec.MelroTecBannerViewData
import com.jalvania.kakaowebtoon.databinding.TorteNixBannerItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.DetailTextClickHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R

class MelroTecBannerItemViewHolder(
    parent: ViewGroup,
    private val detailTextClickHolder: DetailTextClickHolder
) : BaseDataBindingViewHolder<TorteNixBannerItemViewHolderBinding, MelroTecBannerViewData>(
    parent, R.layout.cash_history_banner_item_view_holder
) {
    override fun onBind(adapter: BaseAdapter<*>, data: MelroTecBannerViewData, position: Int) {
        // Only rows without auto pay get the banner click listener and the animated image; with
        // auto pay, neither is set or cleared here.
        if(!data.autoPayInUse) {
            binding.banner.setOnClickListener{detailTextClickHolder.onClick()}
            ImageLoader.instance.loadAnimateWebpIntoImageView(R.drawable.cash_pass_wide, binding.banner)
        }

        binding.autoPayGroup.visibility = if(data.autoPayInUse) View.VISIBLE else View.GONE
        binding.notAutoPayGroup.visibility = if(data.autoPayInUse) View.GONE else View.VISIBLE
        // Both texts are set in either mode, with the ratio's toString as the format argument, so
        // a ratio of 10 is inserted as "10".
        binding.passSubTextInBanner.text = binding.passSubTextInBanner.resources.getString(R.string.cash_add_auto_unapplied, data.autoPayBenefitRatio.toString())
        binding.passSubTextNotBanner.text = binding.passSubTextNotBanner.resources.getString(R.string.cash_history_pass_benefit, data.autoPayBenefitRatio.toString())
        binding.detailText.apply{
            // OR-ing keeps the existing paint flags and adds underline, so binding again leaves
            // the flag set just once.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {detailTextClickHolder.onClick()}
        }
    }

}
