/*
 * Binds one hot-search comic entry to its views: the background image, a one-based rank, the title
 * and a formatted view count. It also exposes the bound item through provideData and the
 * background image through providerTargetView. A click on the row goes through the double-click
 * guard to the shared click listener, and every click is reported to analytics.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemHotViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.config.NumberFormatter
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper.TargetViewProvider
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import provider.DataProvider

class SearchHotViewHolder(val parent: ViewGroup, val clickHolder: SearchClickListener) :
    BaseDataBindingViewHolder<SearchItemHotViewBinding, SearchHotViewData>(
        parent,
        R.layout.search_item_hot_view
    ), DataProvider, TargetViewProvider {
    /**
     * Returns the item stored by the most recent onBind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The position is ignored, so the same background view is returned for any position.
     */
    override fun providerTargetView(position: Int): View {
        return binding.backgroundImageView
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SearchHotViewData, position: Int) {
        // The item is stored first so that provideData reflects the row currently shown.
        binding.data = data

        ViewUtils.loadImage(binding.backgroundImageView, data.imageUrl)
        // The index is zero-based, so index 0 is displayed as "NO.1".
        binding.rankText.text = "NO.${data.index + 1}"
        binding.title.text = data.title
        binding.desc.text = "${NumberFormatter.getTextNum(data.viewCount)}次追漫"

        // The listener is replaced on every bind and captures this bind's data and position. When
        // the guard returns true, the item click is skipped, but the tracking call still runs.
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onComicsItemClick(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
