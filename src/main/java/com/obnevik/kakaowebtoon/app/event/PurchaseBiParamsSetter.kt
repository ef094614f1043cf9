/*
 * Fills purchase BI parameters from EventFragment: page id and name, purchase type "do", and the
 * event id, campaign title and activity item type as context. Only the second argument is written.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ItemType

class PurchaseBiParamsSetter(private val fragment: EventFragment) :
    Function2<BiParams, BiParams, Unit> {
    override fun invoke(receiver: BiParams, params: BiParams) {
        params.pageId = fragment.trackPageId
        params.pageName = fragment.trackPageName
        params.purchaseType = "do"
        params.contextId = fragment.eventId.toString()
        params.contextName = fragment.campaignTitle
        params.contextType = ItemType.TYPE_ACTIVITY.value
    }
}
