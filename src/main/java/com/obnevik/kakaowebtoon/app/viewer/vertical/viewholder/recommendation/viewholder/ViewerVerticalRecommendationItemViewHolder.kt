/*
 * Binds one recommendation content to its data-binding layout and sends taps on the recommendation
 * layout to the shared listener. onBind stores the item in the binding and installs a click
 * listener that captures that item. A click passes the item and the holder's current layout
 * position to the listener, then records the click with the analytics helper. provideData returns
 * the bound item from the binding.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.recommendation.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalRecommendationImageItemViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingNoViewDataViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.RecommendClickListener
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import provider.DataProvider

class ViewerVerticalRecommendationItemViewHolder(val parent: ViewGroup, private val clickHolder: RecommendClickListener):
    BaseDataBindingNoViewDataViewHolder<ViewerVerticalRecommendationImageItemViewBinding,ViewerWebtoonViewData.MostSimilarRecommendation.Content>(parent,R.layout.viewer_vertical_recommendation_image_item_view), DataProvider {

    override fun onBind(data: ViewerWebtoonViewData.MostSimilarRecommendation.Content, position: Int) {
        binding.data = data
        // The listener is replaced on every bind, so a recycled holder reports the item it was
        // last bound to.
        binding.recommendLayout.setOnClickListener {
            onRecommendClicked(data,it)
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }



    @SensorsDataInstrumented
    private fun onRecommendClicked(data: ViewerWebtoonViewData.MostSimilarRecommendation.Content, view:View) {
        // The position is read at click time, not taken from onBind, so it reflects where the row
        // sits in the layout when tapped.
        clickHolder.recommendClick(data,layoutPosition)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
