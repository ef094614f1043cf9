/*
 * Binds one explore tip entry: it hides the whole item when the tip is unavailable, loads its
 * icon, sets its label and sends taps to the optional TipsClickListener with the parent row index
 * and this item's adapter position. The bound tip is kept in binding.data so provideData can
 * return it.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemTipNavBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.main.listener2.TipsClickListener
import provider.DataProvider
import app.util.ClickGuard

class TipsNavViewHolder(private val parentPosition: Int,
                        parent: ViewGroup,
                        private val clickListener: TipsClickListener? = null)
    : DataProvider,
    BaseDataBindingViewHolder<ItemTipNavBinding, ExploreItem.ExploreTips>(parent, R.layout.item_tip_nav) {

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreTips, position: Int) {
        super.onBind(adapter, data, position)

        binding.data = data

        // Visibility is set on every bind, so a recycled view that was hidden is shown again;
        // unavailable tips are still fully bound below.
        ViewUtils.setVisibility(binding.root, data.isAvailable())

        // The icon load has no completion callback, so the label below is set without waiting for
        // the image.
        ImageLoader.getInstance().loadImageIntoImageView(
            data.icon,
            binding.imgItemTipNav,
            ImageFormat.NONE
        )

        binding.tvItemTipNav.text = data.text

        // A fresh listener per bind ties the tap to the tip of the current binding, with
        // double-click checking turned on.
        binding.root.setOnClickListener(TipsNavClickListener(true, this, data))
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The adapter position comes from holder.bindingAdapterPosition at tap time, so it follows the
     * item after moves without a rebind.
     */
    class TipsNavClickListener(private val checkDoubleClick: Boolean, private val holder: TipsNavViewHolder,
                             private val data: ExploreItem.ExploreTips): View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                // A tap that ClickGuard flags as a repeat skips the TipsClickListener.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickListener?.onTipsClick(holder.parentPosition, holder.bindingAdapterPosition, data)
                }
            } else {
                holder.clickListener?.onTipsClick(holder.parentPosition, holder.bindingAdapterPosition, data)
            }
            // Tracking is reported for every tap, including ones skipped by the double-click
            // check.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
