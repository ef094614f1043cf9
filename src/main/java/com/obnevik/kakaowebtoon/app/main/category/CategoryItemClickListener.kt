package com.obnevik.kakaowebtoon.app.main.category

import app.category.MainCategoryContentViewData
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import feed.listener.ItemClickListener

/**
 * A tap on a content card of the category list: reported like its exposure, then the card opens
 * the content home through the transition.
 */
class CategoryItemClickListener(private val fragment: CategoryFragment) : ItemClickListener {
    override fun onItemClick(data: RepositoryItem, position: Int) {
        if (data !is MainCategoryContentViewData) return
        MainBiTracker.trackMainCategoryContent(
            EventType.TYPE_CLICK, fragment.trackPageId, fragment.trackPageName, fragment.getSortType(),
            data.contentId, data.contentTitle, position
        )
        fragment.navigateToHome(position, data)
    }
}
