/*
 * Singleton predicate, usable as a (ViewerAdViewData) -> Boolean, that accepts only items whose
 * isViewerBottomAd() returns true.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ViewerAdViewData

internal object ViewerBottomAdFilter: (ViewerAdViewData) -> Boolean {
    override fun invoke(it: ViewerAdViewData): Boolean {
        return it.isViewerBottomAd()
    }
}
