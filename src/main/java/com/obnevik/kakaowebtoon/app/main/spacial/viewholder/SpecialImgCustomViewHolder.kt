/*
 * Shows a custom image banner with an optional rounded action button whose fill colour, text
 * colour and label come from the item. onBind loads the image and hands off to bindButton. Button
 * clicks are reported to the LanbeTorListener with the holder's current position.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemSpecialImgCustomBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialImgCustomViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import lanbetor.LanbeTorListener
import com.tencent.podoteng.R
import provider.DataProvider

class SpecialImgCustomViewHolder(
    parent: ViewGroup,
    private val clickHolder: LanbeTorListener? = null
) :
    BaseDataBindingViewHolder<ItemSpecialImgCustomBinding, SpecialViewData>(
        parent,
        R.layout.item_special_img_custom
    ), DataProvider {


    /**
     * Visibility follows showActionButton(), but the styling and click listener are applied
     * whether or not the button is shown.
     */
    private fun bindButton(data: SpecialImgCustomViewData) {
        ViewUtils.setVisibility(binding.btnItemSpecialCustom, data.showActionButton())

        val radius = DensityUtils.dpToPxFloat(25f)

        val colorInt = data.btnColor

        // A new GradientDrawable is built on every bind, filled with btnColor, with every corner
        // rounded by 25dp.
        val bgDrawable = GradientDrawable().apply {

            setColor(colorInt)
            cornerRadius = radius
        }


        binding.btnItemSpecialCustom.background = bgDrawable

        binding.btnItemSpecialCustom.setTextColor(data.textColor)

        binding.btnItemSpecialCustom.text = data.btnText

        binding.btnItemSpecialCustom.setOnClickListener {
            // 防止快速重复点击
            if (!ClickGuard.checkDoubleClick2()) {
                // Clicks that ClickGuard flags as too quick are dropped, and the position is read
                // at click time rather than bind time.
                clickHolder?.onLanbeTorClick(bindingAdapterPosition,data)
            }
        }

    }

    override fun provideData(): Any? {

        return binding.data;
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SpecialViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Set before the cast, so provideData returns the item even when it is not a custom-image
        // item.
        binding.data = data
        val realData = data as? SpecialImgCustomViewData ?: return
        ImageLoader.getInstance().loadImageIntoImageView(
            realData.imageUrl,
            binding.imgItemSpecialCustom,
            ImageFormat.NONE
        )
        bindButton(realData)

    }


}
