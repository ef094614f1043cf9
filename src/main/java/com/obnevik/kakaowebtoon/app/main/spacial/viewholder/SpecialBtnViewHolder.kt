/*
 * Declares a view holder that inflates item_special_btn for special-page items and adds nothing to
 * the base class's binding behaviour.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemSpecialBtnBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.tencent.podoteng.R

class SpecialBtnViewHolder(parent : ViewGroup) : BaseDataBindingViewHolder<ItemSpecialBtnBinding, SpecialViewData>(parent, R.layout.item_special_btn) {

}
