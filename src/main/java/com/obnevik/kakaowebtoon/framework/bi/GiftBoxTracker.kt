/*
 * Builds tracking events for the gift box page and its activity, icon, sign-in and ticket modules.
 * Each method fills a BiParams through a BiParams.obtain block and passes it, with an EventType,
 * to BiTracker.track. The object holds no mutable state. pageId and pageName are read once from
 * PageType.GIFT_BOX, and many methods reuse them. The activity methods use GIFT_BOX_ACTIVITY
 * instead, the ticket content and mod methods take the page from the caller, and
 * trackGiftIconPageMod sets no page at all. Calls are independent and need no particular order.
 */
package com.obnevik.kakaowebtoon.framework.bi

@Suppress("UNUSED")
object GiftBoxTracker {

    /**
     * Read once when the object initializes. Methods that write GiftBoxTracker.pageId get this
     * value, not the BiParams property of the same name.
     */
    internal val pageId: String = PageType.GIFT_BOX.id

    internal val pageName: String = PageType.GIFT_BOX.text

    /**
     * 福利活动
     * @param [module] 福利卡片模块， 单个活动福利可为空
     */
    fun trackGiftActivityContent(
        type: EventType,
        actionId: String?,
        item: String?,
        itemSeq: Int,
        actionState: Int?,
        module: BiModule?
    ) {
        // Page fields are fixed to the activity page, not the object's gift-box pageId. A null
        // module, allowed for a single activity, leaves both mod fields null.
        BiTracker.track(type, BiParams.obtain {
            pageId = PageType.GIFT_BOX_ACTIVITY.id
            pageName = PageType.GIFT_BOX_ACTIVITY.text
            itemId = actionId
            itemName = item
            itemType = ItemType.TYPE_ACTIVITY.value
            // this. is required because the itemSeq parameter shadows the builder property; for
            // example, itemSeq 3 is sent as "3".
            this.itemSeq = itemSeq.toString()
            // Int?.toString() turns a null actionState into the text "null" rather than leaving
            // state null.
            state = actionState.toString()
            modId = module?.id
            modName = module?.text
        })
    }

