/*
 * Holds the page id and name read from the web page and, when invoked with a ShareChannel, passes
 * all three to CommonBiTracker.trackH5ShareClick.
 */
package com.obnevik.kakaowebtoon.app.web

import com.obnevik.kakaowebtoon.framework.bi.ShareChannel
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker

internal class ShareBiTrackingAction(private val pageId: String, private val pageName: String) :
    (ShareChannel) -> Unit {
    override fun invoke(it: ShareChannel) {
        CommonBiTracker.trackH5ShareClick(pageId, pageName, it)
    }
}
