/*
 * Fills a BiParams with only the app-download page and scoring-popup module, leaving the button
 * fields as they are.
 */
package com.obnevik.kakaowebtoon.app.web

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.PageType

/**
 * 采点-评分弹窗
 */
internal object ScoringPopupBiSetter : (BiParams) -> Unit {
    override fun invoke(it: BiParams) {
        it.pageId = PageType.APP_DOWNLOAD.id
        it.pageName = PageType.APP_DOWNLOAD.text
        it.modId = BiModule.SCORING_POPUP.id
        it.modName = BiModule.SCORING_POPUP.text
    }
}