    /**
     *  福利活动页面信息
     */
    fun trackGiftActivityPageView() {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            pageId = PageType.GIFT_BOX_ACTIVITY.id
            pageName = PageType.GIFT_BOX_ACTIVITY.text
        })
    }

    fun trackGiftContent(
        type: EventType,
        module: BiModule?,
        actionId: String? = null,
        item: String? = null,
        typeName: ItemType? = null,
        itemSeq: Int? = null,
        adUrl: String? = null,
        actionState: Int? = null
    ) {
        BiTracker.track(type, BiParams.obtain {
            // Qualified with the object name because inside the obtain block the bare name
            // resolves to the builder's own pageId, which would assign it to itself.
            pageId = GiftBoxTracker.pageId
            pageName = GiftBoxTracker.pageName
            modId = module?.id
            modName = module?.text
            itemId = actionId
            itemName = item
            itemType = typeName?.value
            this.adUrl = adUrl
            // itemSeq and actionState default to null, so an omitted value is sent as the text
            // "null". An omitted typeName or adUrl stays null.
            this.itemSeq = itemSeq.toString()
            state = actionState.toString()
        })
    }

    fun trackGiftIconPageMod(
        type: EventType,
        button: ButtonType?,
        desc: String?
    ) {
        // No page fields are set here, so the event carries only module, button and desc data. A
        // null button leaves both button fields null.
        BiTracker.track(type, BiParams.obtain {
            modId = BiModule.GIFT_BOX_ICON.id
            modName = BiModule.GIFT_BOX_ICON.text
            buttonId = button?.id
            buttonName = button?.text
            this.buttonType = ButtonKind.TYPE_BUTTON.value
            this.desc = desc
        })

    }

    fun trackGiftMoreButtonClick() {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            pageId = GiftBoxTracker.pageId
            pageName = GiftBoxTracker.pageName
            modId = BiModule.GIFT_BOX_ACTIVITY.id
            modName = BiModule.GIFT_BOX_ACTIVITY.text
            buttonId = ButtonType.SEE_MORE.id
            buttonName = ButtonType.SEE_MORE.text
            this.buttonType = ButtonKind.TYPE_BUTTON.value
        })
    }


    fun trackGiftPageView() {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            pageId = GiftBoxTracker.pageId
            pageName = GiftBoxTracker.pageName
        })
    }

    fun trackGiftSignClick(
        activityId: String?,
        activityName: String?,
        taskId: String?,
        taskName: String?,
        state: String?
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            pageId = GiftBoxTracker.pageId
            pageName = GiftBoxTracker.pageName
            modId = BiModule.GIFT_BOX_SIGN.id
            modName = BiModule.GIFT_BOX_SIGN.text
            // The same literal is set in trackGiftSignModView, so the sign click and the sign
            // module view share one activity type.
            activityType = "attendance"
            this.activityId = activityId
            this.activityName = activityName
            itemId = taskId
            itemName = taskName
            itemType = ItemType.TYPE_TASK.value
            buttonId = ButtonType.SIGN_BUTTON.id
            buttonName = ButtonType.SIGN_BUTTON.text
            // state is passed through as given, unlike the Int-to-text conversions in other
            // methods, so a null state stays null.
            this.state = state
        })
    }

    fun trackGiftSignModView(
        activityId: String?,
        activityName: String?
    ) {
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            pageId = GiftBoxTracker.pageId
            pageName = GiftBoxTracker.pageName
            modId = BiModule.GIFT_BOX_SIGN.id
            modName = BiModule.GIFT_BOX_SIGN.text
            activityType = "attendance"
            this.activityId = activityId
            this.activityName = activityName
        })
    }

    fun trackGiftTicketButtonClick(
        coupling: String? = null,
        modName: String? = null,
        itemType: ItemType? = null,
        titleId: String? = null,
        seq: Int = 0
    ) {
        // Parameters are remapped: coupling becomes itemId, the modName parameter becomes
        // itemName, and titleId is stored in state.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            this.pageId = GiftBoxTracker.pageId
            this.pageName = GiftBoxTracker.pageName
            this.modId = BiModule.GIFT_BOX_TICKET.id
            // this. is needed to reach the builder property, because the modName parameter shadows
            // it; the mod name always comes from GIFT_BOX_TICKET.
            this.modName = BiModule.GIFT_BOX_TICKET.text
            this.itemId = coupling
            this.itemName = modName
            this.itemType = itemType?.value
            // With the default seq of 0, the sequence is sent as "0".
            this.itemSeq = seq.toString()
            this.buttonId = ButtonType.GET_TICKET.id
            this.buttonName = ButtonType.GET_TICKET.text
            this.buttonType = ButtonKind.TYPE_BUTTON.value
            // A null titleId becomes the text "null".
            this.state = titleId.toString()
        })
    }

    fun trackGiftTicketContent(
        type: EventType,
        pageType: PageType?,
        id: String?,
        activityName: String?,
        seq: Int,
        ele: String? = null,
        button: ButtonType? = null,
        buttonState: String? = null,
        modSeq: Int? = null,
        adminSeq: String? = null
    ) {
        BiTracker.track(type, BiParams.obtain {
            // A null pageType leaves both page fields null.
            pageId = pageType?.id
            pageName = pageType?.text
            this.modId = BiModule.GIFT_BOX_TICKET.id
            this.modName = BiModule.GIFT_BOX_TICKET.text
            this.itemId = id
            this.itemName = activityName
            this.itemSeq = seq.toString()
            // itemType is fixed to TYPE_COMICS, whatever id is passed.
            this.itemType = ItemType.TYPE_COMICS.value
            this.eleType = ele
            this.buttonId = button?.id
            this.buttonName = button?.text
            this.state = buttonState
            // ?.toString() keeps a null modSeq null, whereas seq is always sent as text; for
            // example, seq 2 becomes "2".
            this.modSeq = modSeq?.toString()
            this.adminSeq = adminSeq
        })
    }

    fun trackGiftTicketMod(
        pageType: PageType?,
        modSeq: Int? = null,
        adminSeq: String? = null
    ) {
        // Sends the same page, module, modSeq and adminSeq fields as trackGiftTicketContent, but
        // with no item or button data.
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            pageId = pageType?.id
            pageName = pageType?.text
            this.modId = BiModule.GIFT_BOX_TICKET.id
            this.modName = BiModule.GIFT_BOX_TICKET.text
            this.modSeq = modSeq?.toString()
            this.adminSeq = adminSeq
        })
    }
}
