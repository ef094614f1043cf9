/*
 * Binds one barrage entry to a text row, setting its text and colour, and forwards taps on the
 * text to the adapter's BarrageClickCallback. Each bind installs a fresh listener that holds that
 * bind's data, and stores the data as the item view's tag.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

import android.view.View
import android.view.ViewGroup
import app.viewer.barrage.BarrageViewData
import com.jalvania.kakaowebtoon.databinding.ItemViewerBarrageBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.ClickGuard

class ViewerBarrageViewHolder(parent: ViewGroup, private val clickCallback: BarrageClickCallback? = null) :
    BaseDataBindingViewHolder<ItemViewerBarrageBinding, BarrageViewData>(
        parent,
        R.layout.item_viewer_barrage
    ) {
    override fun onBind(adapter: BaseAdapter<*>, data: BarrageViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.tvItemViewerBarrageBarrage.text = data.barrage
        binding.tvItemViewerBarrageBarrage.setTextColor(data.barrageColor)
        // The guard flag is on, so taps also pass through ClickGuard.checkDoubleClick2.
        binding.tvItemViewerBarrageBarrage.setOnClickListener(ViewerBarrageClickListener(true, data, this))
        itemView.tag = data
    }

    class ViewerBarrageClickListener(
        private val guardDoubleClick: Boolean,
        private val data: BarrageViewData,
        private val holder: ViewerBarrageViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Placeholder entries never reach the callback. The position is read at click time, so
            // it reflects moves made since binding, and the analytics click is tracked in every
            // case.
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2() && !data.isPlaceHolder()) {
                    holder.clickCallback?.onBarrageClick(holder.bindingAdapterPosition, data)
                }
            } else {
                if (!data.isPlaceHolder()) {
                    holder.clickCallback?.onBarrageClick(holder.bindingAdapterPosition, data)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
