/*
 * Declares a view holder that only inflates item_slide_card_a_place and adds no binding or click
 * logic of its own, relying entirely on the base class.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemSlideCardAPlaceBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R

class SlideCardAPlaceViewHolder(
    parent: ViewGroup
) : BaseDataBindingViewHolder<ItemSlideCardAPlaceBinding, ExploreItem>(
    parent,
    R.layout.item_slide_card_a_place
)
