/*
 * Binds the large cash-add banner: a title, a remaining-time label and an animated WebP
 * background. Both the label and the background are shown only when remainDate is non-empty.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddBannerBigItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerBigViewData
import com.tencent.podoteng.R
import app.datetime.toRemainTime

class CashAddBannerBigItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<CashAddBannerBigItemViewHolderBinding, CashAddBannerBigViewData>(
        parent,
        R.layout.cash_add_banner_big_item_view_holder
    ) {
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: CashAddBannerBigViewData,
        position: Int
    ) {
        binding.data = data

        binding.mainTitleTextView.apply {
            // A non-empty title is shown as is; without one, a non-empty remainDate selects the
            // discount title string and otherwise the plain cash-add title is used.
            if (data.title.isNullOrEmpty()) {
                if (data.remainDate.isNullOrEmpty()) {
                    text = resources.getString(R.string.cash_add_title)
                } else {
                    setText(R.string.cash_add_discount_title)
                }
            } else {
                text = data.title
            }
        }

        binding.remainDateTextView.apply {
            if (data.remainDate.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // remainDate is non-empty on this branch; toRemainTime turns it into the label
                // text using the view's context.
                text = data.remainDate?.let { remainDate ->
                    remainDate.toRemainTime(context)
                }
            }
        }

        binding.backgroundVideo.apply {
            if (data.remainDate.isNullOrEmpty()){
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                // The animation is loaded on each bind that shows the background; binds that hide
                // it skip loading.
                ImageLoader
                    .getInstance()
                    .loadAnimateWebpIntoImageView(R.drawable.awebp_bg_cash_big, this)
            }
        }
    }
}
