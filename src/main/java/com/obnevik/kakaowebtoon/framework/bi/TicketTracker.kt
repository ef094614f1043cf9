/*
 * Reports ticket-page events to BiTracker: each method fills a BiParams through BiParams.obtain
 * and passes it with an event type. Most methods stamp the fixed ALL_MY_TICKET page, while the
 * detail-page view takes its page and module from the caller. Nullable arguments go straight into
 * the matching fields, so null fields are possible.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * 使用权
 */
object TicketTracker {
    /**
     * Page identity is read from PageType.ALL_MY_TICKET when the object is first used, and is
     * shared by every method except trackTicketDetailPage.
     */
    private val pageId = PageType.ALL_MY_TICKET.id
    private val pageName = PageType.ALL_MY_TICKET.text

    /**
     * 使用权事件
     *
     * @param type         事件类型
     * @param itemId       item ID
     * @param itemName     item名称
     * @param itemSeq       item顺序
     */
    fun trackTicket(type: EventType, itemId: String?, itemName: String?, itemSeq: Int = 0) {
        // The event type comes from the caller, and only this method tags the item as comics.
        BiTracker.track(type, BiParams.obtain {
            this.pageId = this@TicketTracker.pageId
            this.pageName = this@TicketTracker.pageName
            this.itemType = ItemType.TYPE_COMICS.value
            this.itemId = itemId
            this.itemName = itemName
            // itemSeq is sent as text, so the default reports "0" when no position is given.
            this.itemSeq = itemSeq.toString()
        })
    }

    /**
     * 页面按钮点击事件统计
     *
     * @param buttonType 按钮类型
     * @param itemId     items id
     * @param itemName   items名称
     */
    fun trackTicketButton(buttonType: ButtonType?, itemId: String? = null, itemName: String? = null) {
        // Always a button-click event; a null buttonType leaves both button fields null.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            this.pageId = this@TicketTracker.pageId
            this.pageName = this@TicketTracker.pageName
            this.buttonId = buttonType?.id
            this.buttonName = buttonType?.text
            this.itemId = itemId
            this.itemName = itemName
        })
    }

    /**
     * 使用权详情页展示
     *
     * @param pageType   页面类型
     * @param moduleType 模块类型
     * @param itemId     item ID
     * @param itemName   item名称
     */
    fun trackTicketDetailPage(pageType: PageType?, moduleType: BiModule?, itemId: String? = null, itemName: String? = null) {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            // The page comes from the argument here, so a null pageType reports no page id or
            // name.
            this.pageId = pageType?.id
            this.pageName = pageType?.text
            this.modId = moduleType?.id
            this.modName = moduleType?.text
            this.itemId = itemId
            this.itemName = itemName
        })
    }

    /**
     * 所有使用权页面展示
     *
     */
    fun trackTicketPageView() {
        // Sets only the fixed page id and name, with no item or module fields.
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            this.pageId = this@TicketTracker.pageId
            this.pageName = this@TicketTracker.pageName
        })
    }
}
