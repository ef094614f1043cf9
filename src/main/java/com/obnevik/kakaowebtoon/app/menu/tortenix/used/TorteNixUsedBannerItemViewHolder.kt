/*
 * Binds the banner row of the cash usage list from UsedBannerViewData. The autoPayInUse flag
 * decides which of two view groups is shown. It also decides whether the banner gets a click
 * listener and an animated image. Taps on the banner and on the underlined detail text both end in
 * the same DetailTextClickHolder.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import cash.history.UsedBannerViewData
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.TorteNixBannerItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.DetailTextClickHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R

class TorteNixUsedBannerItemViewHolder(
    parent: ViewGroup,
    private val detailTextClickHolder: DetailTextClickHolder
) : BaseDataBindingViewHolder<TorteNixBannerItemViewHolderBinding, UsedBannerViewData>(parent, R.layout.cash_history_banner_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: UsedBannerViewData, position: Int) {
        binding.banner.apply {
            // The listener and image are set only when auto-pay is off. When auto-pay is on, this
            // bind does not touch the banner view.
            if(!data.autoPayInUse) {
                // Passing true makes banner taps go through the double-click check in
                // BannerClickListener.
                setOnClickListener(BannerClickListener(true, this@TorteNixUsedBannerItemViewHolder))
                ImageLoader.getInstance().loadAnimateWebpIntoImageView(R.drawable.cash_pass_wide, this)
            }
        }
        binding.autoPayGroup.visibility = if (data.autoPayInUse) View.VISIBLE else View.GONE
        binding.notAutoPayGroup.visibility = if (data.autoPayInUse) View.GONE else View.VISIBLE
        // Both sub-texts receive the ratio, even though only one group is visible. The ratio is
        // turned into a string and inserted into each format resource.
        binding.passSubTextInBanner.text = binding.passSubTextInBanner.resources
            .getString(R.string.cash_add_auto_unapplied, data.autoPayBenefitRatio.toString())
        binding.passSubTextNotBanner.text = binding.passSubTextNotBanner.resources
            .getString(R.string.cash_history_pass_benefit, data.autoPayBenefitRatio.toString())
        binding.detailText.apply {
            // OR-ing adds the underline bit and keeps the other paint flags, so binding the same
            // view again changes nothing.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                detailTextClickHolder.onClick()
            }
        }
    }

    /**
     * Keeps the holder so it can reach that holder's detailTextClickHolder; guard chooses whether
     * taps are checked by ClickGuard first.
     */
    class BannerClickListener(private val guard: Boolean,
        private val holder: TorteNixUsedBannerItemViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if(guard) {
                // The click is handled only when ClickGuard.checkDoubleClick2() returns false;
                // otherwise the tap is ignored.
                if(!ClickGuard.checkDoubleClick2()) {
                    holder.detailTextClickHolder.onClick()
                }
            } else {
                holder.detailTextClickHolder.onClick()
            }

        }
    }
}
