/*
 * Sets the page id and name of the page-view tracking params from NOTIFICATION_NOTICE; the
 * receiver argument is never read.
 */
package com.obnevik.kakaowebtoon.app.news.notice

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.PageType

object PageViewBuilder : Function2<BiParams, BiParams, Unit> {
    override fun invoke(receiver: BiParams, params: BiParams) {
        params.run {
            PageType.NOTIFICATION_NOTICE.also {
                pageId = it.id
                pageName = it.text
            }
        }
    }
}
