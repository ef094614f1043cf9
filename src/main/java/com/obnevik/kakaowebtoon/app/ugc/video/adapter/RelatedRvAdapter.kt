/*
 * Binds each RelatedData row to the item_related layout and reports taps to the optional listener,
 * passing the row's position and item.
 */
package com.obnevik.kakaowebtoon.app.ugc.video.adapter

import com.jalvania.kakaowebtoon.databinding.ItemRelatedBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.comment.RelatedData
import app.related.RelatedClickListener
import app.util.ClickGuard

class RelatedRvAdapter @JvmOverloads constructor(
    private val clickHolder: RelatedClickListener?= null
) : DataBoundListAdapter<RelatedData, ItemRelatedBinding>() {

    override fun getItemLayoutRes(position: Int): Int = R.layout.item_related

    override fun bind(
        holder: DataBoundViewHolder<ItemRelatedBinding>,
        binding: ItemRelatedBinding,
        item: RelatedData,
        position: Int
    ) {
        // The position is captured at bind time, so the listener receives the index the row had
        // when it was last bound. Tracking runs on every click, including clicks the guard filters
        // out.
        binding.root.setOnClickListener { v ->
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.onRelatedClick(position, item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
