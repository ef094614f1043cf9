/*
 * Fills BI tracking parameters for the see-all button of the recent read module. As a (BiParams)
 * -> Unit, it takes the page id and name from the explore home fragment, sets fixed module and
 * button identifiers, and copies the bound item's recLaw.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

internal class RecentReadBiInitializer(private val fragment: ExploreHomeFragment,
                                       private val exploreItem: ExploreItem.ExploreRootViewData): (BiParams) -> Unit {

    override fun invoke(params: BiParams) {
        with(params) {
            pageId = fragment.trackPageId
            pageName = fragment.trackPageName
            modId = BiModule.RECENT_READ.id
            modName = BiModule.RECENT_READ.text
            buttonId = ButtonType.SEE_ALL.id
            buttonName = ButtonType.SEE_ALL.text
            recLaw = exploreItem.recLaw
        }
    }

}
