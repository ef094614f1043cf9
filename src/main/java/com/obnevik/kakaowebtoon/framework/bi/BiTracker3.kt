/*
 * Sends analytics events for the video channel page through BiTracker.track. Every method builds a
 * BiParams via obtain and stamps it with the fixed page id and name from pageInfo. It also adds
 * the refer page and module ids looked up for the given context, then sets only the fields its
 * event kind uses. Callers choose the event type in every method except trackPageView.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

object BiTracker3 {

    /**
     * Shared by all four methods, so changing it relabels every event sent from here.
     */
    internal val pageInfo = PageType.VIDEO_CHANNEL

    fun trackPageView(context: Context?) {
        BiTracker.track(
            EventType.TYPE_PAGE_VIEW,
            BiParams.obtain {
                it.pageId = pageInfo.id
                it.pageName = pageInfo.text
                // The context, possibly null, goes straight to BiIdManager at send time.
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
            }
        )
    }

    fun trackVideo(
        context: Context?,
        type: EventType,
        itemId: String?,
        itemName: String?,
        itemType: ItemType?,
        operateType: String? = null,
        state: String? = null,
        du: Int? = null
    ) {
        BiTracker.track(
            type,
            BiParams.obtain {
                it.pageId = pageInfo.id
                it.pageName = pageInfo.text
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.itemId = itemId
                it.itemName = itemName
                // A null itemType leaves this field null rather than a default.
                it.itemType = itemType?.value
                it.operateType = operateType
                it.state = state
                // Duration widens from Int to Long, and null stays null.
                it.du = du?.toLong()
            }
        )
    }

    fun trackVideoContent(
        context: Context?,
        type: EventType,
        itemId: String?,
        itemName: String?,
        itemType: ItemType?,
        itemSeq: Int
    ) {
        BiTracker.track(
            type,
            BiParams.obtain {
                it.pageId = pageInfo.id
                it.pageName = pageInfo.text
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.itemId = itemId
                it.itemName = itemName
                it.itemType = itemType?.value
                // Sent as given, without the 0-to-1 shift that toBiSeq applies, so an itemSeq of 0
                // is reported as "0".
                it.itemSeq = itemSeq.toString()
            }
        )
    }

    fun trackVideoRelatedContent(
        context: Context?,
        type: EventType,
        contextId: String?,
        contextName: String?,
        contextType: ItemType?,
        itemName: String?,
        adUrl: String?
    ) {
        BiTracker.track(
            type,
            BiParams.obtain {
                it.pageId = pageInfo.id
                it.pageName = pageInfo.text
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.contextId = contextId
                it.contextName = contextName
                it.contextType = contextType?.value
                it.itemName = itemName
                it.adUrl = adUrl
            }
        )
    }
}
