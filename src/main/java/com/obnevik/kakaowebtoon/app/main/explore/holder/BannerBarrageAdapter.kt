/*
 * Supplies BannerBarrageViewHolder rows for every view type and runs the base adapter in loop
 * mode.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import app.viewer.barrage.BarrageViewData
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder

class BannerBarrageAdapter: BaseAdapter<BarrageViewData>() {

    init {
        // Set in init, so loop mode is on before any data is bound.
        isLoopType = true
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BannerBarrageViewHolder(parent)
    }
}
