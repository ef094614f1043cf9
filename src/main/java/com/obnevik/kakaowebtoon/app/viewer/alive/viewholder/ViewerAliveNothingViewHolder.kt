/*
 * Row holder for ViewerWebtoonViewData.EpisodeViewData2 that inflates viewer_nothing_view_holder
 * and fixes its height at construction.
 */
package com.obnevik.kakaowebtoon.app.viewer.alive.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerNothingViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R

class ViewerAliveNothingViewHolder(parent: ViewGroup, height: Int = 0) :
    BaseDataBindingViewHolder<ViewerNothingViewHolderBinding, ViewerWebtoonViewData.EpisodeViewData2>(
        parent,
        R.layout.viewer_nothing_view_holder
    ) {
    init {
        // This replaces the height from the layout, so the default of 0 collapses the row and a
        // positive value leaves a blank gap of that many pixels.
        itemView.layoutParams.height = height
    }
}
