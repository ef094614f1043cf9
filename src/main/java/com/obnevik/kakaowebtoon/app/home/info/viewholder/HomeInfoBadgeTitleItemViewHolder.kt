/*
 * Binds a title row and rebuilds its badge strip on each bind. The data goes to the layout
 * binding. badgeLayout is then emptied and refilled with one image view per URL in badgeUrlList,
 * each loaded as WEBP by ImageLoader.
 */
package com.obnevik.kakaowebtoon.app.home.info.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.flexbox.FlexboxLayout
import com.jalvania.kakaowebtoon.databinding.HomeInfoBadgeTitleItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.home.HomeInfoBadgeTitleViewData
import app.util.DensityUtils

class HomeInfoBadgeTitleItemViewHolder(val parent: ViewGroup) :
    BaseDataBindingViewHolder<HomeInfoBadgeTitleItemViewHolderBinding, HomeInfoBadgeTitleViewData>(
        parent,
        R.layout.home_info_badge_title_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: HomeInfoBadgeTitleViewData, position: Int) {
        binding.data = data

        // The badges are always cleared first. Only a non-empty list rebuilds them; with null
        // or empty, the layout stays empty.
        binding.badgeLayout.removeAllViews()
        data.badgeUrlList?.takeIf { it.isNotEmpty() }?.let { badgeUrlList ->
            with(binding) {
                // Badges are added in list order, so the flexbox wraps them in that order.
                data.badgeUrlList?.forEach { badgeUrl ->
                    val LOGIN_VIEW_SIZE = 18f
                    val badgeItem = AppCompatImageView(parent.context)
                    val lp = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(LOGIN_VIEW_SIZE)
                    ).apply {
                        // The 4 dp end and top margins keep badges apart both side by side and
                        // across wrapped rows.
                        marginEnd = DensityUtils.dpToPx(4f)
                        topMargin = DensityUtils.dpToPx(4f)
                    }
                    badgeItem.adjustViewBounds = true
                    badgeItem.layoutParams = lp

                    ImageLoader.getInstance().loadImageIntoImageView(
                        badgeUrl,
                        badgeItem,
                        ImageLoader.ImageFormat.WEBP
                    )
                    // Adds into the layout cleared above, so a recycled holder does not keep
                    // badges from an earlier item.
                    badgeLayout.addView(badgeItem)
                }
            }
        }
    }
}
