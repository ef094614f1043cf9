/*
 * Shows a single free-content banner image in the search results. A click passes its landing URL
 * to the shared click listener, tagged as the FREE title type. The double-click guard filters
 * clicks, and every click is reported to analytics.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemResultFreeViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.search.SearchResultFreeViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

class SearchResultFreeViewHolder(val parent: ViewGroup, val clickHolder: SearchClickListener) :
    BaseDataBindingViewHolder<SearchItemResultFreeViewBinding, SearchResultFreeViewData>(
        parent,
        R.layout.search_item_result_free_view
    ) {
    override fun onBind(adapter: BaseAdapter<*>, data: SearchResultFreeViewData, position: Int) {
        // The superclass bind runs first. After that, only the image and the click handling are
        // set here.
        super.onBind(adapter, data, position)
        ViewUtils.loadImage(binding.backgroundImageView, data.backgroundImage)
        // The listener is set on rootLayout rather than on the root view. Clicks that the guard
        // rejects skip the scheme call but are still tracked.
        binding.rootLayout.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onSchemeClick(data.landingUrl,SearchTitleType.FREE)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
