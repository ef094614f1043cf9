package com.obnevik.kakaowebtoon.framework.bi

/**
 * 购买页埋点
 *
 */
object PurchaseTracker2 {
    /**
     * Every event from this object reports under the purchase-ticket page id and name, whichever
     * screen calls it.
     */
    private val pageId = PageType.PURCHASE_TICKET.id
    private val pageName = PageType.PURCHASE_TICKET.text


    /**
     * 购买相关事件埋点
     *
     * @param eventType 事件类型
     * @param itemId    item
     * @param itemName  item 名称
     */
    fun trackPurchase(eventType: EventType, itemId: String?, itemName: String?) {
        // purchaseType is always the ticket type here, whatever eventType is passed.
        BiTracker.track(eventType, BiParams.obtain {
            this.pageId = this@PurchaseTracker2.pageId
            this.pageName = this@PurchaseTracker2.pageName
            this.itemId = itemId
            this.itemName = itemName
            this.purchaseType = PurchaseType.TYPE_TICKET.value
        })
    }

    /**
     * 购买失败时触发埋点
     *
     * @param itemId      item
     * @param itemName    item 名称
     * @param contextId   上下文 ID
     * @param contextName 上下文名称
     * @param errorCode   购买结果错误码
     */
    fun trackPurchaseFail(itemId: String?, itemName: String?, contextId: String?, contextName: String?, errorCode: String? = null) {
        BiTracker.track(EventType.TYPE_PURCHASE_FAIL, BiParams.obtain {
            this.pageId = this@PurchaseTracker2.pageId
            this.pageName = this@PurchaseTracker2.pageName
            this.itemId = itemId
            this.itemName = itemName
            this.contextId = contextId
            this.contextName = contextName
            this.purchaseType = PurchaseType.TYPE_TICKET.value
            // payType is fixed to "do" for both failure and success events, and this object sends
            // no other value.
            this.payType = "do"
            // errorCode defaults to null, so errorcode stays unset when callers leave it out.
            this.errorcode = errorCode
        })
    }

    /**
     * 购买页面展示时触发埋点
     *
     * @param comicsId   漫画 ID
     * @param comicsName 漫画名
     */
    fun trackPurchasePageView(comicsId: String?, comicsName: String?) {
        // Page view sets no purchaseType or item fields, only the comics id and name.
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            this.pageId = this@PurchaseTracker2.pageId
            this.pageName = this@PurchaseTracker2.pageName
            this.comicsId = comicsId
            this.comicsName = comicsName
        })
    }

    /**
     * 当购买成功的时候需要触发埋点
     *
     * @param itemId      item
     * @param itemName    item 名称
     * @param purchaseType 购买类型
     * @param contextId   上下文 ID
     * @param contextName 上下文名称
     */
    fun trackPurchaseSuccess(itemId: String?, itemName: String?, purchaseType: PurchaseType, contextId: String?, contextName: String?) {
        // This is the only method that takes purchaseType from the caller. The others always send
        // the ticket type.
        BiTracker.track(EventType.TYPE_PURCHASE_SUCCESS, BiParams.obtain {
            this.pageId = this@PurchaseTracker2.pageId
            this.pageName = this@PurchaseTracker2.pageName
            this.itemId = itemId
            this.itemName = itemName
            this.purchaseType = purchaseType.value
            this.contextId = contextId
            this.contextName = contextName
            this.payType = "do"
        })
    }

    /**
     * 用户曝光购票券和使用购票组件埋点
     *
     * @param type          事件类型
     * @param comicsId      漫画 ID
     * @param comicsName    漫画名
     * @param buttonType    按钮类型
     * @param ticketNum     购票卷数量
     * @param doAmount      用'do' 购买购票卷数量
     * @param itemName     item 名称
     * @param ticketUseWay  购票卷使用方式
     */
    fun trackPurchaseTicketModule(type: EventType, comicsId: String?, comicsName: String?, buttonType: ButtonType? = null, ticketNum: Int? = null, doAmount: Int? = null, itemName: String? = null, ticketUseWay: String? = null) {
        BiTracker.track(type, BiParams.obtain {
            this.pageId = this@PurchaseTracker2.pageId
            this.pageName = this@PurchaseTracker2.pageName
            // Every ticket-module event is credited to the bulk-ticket module.
            this.modId = BiModule.BUY_BULK_TICKET.id
            this.modName = BiModule.BUY_BULK_TICKET.text
            this.comicsId = comicsId
            this.comicsName = comicsName
            // A null buttonType leaves both the button id and the button name null.
            this.buttonId = buttonType?.id
            this.buttonName = buttonType?.text
            this.ticketNum = ticketNum
            this.purchaseType = PurchaseType.TYPE_TICKET.value
            // doAmount is sent as a string, so 30 becomes "30", and null stays null rather than
            // becoming "null".
            this.doAmount = doAmount?.toString()
            this.itemName = itemName
            this.ticketUseWay = ticketUseWay
        })
    }
}
