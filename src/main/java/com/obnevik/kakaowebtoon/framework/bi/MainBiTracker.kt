/*
 * Builds analytics events for the main page, the splash popup, the ticker and its popup, the top
 * tips and site notification modules, and the rank, schedule and category lists, then sends them
 * through BiTracker.track. Every method follows the same path: it fills a fresh BiParams inside
 * BiParams.obtain and passes it with an event type. Page, module and button enums add both their
 * id and text, so each event carries matching pairs. A null enum argument leaves both fields null
 * through safe calls. The object holds no mutable state, so calls need no order.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

/**
 * BI event tracking for the main page, splash popup and ticker.
 */
object MainBiTracker {

    /**
     * Fixed page identity for trackMainContent and trackMainAdContent, whose callers cannot choose
     * the page.
     */
    private val mainPage = PageType.MAIN_FEATURE

    /**
     * The module is always TOP_TIPS. A null pageType or buttonType leaves that id and name pair
     * empty instead of failing.
     */
    fun trackTopBarModule(type: EventType, pageType: PageType?, itemName: String?, adUrl: String?, buttonType: ButtonType? = null) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.modId = BiModule.TOP_TIPS.id
            it.modName = BiModule.TOP_TIPS.text
            it.itemName = itemName
            it.adUrl = adUrl
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
        })
    }

    /**
     * Same fields as trackTopBarModule, but the module is SITE_NOTIFICATION and it also carries a
     * raw notificationType string.
     */
    fun trackTopNotificationModule(type: EventType, pageType: PageType?, itemName: String?, adUrl: String?, buttonType: ButtonType? = null, notificationType: String? = null) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.modId = BiModule.SITE_NOTIFICATION.id
            it.modName = BiModule.SITE_NOTIFICATION.text
            it.itemName = itemName
            it.adUrl = adUrl
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
            it.notificationType = notificationType
        })
    }

    /**
     * The event type is fixed to a button click with TICKER_BUTTON. No module is set, so the event
     * is tied only to the page.
     */
    fun trackMainTickerButton(pageType: PageType?) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.buttonId = ButtonType.TICKER_BUTTON.id
            it.buttonName = ButtonType.TICKER_BUTTON.text
        })
    }

    /**
     * itemSeq defaults to 0, so the sequence field is always sent, for example as "0" when the
     * caller omits it. The ButtonKind's value goes into clickType, not into the button fields.
     */
    fun trackMainTickerPopup(eventType: EventType, pageType: PageType?, adUrl: String?, itemSeq: Int = 0, contentType: ButtonKind? = null, buttonType: ButtonType? = null, adminId: String? = null, adminName: String? = null) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.modId = BiModule.TICKER_POPUP.id
            it.modName = BiModule.TICKER_POPUP.text
            it.adUrl = adUrl
            it.itemSeq = itemSeq.toString()
            it.clickType = contentType?.value
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
            it.adminId = adminId
            it.adminName = adminName
        })
    }

    /**
     * The page and module are always the splash page and splash popup, whatever screen the caller
     * is on. Only the event type and item details vary.
     */
    fun trackMainPopup(eventType: EventType, adUrl: String?, itemSeq: Int = 0, buttonType: ButtonType? = null, adminId: String? = null, adminName: String? = null) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = PageType.SPLASH_PAGE.id
            it.pageName = PageType.SPLASH_PAGE.text
            it.modId = BiModule.SPLASH_POPUP.id
            it.modName = BiModule.SPLASH_POPUP.text
            it.itemSeq = itemSeq.toString()
            it.adUrl = adUrl
            it.adminId = adminId
            it.adminName = adminName
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
        })
    }

    /**
     * Fixed to a button click on the splash popup. Unlike trackMainPopup it sends no admin fields,
     * and itemSeq has no default.
     */
    fun trackMainPopButton(buttonType: ButtonType? = null, adUrl: String?, itemSeq: Int) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = PageType.SPLASH_PAGE.id
            it.pageName = PageType.SPLASH_PAGE.text
            it.modId = BiModule.SPLASH_POPUP.id
            it.modName = BiModule.SPLASH_POPUP.text
            it.itemSeq = itemSeq.toString()
            it.adUrl = adUrl
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
        })
    }

    /**
     * Sets only the button pair, with no page or module, so the event identifies just the button.
     */
    fun trackMainButton(buttonType: ButtonType?) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
        })
    }

    /**
     * Content on the fixed main page. The module comes from the caller, and recommendType is
     * passed through unchanged.
     */
    fun trackMainContent(eventType: EventType,
                         module: BiModule?,
                         itemId: String?,
                         itemName: String?,
                         recommendType: String?,
                         itemSeq: Int) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = mainPage.id
            it.pageName = mainPage.text
            it.modId = module?.id
            it.modName = module?.text
            it.itemId = itemId
            it.itemName = itemName
            // Every content event here is tagged as a comic item, whatever the module is.
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.recommendType = recommendType
        })
    }

    /**
     * Ad variant of trackMainContent: it replaces item id, name and type with the ad URL.
     */
    fun trackMainAdContent(eventType: EventType, module: BiModule?, adUrl: String?, itemSeq: Int) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = mainPage.id
            it.pageName = mainPage.text
            it.modId = module?.id
            it.modName = module?.text
            it.itemSeq = itemSeq.toString()
            it.adUrl = adUrl
        })
    }

    /**
     * The page id and name come in as raw strings rather than a PageType, so the caller must keep
     * them consistent.
     */
    fun trackMainCategoryContent(eventType: EventType, pageId: String?, pageName: String?, module: BiModule?, itemId: String?, itemName: String?, itemSeq: Int) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.modId = module?.id
            it.modName = module?.text
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
        })
    }

    /**
     * The module is a raw id with no name. The referring page and module are read from BiIdManager
     * using the given context, so the event records where the user came from.
     */
    fun trackMainRankContent(context: Context?, eventType: EventType, pageId: String?, pageName: String?, modId: String?, itemId: String?, itemName: String?, itemSeq: Int) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.modId = modId
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
        })
    }

    /**
     * The module id is derived from the ad id, and only the ad URL and admin fields describe the
     * item.
     */
    fun trackMainRankAdContent(context: Context?, eventType: EventType, pageId: String?, pageName: String?, adId: String?, adUrl: String?, adminId: String?, adminName: String?) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            // A string template, so adId "12" becomes "ad_12" and a null adId becomes "ad_null".
            it.modId = "ad_$adId"
            it.adUrl = adUrl
            it.adminId = adminId
            it.adminName = adminName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
        })
    }

    /**
     * Sets no module fields. The referring ids from BiIdManager stand in for module context.
     */
    fun trackMainScheduleContent(context: Context?, eventType: EventType, pageType: PageType?, itemId: String?, itemName: String?, itemSeq: Int) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
        })
    }

    /**
     * Always a module view event, with the same "ad_" prefixed id as trackMainRankAdContent, so
     * view and click events share one module id.
     */
    fun trackRankModAd(pageId: String?, pageName: String?, adId: String?) {
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.modId = "ad_$adId"
        })
    }
}
