/*
 * Fills a BiParams for a scoring-popup button click with the app-download page, the scoring-popup
 * module, and the button id and name from the ButtonType given at construction.
 */
package com.obnevik.kakaowebtoon.app.web

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.PageType

internal class PopupActionBiSetter(private val buttonType: ButtonType) : (BiParams) -> Unit {
    override fun invoke(it: BiParams) {
        it.pageId = PageType.APP_DOWNLOAD.id
        it.pageName = PageType.APP_DOWNLOAD.text
        it.modId = BiModule.SCORING_POPUP.id
        it.modName = BiModule.SCORING_POPUP.text
        // Unlike ScoringPopupBiSetter, this also sets the button fields.
        it.buttonId = buttonType.id
        it.buttonName = buttonType.text
    }
}
