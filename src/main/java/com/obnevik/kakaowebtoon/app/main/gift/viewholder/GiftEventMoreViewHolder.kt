/*
 * Binds a GiftEventMoreViewData row. onBind puts the data into the layout's binding and attaches a
 * click listener to the row's text view. The nested listener keeps a reference back to the holder.
 * On a tap it calls the holder's optional EventClickListener.onMoreClick and then reports the
 * click to Sensors Data tracking.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemGiftEventMoreBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

@IgnoreViewHolder
class GiftEventMoreViewHolder(
    private val clickHolder: GiftRvAdapter.EventClickListener? = null,
    parent: ViewGroup
) :
    BaseDataBindingViewHolder<ItemGiftEventMoreBinding, GiftViewData.GiftEventMoreViewData>(
        parent,
        R.layout.item_gift_event_more
    ) {
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GiftViewData.GiftEventMoreViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.model = data
        // A new listener is attached on every bind, replacing the previous one, and passing true
        // turns on the double-click check.
        binding.tvItemGiftEventMore.setOnClickListener(MoreClickListener(true, this))
    }

    class MoreClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: GiftEventMoreViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (checkDoubleClick) {
                // The callback runs only when ClickGuard.checkDoubleClick2 returns false, while
                // the tracking call below runs either way, so suppressed taps are still reported.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder?.onMoreClick()
                }
            } else {
                holder.clickHolder?.onMoreClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
