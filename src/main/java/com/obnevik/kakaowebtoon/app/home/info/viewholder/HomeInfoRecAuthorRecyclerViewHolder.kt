/*
 * Binds a titled, horizontal list of recommended authors nested inside the outer list. Each onBind
 * sets the fixed title, creates a fresh HomeInfoRecAuthorAdapter wired to clickHolder, and stores
 * it in the adapter field. It then submits the content list to that adapter. As an
 * ExposureNestHost, the holder hands out the inner RecyclerView so exposure tracking can reach its
 * items.
 */
package com.obnevik.kakaowebtoon.app.home.info.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.HomeInfoRecAuthorRecyclerviewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.home.ContentNormalClickListener
import com.obnevik.kakaowebtoon.app.home.info.HomeInfoRecAuthorAdapter
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost
import app.home.HomeInfoRecAuthorRecyclerViewData
import app.util.AppContextHolder

class HomeInfoRecAuthorRecyclerViewHolder(
    parent: ViewGroup,
    private val clickHolder: ContentNormalClickListener?
) : BaseDataBindingViewHolder<HomeInfoRecAuthorRecyclerviewHolderBinding, HomeInfoRecAuthorRecyclerViewData>(
    parent,
    R.layout.home_info_rec_author_recyclerview_holder
), ExposureNestHost {
    /**
     * Holds the adapter created by the latest bind, so submitList below reaches the one attached
     * to the inner list.
     */
    private var adapter: HomeInfoRecAuthorAdapter? = null

    /**
     * Returns the inner list, the one whose items are tracked for exposure.
     */
    override fun getExposureNestRV(): RecyclerView? {
        return binding.recAuthorRecyclerView
    }

    /**
     * Created once per holder, with 0 start and top spacing and dimen_4 of end spacing after each
     * item.
     */
    private val noColumnsItemDecoration: CommonLinearItemDecoration =
        CommonLinearItemDecoration.getItemDecoration(
            startDivider = 0,
            endDivider = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_4),
            topDivider = 0
        )

    override fun onBind(adapter: BaseAdapter<*>, data: HomeInfoRecAuthorRecyclerViewData, position: Int) {
        binding.data = data
        binding.recAuthorText.text = data.fixedText
        binding.recAuthorRecyclerView.apply {
            this.adapter =
                HomeInfoRecAuthorAdapter(clickHolder).apply {
                    // The labelled this writes the new adapter into the holder's field; a plain
                    // this would mean the RecyclerView.
                    this@HomeInfoRecAuthorRecyclerViewHolder.adapter = this
                }
            useLinearLayoutManager(RecyclerView.HORIZONTAL)
            // Removing before adding keeps exactly one copy of the decoration on a recycled
            // holder. Without it, spacing would grow by dimen_4 each rebind.
            removeItemDecoration(noColumnsItemDecoration)
            addItemDecoration(noColumnsItemDecoration)
        }
        // contentList is submitted only after the adapter and layout manager are in place.
        this.adapter?.submitList(data.contentList)
    }
}
