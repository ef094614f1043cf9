/*
 * Fills a BiParams with the app-download page and back-button ids and names, for use as a setter
 * lambda when building a tracking event.
 */
package com.obnevik.kakaowebtoon.app.web

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageType

/**
 * 返回
 */
internal object BackButtonBiSetter : (BiParams) -> Unit {
    override fun invoke(it: BiParams) {
        it.pageId = PageType.APP_DOWNLOAD.id
        it.pageName = PageType.APP_DOWNLOAD.text
        it.buttonId = ButtonType.BACK.id
        it.buttonName = ButtonType.BACK.text
    }

}
