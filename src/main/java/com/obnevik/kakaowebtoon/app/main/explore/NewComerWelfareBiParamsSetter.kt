/*
 * Fills a BiParams record with the explore page fields and the fixed NEW_COMER_WELFARE module id
 * and name; no item fields are set.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams

internal class NewComerWelfareBiParamsSetter(
    private val fragment: ExploreHomeFragment
) : (BiParams) -> Unit {

    override fun invoke(it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.modId = BiModule.NEW_COMER_WELFARE.id
        it.modName = BiModule.NEW_COMER_WELFARE.text
    }
}
