/*
 * Binds a titled section header in the search recommendations: the title and description texts
 * come from the item, and only the description reacts to clicks. A click passes the item's landing
 * URL and type to the SearchClickListener's onSchemeClick, skipped when the double-click check
 * trips, and is then reported to analytics. provideData exposes the same item stored in the
 * binding.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemTitleViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import provider.DataProvider

/**
 * 搜索推荐标题分类
 */
class SearchTitleViewHolder(val parent: ViewGroup, val  clickHolder: SearchClickListener)
    : BaseDataBindingViewHolder<SearchItemTitleViewBinding, SearchTitleViewData>(parent, R.layout.search_item_title_view, false) ,DataProvider{

    override fun onBind(adapter: BaseAdapter<*>, data: SearchTitleViewData, position: Int) {
        // The binding variable is what provideData returns later, so it must be set even though
        // the texts are assigned directly below.
        binding.data = data
        binding.title.text = data.title
        binding.desc.text = data.desc
        binding.desc.setOnClickListener(TitleClickHandler(true, this, data))
    }

    class TitleClickHandler(private val guard:Boolean, private val holder: SearchTitleViewHolder,private val data: SearchTitleViewData):View.OnClickListener{
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            if(guard){
                holder.clickHolder.run { if(!ClickGuard.checkDoubleClick2()) onSchemeClick(data.landingUrl,data.type) }
            }else{
                holder.clickHolder.onSchemeClick(data.landingUrl,data.type)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun provideData(): Any? = binding.data
}
