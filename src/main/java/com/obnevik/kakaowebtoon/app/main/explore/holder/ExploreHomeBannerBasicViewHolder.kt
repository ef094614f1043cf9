/*
 * Binds a single explore banner card from the first attribute of the row data: background and
 * title colors, two title texts, and one thumbnail shown in both the foreground and background
 * image views. The data is also stored on the binding so provideData can return it. A tap on the
 * root layout goes to the optional BannerListener unless ClickGuard reports a double click.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemExploreBannerBasicBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import app.extensions.loadImage
import app.main.listener2.BannerListener
import provider.DataProvider
import app.util.ClickGuard
import app.util.ColorUtils2
import app.util.color

class ExploreHomeBannerBasicViewHolder(
    val parent: ViewGroup,
    private val clickListener: BannerListener? = null
) : BaseDataBindingViewHolder<ItemExploreBannerBasicBinding, ExploreItem.ExploreRootViewData>(
    parent,
    R.layout.item_explore_banner_basic
), DataProvider {

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        // Only the first attribute is used. When attributes is null or empty, none of the views
        // below are touched and no click listener is set.
        data.attributes?.firstOrNull()?.let {
            binding.adRootLayout.setBackgroundColor(
                ColorUtils2.stringColorToInt(
                    it.backgroundColor,
                    R.color.card.color(binding.adRootLayout.context)
                )
            )
            // One color is computed once, with the highlight color as the second argument, and
            // applied to both titles.
            val titleColor = ColorUtils2.stringColorToInt(
                it.textColor,
                R.color.highlight.color(parent.context)
            )
            binding.adTitleLeft.let { textView ->
                textView.text = it.title
                textView.setTextColor(titleColor)
            }
            binding.adTitleRight.let { textView ->
                textView.text = it.title1
                textView.setTextColor(titleColor)
            }
            binding.adImage.let { binding ->
                binding.loadImage(it.thumbnailImage)
            }
            binding.adBgImage.let { binding ->
                binding.loadImage(it.thumbnailImage)
            }

            binding.adRootLayout.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Reports the position captured at bind time with a fixed item index of 0.
                    clickListener?.onBannerClick(position, data, 0)
                }
            }
        }
    }

    /**
     * Returns the data stored on the binding during onBind.
     */
    override fun provideData(): Any? = binding.data


}
