/*
 * Binds a placeholder row through the data-binding base holder and, only when a color was given to
 * the constructor, paints the root view with that color after the base binding runs.
 */
package com.obnevik.kakaowebtoon.app.common

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemCommonContentNormalPlaceBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R

class CommonContentNormalPlaceViewHolder(parent: ViewGroup, backgroundColor: Int? = null) : BaseDataBindingViewHolder<ItemCommonContentNormalPlaceBinding, RepositoryItem>(parent, R.layout.item_common_content_normal_place) {
    private val backgroundColor = backgroundColor
    override fun onBind(adapter: BaseAdapter<*>, data: RepositoryItem, position: Int) {
        super.onBind(adapter, data, position)
        // A null color leaves the layout's own background as it is, and the same color is applied
        // on every bind of this holder.
        if (backgroundColor != null) {
            binding.rootCommon.setBackgroundColor(backgroundColor)
        }
    }

}
