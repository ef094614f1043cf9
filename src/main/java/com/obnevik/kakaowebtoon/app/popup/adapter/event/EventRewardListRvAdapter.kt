/*
 * Creates reward list view holders by module type, passing the palette flag to every reward holder
 * and the click listener only to content rows.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter.event

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.event.EventModuleType
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import app.event.RewardItemClickListener

class EventRewardListRvAdapter(
    private val useAnyColor: Boolean = true,
    private val clickListener: RewardItemClickListener? = null
) :
    BaseAdapter<EventViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType serves as an index into EventModuleType's values, so item view types must be
        // those positions; any type other than the three reward modules gets an empty holder.
        val moduleType = getEnumValues<EventModuleType>()[viewType]
        return when (moduleType) {
            EventModuleType.REWARD_EXPLAIN -> EventRewardExplainViewHolder(parent, useAnyColor)
            EventModuleType.REWARD_TITLE -> EventRewardTitleViewHolder(parent, useAnyColor)
            EventModuleType.REWARD_CONTENT -> EventRewardContentViewHolder(parent, useAnyColor, clickListener)
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
