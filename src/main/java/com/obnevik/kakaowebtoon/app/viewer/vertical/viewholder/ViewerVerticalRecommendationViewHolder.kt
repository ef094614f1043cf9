/*
 * Binds a most-similar recommendation block: a title plus a horizontal list of its contents, where
 * taps on items go to the given RecommendClickListener. The holder is also a data provider that
 * returns the bound model. As an exposure nest host it exposes the inner list, so exposure
 * tracking can reach the nested items as well as the row itself.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalRecommendationViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.recommendation.ViewerVerticalRecommendationAdapter
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.MostSimilarRecommendation
import com.tencent.podoteng.R
import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost
import app.util.AppContextHolder

class ViewerVerticalRecommendationViewHolder(
    val parent: ViewGroup,
    private val clickHolder: RecommendClickListener
) : BaseDataBindingViewHolder<ViewerVerticalRecommendationViewHolderBinding, MostSimilarRecommendation>(
    parent,
    R.layout.viewer_vertical_recommendation_view_holder
), DataProvider, ExposureNestHost {

    /**
     * Built once per holder and reused on every bind: dimen_2 spacing at the start and end of each
     * item, dimen_8 before the first and after the last item, and no vertical spacing.
     */
    private val itemDecoration = CommonLinearItemDecoration.getItemDecoration(
        startDivider = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
        topDivider = 0,
        endDivider = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
        bottomDivider = 0,
        firstItemStartDivider = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8),
        lastItemEndDivider = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8)
    )

    override fun getExposureNestRV(): RecyclerView? = binding.viewerVerticalRecommendationRecyclerView

    /**
     * Returns the model last set in onBind, or null before the first bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(mAdapter: BaseAdapter<*>, data: MostSimilarRecommendation, position: Int) {
        binding.data = data

        binding.recommendationTitleTextView.text = data.title

        binding.viewerVerticalRecommendationRecyclerView.run {
            useLinearLayoutManager(orientation = RecyclerView.HORIZONTAL)
            // A new adapter is created on every bind; null contents become an empty list, so the
            // row shows no items.
            adapter = ViewerVerticalRecommendationAdapter(
                data.contents ?: emptyList(),
                clickHolder
            )

            // Removing before adding keeps a rebound holder from stacking the same decoration
            // twice, which would double the spacing.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
    }


}
