/*
 * Binds a ranking card in the explore list: a blurred background image, title texts, slide
 * container sizing and, when ranks are present, a nested non-scrolling list of ranking rows backed
 * by a fresh RankRvAdapter. Taps on the rank entry are filtered by ClickGuard and forwarded to an
 * optional RankListener with the outer list position.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.ItemRankCardABinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.app.main.explore.adapter.RankRvAdapter
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreRank
import com.tencent.podoteng.R
import app.main.listener2.RankListener
import provider.DataProvider
import app.ranking2.RankingItem.RankingDataItem
import app.util.AppContextHolder
import app.util.ClickGuard

class RankCardAViewHolder(private val spanCount: Int,
                          parent: ViewGroup,
                          private val parentPosition: Int,
                          private val clickViewHolder: RankListener? = null): BaseDataBindingViewHolder<ItemRankCardABinding, ExploreRank>(parent, R.layout.item_rank_card_a),
    DataProvider {

    /**
     * Built once per holder from the dimen_2 spacing, so initRank can remove and re-add this same
     * instance.
     */
    private val itemDecoration = CommonLinearItemDecoration.getItemDecoration(
        0,
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
        0,
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2)
    )

    /**
     * Creates a new adapter on every call. Nested scrolling is off and the layout manager refuses
     * vertical scrolling, so the rows lay out in place and the outer list does all the scrolling.
     */
    private fun initRank(ranks : List<RankingDataItem>, title : String) {
        val recyclerView = binding.rvItemRank
        val adapter = RankRvAdapter(parentPosition,title,clickViewHolder)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(object : LinearLayoutManager(recyclerView.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        adapter.submitList(ranks)
        // Removing before adding keeps exactly one copy of the decoration when a recycled holder
        // is bound again; adding alone would stack spacing on each bind.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreRank, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.tvItemRankBg.text = data.bgTitle
        binding.tvItemRankTitle.text = data.title

        binding.slideItemExploreRank.spanCount = spanCount
        binding.slideItemExploreRank.dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
        binding.slideItemExploreRank.parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL

        val imgBgView = binding.imgItemRankBg
        val context = imgBgView.context
        ImageLoader.instance.loadImageIntoImageView(
            data.bgImageUrl, imgBgView, ImageLoader.ImageFormat.WEBP, transformation = BlurTransformation(context, 168, 1)
        )

        val ranks = data.ranks

        // With null ranks, initRank is skipped and the inner list is left as it is.
        if(ranks != null) initRank(ranks!!,data.title)

        // Reports the outer position and the whole ExploreRank once ClickGuard lets the tap
        // through.
        binding.tvItemRankRank.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickViewHolder?.goRank(parentPosition, data)
            }
        }
    }


}
