/*
 * Binds a topic row that holds a horizontal list of comics. On each bind it builds a fresh
 * TopicComicAdapter around the shared click handler, attaches it with a horizontal layout manager,
 * and submits the row's comics to it. The one item decoration is built once per holder and reused
 * on every bind.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.TopicComicItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicClickHandler
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicComicAdapter
import com.tencent.podoteng.R
import app.di.navigation.TopicData
import app.util.AppContextHolder

class TopicComicViewHolder(parent: ViewGroup, val clickHolder: TopicClickHandler) :
    BaseDataBindingViewHolder<TopicComicItemViewHolderBinding, TopicData.TopicComicData>(
        parent, R.layout.topic_comic_item_view_holder
    ) {

    private var adapter: TopicComicAdapter? = null

    /**
     * Built from dimension resources through the application context, so it needs no view and can
     * be created before any bind.
     */
    private val itemDecoration = CommonLinearItemDecoration.getItemDecoration(
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
        0,
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
        0,
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8),
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8)
    )

    override fun onBind(adapter: BaseAdapter<*>, data: TopicData.TopicComicData, position: Int) {
        binding.data = data
        binding.rvTopicComic.apply {
            // A new adapter and layout manager on every bind means a recycled row does not keep
            // its previous horizontal scroll position.
            this@TopicComicViewHolder.adapter = TopicComicAdapter(this@TopicComicViewHolder.clickHolder)
            setAdapter(this@TopicComicViewHolder.adapter)
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // Removing before adding keeps a recycled holder from stacking the same decoration
            // again on each bind.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
        // Submitted only after the new adapter is attached, so the list goes to the adapter that
        // is actually displayed.
        this.adapter?.submitList(data.comics)
    }
}
