/*
 * Adapter for barrage entries that builds a ViewerBarrageViewHolder for every view type, giving
 * each one the same optional click callback.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

import android.view.ViewGroup
import app.viewer.barrage.BarrageViewData
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder

class ViewerBarrageAdapter(private val barrageCallback: BarrageClickCallback? = null) :
    BaseAdapter<BarrageViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ViewerBarrageViewHolder(parent, barrageCallback)
    }
}
