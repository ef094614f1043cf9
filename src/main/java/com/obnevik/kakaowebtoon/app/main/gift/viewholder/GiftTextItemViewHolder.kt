/*
 * Binds one gift text line, giving it a top margin that depends on its section type and on the
 * grid's span count, and applying the Gothic font on every bind.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup
import app.util.ColorUtils2
import app.util.DensityUtils
import com.jalvania.kakaowebtoon.databinding.MainGiftTextItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTextViewData
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.tencent.podoteng.R

class GiftTextItemViewHolder(parent: ViewGroup, private val spanCount: Int) : BaseDataBindingViewHolder<MainGiftTextItemViewHolderBinding, MainGiftTextViewData>(parent, R.layout.main_gift_text_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: MainGiftTextViewData, position: Int) {
        binding.data = data
        binding.giftText.run {
            // HEADER gets 4dp; CENTER gets 9dp when spanCount is above 3 and 27dp otherwise, so
            // spanCount 4 gives 9dp and 3 gives 27dp; other types skip the margin call.
            when (data.textType) {
                MainGiftSectionType.HEADER -> {
                    ColorUtils2.margin(this, 0, DensityUtils.dpToPx(4), 0, 0)
                }
                MainGiftSectionType.CENTER -> {
                    if (spanCount > 3) {
                        ColorUtils2.margin(this, 0, DensityUtils.dpToPx(9), 0, 0)
                    } else {
                        ColorUtils2.margin(this, 0, DensityUtils.dpToPx(27), 0, 0)
                    }
                }
                else ->{}
            }
            // The font is set whatever the section type.
            typeface = FontLoader.getTypeface(context, R.font.font_gothic)
        }
    }


}
