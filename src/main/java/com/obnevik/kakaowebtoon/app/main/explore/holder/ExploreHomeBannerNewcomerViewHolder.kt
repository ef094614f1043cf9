/*
 * Binds the newcomer gift banner. It shows the total cash from the banner's newcomer data in a
 * formatted string and forwards a tap on the whole item to the optional NewcomerBannerListener,
 * unless ClickGuard reports a double click.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemExploreBannerNewComerBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import app.main.listener2.NewcomerBannerListener
import provider.DataProvider
import app.util.ClickGuard

class ExploreHomeBannerNewcomerViewHolder(
    parent: ViewGroup,
    private val clickListener: NewcomerBannerListener? = null
) : BaseDataBindingViewHolder<ItemExploreBannerNewComerBinding, ExploreItem.BannerData>(
    parent,
    R.layout.item_explore_banner_new_comer
), DataProvider {

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.BannerData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data

        binding.tvCash.apply {
            // When newData is null, the string is formatted with 0.
            text = context.getString(
                R.string.gift_new_comer_cash,
                data.newData?.totalCash ?: 0
            )
        }
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // newData is passed as is, so the listener can receive null.
                clickListener?.onBannerNewcomerClick(data.newData)
            }
        }
    }

        /**
         * Returns the data stored on the binding during onBind.
         */
        override fun provideData(): Any? = binding.data
    }
