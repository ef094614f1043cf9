/*
 * Builds BiParams for the notification screens and hands each one to BiTracker.track. The message,
 * drawer and one-key-read reports share the news page id and name held in two fields. System
 * notice and wait-free reports use their own page types. Methods that take a context also attach
 * refer ids looked up through BiIdManager, and the caller picks the event type wherever it is a
 * parameter.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

/**
 * @description BI曝光点击上报工具类
 *
 */
object NotificationBiTracker {
    private val pageId = PageType.NOTIFICATION_NEWS.id
    private val pageName = PageType.NOTIFICATION_NEWS.text
    //消息内容上报
    fun trackMyNewsContent(context: Context?, type: EventType, modId: BiModule?, eleType: String?, adUrl: String?) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            // The context is passed through as given, even when it is null.
            it.referPageId = BiIdManager.getReferPageId(context)
            it.modId = modId?.id
            it.modName = modId?.text
            it.eleType = eleType
            it.adUrl = adUrl
        })
    }

    //曝光上报
    fun trackMyNewsDrawer() {
        // Fixed popup-view event tagged with the news drawer module; no refer ids are added.
        BiTracker.track(EventType.TYPE_POPUP_VIEW, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.modId = BiModule.NOTIFICATION_NEWS_DRAW.id
            it.modName = BiModule.NOTIFICATION_NEWS_DRAW.text
        })
    }

    //点击事件上报（按钮）
    fun trackOneKeyReadButton() {
        // Reported by button id and name only, without module fields.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.buttonId = ButtonType.ONE_CLICK_READ.id
            it.buttonName = ButtonType.ONE_CLICK_READ.text
        })
    }


    //系统通知上报
    fun trackSystemNoticeContent(type: EventType, itemId: String?, itemName: String?, itemSeq: Int) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = PageType.NOTIFICATION_NOTICE.id
            it.pageName = PageType.NOTIFICATION_NOTICE.text
            it.itemType = ItemType.TYPE_NOTIFICATION_NOTICE.value
            it.itemId = itemId
            it.itemName = itemName
            // The sequence number is sent as text, so 3 becomes "3".
            it.itemSeq = itemSeq.toString()
        })
    }


    //等待免费通知上报
    fun trackWaitFree(context: Context?, type: EventType, itemId: String?, itemName: String?, itemSeq: Int, adUrl: String?) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = PageType.NOTIFICATION_WAIT_FREE.id
            it.pageName = PageType.NOTIFICATION_WAIT_FREE.text
            it.referPageId = BiIdManager.getReferPageId(context)
            // Unlike the message report, this one also adds the refer module id.
            it.referModId = BiIdManager.getReferModId(context)
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.adUrl = adUrl
        })
    }
}
