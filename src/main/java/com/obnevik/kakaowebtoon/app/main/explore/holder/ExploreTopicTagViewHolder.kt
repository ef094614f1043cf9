/*
 * Shows one full-width topic-tag row whose tags sit in a nested list with two horizontal rows.
 * Each bind builds a fresh adapter and layout manager and submits the row's tags. The nested list
 * is exposed for exposure tracking, and the bound data is exposed as provided data.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jalvania.kakaowebtoon.databinding.ItemExploreTpoicTagBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R

import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost

import app.main.listener2.TagClickListener

class ExploreTopicTagViewHolder(
    parent: ViewGroup,
    val clickViewHolder: TagClickListener? = null
) : BaseDataBindingViewHolder<ItemExploreTpoicTagBinding, ExploreItem.TopicTagData>(parent, R.layout.item_explore_tpoic_tag), ExposureNestHost,
    DataProvider {

    init {
        val lp = itemView.layoutParams
        // The row spans every column only when its layout params are staggered-grid params. With
        // any other params, or with none, the params are left unchanged.
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.TopicTagData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.rvTags.let {
            // A new adapter is created on every bind, so nothing from the previous row's adapter
            // carries over. The click listener may be null.
            val rvAdapter = ExploreTopicTagRvAdapter(clickViewHolder)
            it.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            it.adapter = rvAdapter
            rvAdapter.submitList(data.tags)
        }
    }

    /**
     * Exposure tracking looks into this nested tag list.
     */
    override fun getExposureNestRV() = binding.rvTags

    override fun provideData(): Any? = binding.data
}
