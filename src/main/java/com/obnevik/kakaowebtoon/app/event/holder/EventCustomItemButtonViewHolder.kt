/*
 * Binds a custom event row as a single tappable view. onBind stores the EventCustom in the
 * layout's model variable and makes the whole root view forward taps to the listener's
 * customClick, with ClickGuard dropping rapid repeats.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventCustomButtonItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.util.ClickGuard

class EventCustomItemButtonViewHolder(parent: ViewGroup, private val clickHolder: EventClickListener) :
        BaseDataBindingViewHolder<EventCustomButtonItemViewHolderBinding, EventViewData>(parent, R.layout.event_custom_button_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Data that is not EventCustom returns early, leaving the previous model and listener in
        // place.
        val custom = (data as? EventViewData.EventCustom) ?: return
        binding.model = custom
        binding.root.setOnClickListener { v ->
            // ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.customClick(custom)
            }
            // Analytics tracking runs for every tap, even taps the guard dropped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
