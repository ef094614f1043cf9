/*
 * Shows one image banner in the ticket panel and passes taps to
 * TicketBannerListener.onAdBannerClick with the banner's data and position. The bound data is
 * stored on the binding as data1, and the holder also exposes it through DataProvider.provideData,
 * so anything holding only the holder can read the item it shows. The image is loaded from the
 * item's thumbnail URL as WEBP.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemViewerTicketBannerBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBannerViewData
import com.tencent.podoteng.R
import listener.TicketBannerListener
import provider.DataProvider
import app.util.ClickGuard

class ViewerTicketBannerViewHolder constructor(parent: ViewGroup, private val clickHolder: TicketBannerListener? = null)
    : BaseDataBindingViewHolder<ItemViewerTicketBannerBinding, TicketBannerViewData>(parent, R.layout.item_viewer_ticket_banner) ,
    DataProvider {
        /**
         * This returns whatever onBind last put in data1, so before the first bind it gives back
         * the binding's initial value.
         */
        override fun provideData(): Any? {
            return binding.data1
        }

    override fun onBind(adapter: BaseAdapter<*>, data: TicketBannerViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data1 = data

        ImageLoader.getInstance().loadImageIntoImageView(
            data.thumbnailImage,
            binding.imgItemViewerBanner,
            ImageLoader.ImageFormat.WEBP
        )

        // The position is captured when the row is bound, unlike the cash holders, which read
        // bindingAdapterPosition when clicked.
        binding.imgItemViewerBanner.setOnClickListener(TicketBannerClickListener(true, this, data, position))
    }

    class TicketBannerClickListener(
        private val clickGuard: Boolean,
        private val holder: ViewerTicketBannerViewHolder,
        private val data: TicketBannerViewData,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // With clickGuard true, the tap reaches onAdBannerClick only when
            // ClickGuard.checkDoubleClick2() returns false. A null listener drops the tap.
            if (!clickGuard || !ClickGuard.checkDoubleClick2()) {
                holder.clickHolder?.onAdBannerClick(data, position)
            }
        }
    }
}
