/*
 * Fills a BiParams with the fragment's page and webtoon identity. It also sets fixed values: the
 * real-time-notification module, the comics item type and the wait-for-free speed-up discount
 * notification type.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams

internal class NotificationBiParamsInitializer(
    val fragment: HomeWebtoonFragment,
    val index: Int
) : (BiParams) -> Unit {

    override fun invoke(params: BiParams) {
        params.apply {
            pageId = fragment.trackPageId
            pageName = fragment.trackPageName
            modId = BiModule.REAL_TIME_NOTIFICATION.id
            modName = BiModule.REAL_TIME_NOTIFICATION.text
            itemId = fragment.webtoonId
            itemName = fragment.infoText
            itemType = "comics"
            // The index is sent as a string; for example, 2 becomes "2".
            doAmount = index.toString()
            notificationType = "WAIT_FOR_FREE_SPEED_UP_DISCOUNT"
        }
    }
}
