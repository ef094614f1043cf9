/*
 * Fills a BiParams tracking record for an activity item in an explore card, taking page fields
 * from the fragment, module fields from the card and the passed index, and item fields from the
 * gift event.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData

internal class ActivityItemBiParamsSetter(
    private val fragment: ExploreHomeFragment,
    private val card: ExploreItem.ExploreRootViewData,
    private val index: Int,
    private val item: GiftViewData.GiftEventViewData
) : (BiParams) -> Unit {
    override fun invoke(model: BiParams) {
        model.pageId = fragment.trackPageId
        model.pageName = fragment.trackPageName
        model.modId = card.cardGroupCode
        model.modName = card.title
        model.modSeq = index.toString()
        model.adminSeq = card.cardOrder
        model.itemId = item.questCampaignId
        // Uses title as the item name, where the banner variant uses eventTitle.
        model.itemName = item.title
        model.itemType = ItemType.TYPE_ACTIVITY.value
        model.itemSeq = item.index.toString()
    }
}
