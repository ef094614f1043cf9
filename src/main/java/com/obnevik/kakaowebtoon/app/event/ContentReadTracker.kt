/*
 * Serves as a two-argument callback that logs a view event through BiEventLogger for each
 * recommended content item it is given. It combines the item's content id and title with the page
 * and campaign values read from the EventFragment at each call.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.app.popup.EventContentReadRewardDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.BiEventLogger
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

class ContentReadTracker(
        private val dialogFragment: EventContentReadRewardDialogFragment,
        private val fragment: EventFragment) : Function2<EventViewData.EventContentModule, Int, Unit> {
    override fun invoke(data: EventViewData.EventContentModule, index: Int) {
        // The Context comes from the dialog fragment, while every other value comes from the
        // EventFragment or the item. The event id and content id are turned into strings before
        // logging.
        BiEventLogger.trackEventContentReadContent(
                dialogFragment.context,
                EventType.TYPE_VIEW,
                fragment.trackPageId,
                fragment.trackPageName,
                fragment.eventId.toString(),
                fragment.campaignTitle,
                data.contentId.toString(),
                data.recommendContentTitle
        )
    }
}
