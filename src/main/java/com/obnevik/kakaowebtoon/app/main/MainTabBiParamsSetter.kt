/*
 * Fills a BiParams with one main tab's identity: the tab's code, title and url become pageId,
 * pageName and adUrl.
 */
package com.obnevik.kakaowebtoon.app.main

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData

internal class MainTabBiParamsSetter(private val tabContent: MainViewData.MainTabContentViewData) : (BiParams) -> Unit {

    override fun invoke(params: BiParams) {

        params.pageId = tabContent.mainTab.code

        params.pageName = tabContent.mainTab.title

        params.adUrl = tabContent.mainTab.url
    }
}
