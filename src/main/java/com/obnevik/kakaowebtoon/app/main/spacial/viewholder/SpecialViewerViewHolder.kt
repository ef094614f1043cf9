/*
 * Binds one image of a vertical viewer strip in the special list and exposes the bound item
 * through provideData. The image view is given the item's width and height, and the image loads at
 * once only when canLoadImage is true. A failed load shows a reload button, which hides itself and
 * retries when tapped.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.viewholder

import android.view.ViewGroup
import app.extensions.ViewUtils
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemSpecialViewerBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.tencent.podoteng.R
import provider.DataProvider

class SpecialViewerViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ItemSpecialViewerBinding,SpecialViewData>(parent, R.layout.item_special_viewer),
    DataProvider {

    override fun onBind(adapter: BaseAdapter<*>, data: SpecialViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Set for every subtype, so provideData returns the item even when it is not a viewer
        // item.
        binding.data=data
        (data as? SpecialViewData.SpecialViewerViewData)?.run {
            binding.viewerVerticalVhImageView.setImageInfo(width, height)
            if (canLoadImage) {
                bindViewerImage(this)
            }
            // Registered again on each bind, so a tap retries the item bound most recently.
            binding.viewerReloadImageView.setOnClickListener {
                // ignore rapid repeated taps
                if (!ClickGuard.checkDoubleClick2()) {
                    ViewUtils.setVisibility(it, false)
                    bindViewerImage(this)
                }
            }
        }
    }

    private fun bindViewerImage(g: SpecialViewData.SpecialViewerViewData) {
        ImageLoader.getInstance().loadImageIntoImageView(
            g.imgUrl,
            binding.viewerVerticalVhImageView,
            ImageLoader.ImageFormat.NONE,
            callback = { status, _ ->
                ViewUtils.setVisibility(binding.viewerReloadImageView, !status)
            })
    }

    override fun provideData(): Any? {
        return binding.data
    }
}
