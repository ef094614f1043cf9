/*
 * Inflates item_gift_divider for a GiftDividerViewData row and adds no binding logic of its own
 * beyond what its base holder does.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemGiftEventMoreBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R

class GiftDividerViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<ItemGiftEventMoreBinding, GiftViewData.GiftDividerViewData>(
        parent, R.layout.item_gift_divider
    )
