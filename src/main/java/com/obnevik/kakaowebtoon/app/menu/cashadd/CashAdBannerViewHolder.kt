/*
 * Recycler view holder for an advertisement banner that binds CashAdBannerData into the layout,
 * loads its WebP thumbnail and forwards taps to CashAddClickHolder. The bound item is also exposed
 * through DataProvider.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddAdvertisementBannerViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.tencent.podoteng.R
import app.extensions.loadImageWebp
import provider.DataProvider
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CashAdBannerViewHolder(
    parent: ViewGroup,
    private val clickHolder: CashAddClickHolder
) :
    BaseDataBindingViewHolder<CashAddAdvertisementBannerViewHolderBinding, CashAdBannerData>(
        parent,
        R.layout.cash_add_advertisement_banner_view_holder
    ), DataProvider {

    /**
     * Returns the item last set in onBind, or null before the first bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: CashAdBannerData,
        position: Int
    ) {
        binding.data = data

        binding.adImage.loadImageWebp(data.thumbnailImage)
        binding.adImage.setOnClickListener {
            // The tap reaches clickHolder only when ClickGuard.checkDoubleClick2 returns false;
            // the tracking call runs in either case.
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onAdBannerClick(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
