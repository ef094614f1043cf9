/*
 * Singleton predicate, usable as a (ViewerAdViewData) -> Boolean, that accepts only items whose
 * isViewerAd() returns true.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ViewerAdViewData

internal object ViewerAdFilter: (ViewerAdViewData) -> Boolean {
    override fun invoke(it: ViewerAdViewData): Boolean {
        return it.isViewerAd()
    }
}
