/*
 * Shows one advertisement banner in the viewer cash list. onBind stores the banner in the binding,
 * loads its thumbnail and attaches a click listener that passes the banner and its position to the
 * CashAddCallback. provideData exposes the same stored banner to code that asks through
 * DataProvider.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemViewerTicketBannerBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.tencent.podoteng.R
import listener.CashAddCallback
import provider.DataProvider

class  ViewerCashBannerViewHolder constructor(
    parent: ViewGroup,
    private val clickListener: CashAddCallback? = null
) :
    BaseDataBindingViewHolder<ItemViewerTicketBannerBinding, CashAdBannerData>(
        parent,
        R.layout.item_viewer_ticket_banner
    ), DataProvider {
    /**
     * Returns whatever onBind last put in data2, so it matches the banner this holder currently
     * shows.
     */
    override fun provideData(): Any? {
        return binding.data2
    }

    /**
     * Forwards banner clicks to the callback, optionally ignoring double clicks.
     */
    class ViewerCashBannerClickListener constructor(
        private val useClickGuard: Boolean,
        private val holder: ViewerCashBannerViewHolder,
        private val data: CashAdBannerData,
        private val position: Int
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            if (useClickGuard) {
                if (!ClickGuard.checkDoubleClick2())
                    holder.clickListener?.onAdBannerClick(data, position)
            } else {
                holder.clickListener?.onAdBannerClick(data, position)
            }
        }
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: CashAdBannerData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        // Stored in the binding so that provideData can hand it out later.
        binding.data2 = data

        ImageLoader.getInstance().loadImageIntoImageView(
            data.thumbnailImage,
            binding.imgItemViewerBanner,
            ImageFormat.WEBP
        )

        // position is fixed at bind time rather than read at click time, so the callback receives
        // the index from the last bind; double clicks are filtered.
        binding.imgItemViewerBanner.setOnClickListener(
            ViewerCashBannerClickListener(
                useClickGuard = true,
                holder = this,
                data,
                position
            )
        )

    }

}
