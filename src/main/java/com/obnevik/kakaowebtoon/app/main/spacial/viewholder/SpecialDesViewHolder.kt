/*
 * Shows a title and a list of description lines, rebuilding one popup text view for each non-blank
 * line on every bind.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemSpecialDesBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.popup.createPopupTextView
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialDesViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.tencent.podoteng.R

class SpecialDesViewHolder(parent : ViewGroup) : BaseDataBindingViewHolder<ItemSpecialDesBinding, SpecialViewData>(parent, R.layout.item_special_des) {


    override fun onBind(adapter: BaseAdapter<*>, data: SpecialViewData, position: Int) {
        super.onBind(adapter, data, position)
        val realData = data as? SpecialDesViewData ?: return
        binding.tvItemSpecialDesTitle.text = realData.title
        binding.noticeExpandableLayout.apply {
            // Old rows are removed first because the holder is reused; a null list leaves the
            // layout empty.
            removeAllViews()

            // The index counts blank entries too, so only a non-blank first entry gets the
            // first-line flag: for ["", "a"], "a" is added with index 1 and false.
            realData.desList?.forEachIndexed { index, text ->
                if (!text.isBlank()) {
                    addView(createPopupTextView(text, index == 0))
                }
            }
        }
    }


}
