/*
 * Shows the top banner image, taken from the first attribute of the row.
 */
package com.obnevik.kakaowebtoon.app.main.free.holder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.ItemFreePlusTopBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R

import app.extensions.loadImage

class MainFreePlusTopViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<ItemFreePlusTopBinding, ExploreItem.ExploreRootViewData>(parent, R.layout.item_free_plus_top) {

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)
        // With null or empty attributes, adItem is null, so loadImage receives null instead of a
        // URL.
        val adItem = data.attributes?.firstOrNull()
        binding.imgItemFreePlusTop.loadImage(adItem?.thumbnailImage)
    }
}
