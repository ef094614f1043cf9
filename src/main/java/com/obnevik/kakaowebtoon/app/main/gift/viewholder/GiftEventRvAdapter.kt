/*
 * Adapter for the nested event grid: it ignores the view type and creates a GiftEventViewHolderV2
 * for every item, all sharing the one optional click listener passed in.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData

class GiftEventRvAdapter(private val clickHolder: GiftRvAdapter.EventClickListener? = null) :
    BaseAdapter<GiftViewData.GiftEventViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return GiftEventViewHolderV2(parent, clickHolder)
    }
}
