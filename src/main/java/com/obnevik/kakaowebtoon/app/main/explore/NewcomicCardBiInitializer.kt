/*
 * Fills BI tracking parameters for the see-more button of the new comic card module. As a
 * (BiParams) -> Unit, it copies the page id and name from the explore home fragment, sets fixed
 * module and button ids and names, and adds the bound item's recLaw.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

internal class NewcomicCardBiInitializer(private val fragment: ExploreHomeFragment,
                                         private val exploreItem: ExploreItem.ExploreRootViewData): (BiParams) -> Unit {

    override fun invoke(params: BiParams) {
        with(params) {
            pageId = fragment.trackPageId
            pageName = fragment.trackPageName
            modId = BiModule.NEWCOMIC_CARDA_ALL.id
            modName = BiModule.NEWCOMIC_CARDA_ALL.text
            buttonId = ButtonType.SEE_MORE.id
            buttonName = ButtonType.SEE_MORE.text
            // recLaw comes from the item bound at construction, so each instance reports its own
            // item.
            recLaw = exploreItem.recLaw
        }
    }

}
