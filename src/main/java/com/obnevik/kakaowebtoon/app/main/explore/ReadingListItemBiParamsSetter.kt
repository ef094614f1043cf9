/*
 * Fills a BiParams record for a reading list item in an explore card, setting the same fields from
 * the same sources as ReadingListBannerBiParamsSetter.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import app.di.auth.BooklistContentViewData
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

internal class ReadingListItemBiParamsSetter(
    private val fragment: ExploreHomeFragment,
    private val card: ExploreItem.ExploreRootViewData,
    private val index: Int,
    private val item: BooklistContentViewData
) : (BiParams) -> Unit {
    override fun invoke(model: BiParams) {
        model.pageId = fragment.trackPageId
        model.pageName = fragment.trackPageName
        model.modId = card.cardGroupCode
        model.modName = card.title
        // modSeq is the card position passed in, turned into text, so index 0 gives "0".
        model.modSeq = index.toString()
        model.adminSeq = card.cardOrder
        model.itemId = item.id
        model.itemName = item.title
        model.itemType = ItemType.TYPE_READING_LIST.value
        model.itemSeq = item.currentIndex.toString()
    }
}
