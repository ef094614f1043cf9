/*
 * Builds analytics events for activity pages and sends them on. The flows covered are module and
 * detail views, button clicks, rewards, image interactions, purchases, comic recommendations,
 * sharing, module clicks and the read-comics draw module. Each method copies its arguments, plus
 * fixed module, button and item-type constants, into a BiParams built by BiParams.obtain, then
 * hands that with an EventType to BiTracker.track. Every method that takes a Context reads both
 * referrer ids from BiIdManager at call time, so the referrer is whatever BiIdManager reports for
 * that context when the event fires. The object keeps no state of its own, so calls need no
 * particular order.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

/**
 * Each method fills one BiParams and sends exactly one event through BiTracker.track. Null
 * arguments are passed on as null fields, and no check is made here.
 */
object BiEventLogger {

    /**
     * Logs a module view. The module's id and text become modId and modName, and the safe calls
     * leave both null when module is null. activityType is always the activity item type; callers
     * cannot choose it here.
     */
    fun trackEventModView(
        context: Context?,
        pageId: String?,
        pageName: String?,
        module: BiModule?,
        activityId: String?,
        activityName: String?
    ) {
        BiTracker.track(
            EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName

                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)

                it.modId = module?.id
                it.modName = module?.text

                it.activityId = activityId
                it.activityName = activityName
                it.activityType = ItemType.TYPE_ACTIVITY.value
            }
        )
    }

    /**
     * Logs an activity detail view. modId is always BiModule.ACTIVITY.id, but modName is never
     * set. Unlike the module view, activityType comes from the caller, and the start and end times
     * are passed through as nullable Long values.
     */
    fun trackActivityDetailView(
        context: Context?,
        pageId: String?,
        pageName: String?,
        activityId: String?,
        activityName: String?,
        activityStartTime: Long?,
        activityEndTime: Long?,
        activityType: String?
    ) {
        BiTracker.track(
            EventType.TYPE_ACTIVITY_DETAIL_VIEW, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.modId = BiModule.ACTIVITY.id
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.activityId = activityId
                it.activityName = activityName
                it.activityStartTime = activityStartTime
                it.activityEndTime = activityEndTime
                it.activityType = activityType
            }
        )
    }

    /**
     * Logs a generic button click. The button's id and text fill buttonId and buttonName. itemId,
     * itemName and state default to null, so plain button clicks can leave them out.
     */
    fun trackEventButtonClick(
        context: Context?,
        pageId: String?,
        pageName: String?,
        module: BiModule?,
        activityId: String?,
        activityName: String?,
        button: ButtonType?,
        itemId: String? = null,
        itemName: String? = null,
        state: String? = null
    ) {
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.modId = module?.id
                it.modName = module?.text
                it.activityId = activityId
                it.activityName = activityName
                it.activityType = ItemType.TYPE_ACTIVITY.value
                it.buttonId = button?.id
                it.buttonName = button?.text
                it.itemId = itemId
                it.itemName = itemName
                it.state = state
            }
        )
    }

    /**
     * Logs a reward action as a TYPE_PAGE_BUTTON_CLICK event with module EVENT_REWARD_MODULE and
     * button GO_COMPLETE, both fixed. The activity id and name are written twice: once as the
     * context fields and once as the activity fields, each pair with the activity item type.
     */
    fun trackEventReward(
        context: Context?,
        pageId: String?,
        pageName: String?,
        activityId: String?,
        activityName: String?,
        itemId: String? = null,
        distCode: String? = null
    ) {
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK,
            BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.modId = BiModule.EVENT_REWARD_MODULE.id
                it.modName = BiModule.EVENT_REWARD_MODULE.text
                it.contextId = activityId
                it.contextName = activityName
                it.contextType = ItemType.TYPE_ACTIVITY.value
                it.activityId = activityId
                it.activityName = activityName
                it.activityType = ItemType.TYPE_ACTIVITY.value
                it.itemId = itemId
                // itemType follows whether an item was given. For example, itemId "123" yields the
                // comics item type, while a null itemId yields a null itemType.
                it.itemType = if (itemId != null) ItemType.TYPE_COMICS.value else null
                it.buttonId = ButtonType.GO_COMPLETE.id
                it.buttonName = ButtonType.GO_COMPLETE.text
                it.distCode = distCode
            }
        )
    }

    /**
     * Caller-chosen event type for image interactions. contentType is a ButtonKind whose value
     * lands in buttonType, separate from button, which supplies only buttonId and buttonName. As
     * in the reward method, the activity fills both the context fields and the activity fields.
     * adUrl and the trailing options default to null.
     */
    fun trackEventImage(
        context: Context?,
        type: EventType,
        pageId: String?,
        pageName: String?,
        activityId: String?,
        activityName: String?,
        module: BiModule?,
        itemId: String?,
        itemName: String?,
        itemType: String?,
        adUrl: String? = null,
        button: ButtonType? = null,
        contentType: ButtonKind? = null,
        state: String? = null,
        operateType: String? = null
    ) {
        BiTracker.track(
            type, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.modId = module?.id
                it.modName = module?.text
                it.contextId = activityId
                it.contextName = activityName
                it.contextType = ItemType.TYPE_ACTIVITY.value
                it.activityId = activityId
                it.activityName = activityName
                it.activityType = ItemType.TYPE_ACTIVITY.value
                it.itemId = itemId
                it.itemName = itemName
                it.itemType = itemType
                it.adUrl = adUrl
                it.state = state
                it.operateType = operateType
                it.buttonId = button?.id
                it.buttonName = button?.text
                it.buttonType = contentType?.value
            }
        )
    }

    /**
     * Logs a purchase click. It takes no Context and so sets no referrer fields. The module is
     * fixed to EVENT_PURCHASE_MODULE, and both amounts are passed on as the strings given, with no
     * parsing.
     */
    fun trackPurchaseClick(
        pageId: String?, pageName: String?, itemId: String?, itemName: String?, contextId: String?, contextName: String?, doAmount: String?, rmbAmount: String?
    ) {
        BiTracker.track(
            EventType.TYPE_PURCHASE_CLICK, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.modId = BiModule.EVENT_PURCHASE_MODULE.id
                it.modName = BiModule.EVENT_PURCHASE_MODULE.text
                it.itemId = itemId
                it.itemName = itemName
                it.contextId = contextId
                it.contextName = contextName
                it.contextType = ItemType.TYPE_ACTIVITY.value
                it.purchaseType = "do"
                it.doAmount = doAmount
                it.rmbAmount = rmbAmount
            }
        )
    }

    /**
     * Same field mapping as trackPurchaseClick, but the caller picks the event type and may add
     * payType and errorcode. errorcode defaults to null, so a call that omits it sends no error
     * code.
     */
    fun trackPurchase(
        eventType: EventType,
        pageId: String?,
        pageName: String?,
        itemId: String?,
        itemName: String?,
        contextId: String?,
        contextName: String?,
        doAmount: String?,
        rmbAmount: String?,
        payType: String?,
        errorcode: String? = null
    ) {
        BiTracker.track(
            eventType, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.modId = BiModule.EVENT_PURCHASE_MODULE.id
                it.modName = BiModule.EVENT_PURCHASE_MODULE.text
                it.itemId = itemId
                it.itemName = itemName
                it.contextId = contextId
                it.contextName = contextName
                it.contextType = ItemType.TYPE_ACTIVITY.value
                it.purchaseType = "do"
                it.doAmount = doAmount
                it.rmbAmount = rmbAmount
                it.payType = payType
                it.errorcode = errorcode
            }
        )
    }

    /**
     * Logs a comic in the recommendation module. The module, the comics item type and the content
     * element type are all fixed, so callers only vary the page, activity, item and position.
     */
    fun trackEventComics(
        context: Context?,
        type: EventType,
        pageId: String?,
        pageName: String?,
        activityId: String?,
        activityName: String?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int = 0
    ) {
        BiTracker.track(
            type, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.modId = BiModule.EVENT_RECOMMENDATION_MODULE.id
                it.modName = BiModule.EVENT_RECOMMENDATION_MODULE.text
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.itemType = ItemType.TYPE_COMICS.value
                it.eleType = ElementType.TYPE_CONTENT.value
                it.activityId = activityId
                it.activityName = activityName
                it.activityType = ItemType.TYPE_ACTIVITY.value
                it.itemId = itemId
                it.itemName = itemName
                // The position is always sent as text. The default of 0 becomes "0", so an omitted
                // position reads the same as an explicit first slot, never as null.
                it.itemSeq = itemSeq.toString()
            }
        )
    }

    /**
     * Logs a share click with the share button. It takes no Context and sets no module, referrer
     * or activity fields, only page, button and item fields.
     */
    fun trackShareClick(
        pageId: String?,
        pageName: String?,
        itemId: String?,
        itemName: String?
    ) {
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                it.pageId = pageId
                it.pageName = pageName
                it.buttonId = ButtonType.SHARE_BUTTON.id
                it.buttonName = ButtonType.SHARE_BUTTON.text
                it.itemId = itemId
                it.itemName = itemName
            }
        )
    }

    /**
     * Logs a module click. modId is taken as a raw string rather than a BiModule, and neither
     * modName nor pageName is set.
     */
    fun trackEventModClick(
        context: Context?,
        pageId: String?,
        modId: String?,
        activityId : String?,
        activityName : String?,
        itemId: String?
    ) {
        BiTracker.track(
            EventType.TYPE_CLICK, BiParams.obtain {
                // itemId is never written to its own field. It reaches the event only through
                // itemType below.
                it.pageId = pageId
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
                it.modId = modId
                it.activityId=activityId
                it.activityName=activityName
                it.activityType= ItemType.TYPE_ACTIVITY.value
                // the item id is sent inside the item type, prefixed with "activity&"
                it.itemType = "activity&"+itemId
            }
        )
    }


    /**
     * Logs content in the read-comics draw module. The caller chooses the event type, and itemType
     * is fixed to comics. The module and referrer fields match the popup and subscribe methods
     * below, so all three land under the same module.
     */
    fun trackEventContentReadContent(
        context: Context?,
        eventType: EventType,
        pageId: String?,
        pageName: String?,
        activityId: String?,
        activityName: String?,
        itemId: String?,
        itemName: String?
    ) {
        BiTracker.track(
            eventType,
            BiParams.obtain {
                it.pageId=pageId
                it.pageName=pageName
                it.referPageId = BiIdManager.getReferPageId(context)
                it.modId= BiModule.EVENT_REWARD_READ_COMICS_DRAW.id
                it.modName= BiModule.EVENT_REWARD_READ_COMICS_DRAW.text
                it.referModId = BiIdManager.getReferModId(context)
                it.activityId=activityId
                it.activityName=activityName
                it.activityType= ItemType.TYPE_ACTIVITY.value
                it.itemId=itemId
                it.itemName=itemName
                it.itemType= ItemType.TYPE_COMICS.value
            }
        )
    }

    /**
     * Logs the read-comics draw popup as a TYPE_POPUP_VIEW event. It carries only page, module,
     * referrer and activity fields, with no item or button fields.
     */
    fun trackEventContentReadPop(
        context: Context?,
        pageId: String?,
        pageName: String?,
        activityId: String?,
        activityName: String?
    ) {
        BiTracker.track(EventType.TYPE_POPUP_VIEW,
            BiParams.obtain {
                it.pageId=pageId
                it.pageName=pageName
                it.referPageId= BiIdManager.getReferPageId(context)
                it.modId= BiModule.EVENT_REWARD_READ_COMICS_DRAW.id
                it.modName= BiModule.EVENT_REWARD_READ_COMICS_DRAW.text
                it.referModId= BiIdManager.getReferModId(context)
                it.activityId=activityId
                it.activityName=activityName
                it.activityType= ItemType.TYPE_ACTIVITY.value
            }
        )

    }

    /**
     * Logs a subscribe-button click in the read-comics draw module. The ActionState is sent as its
     * value, so a null state sends a null state field. operateType is passed on unchanged.
     */
    fun trackEventContentReadContentSubscribe(
        context: Context?,
        pageId: String?,
        pageName: String?,
        activityId: String?,
        activityName: String?,
        itemId: String?,
        itemName: String?,
        state : ActionState?,
        operateType : String?) {
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK,
            BiParams.obtain {
                it.pageId=pageId
                it.pageName=pageName
                it.referPageId=BiIdManager.getReferPageId(context)
                it.modId=BiModule.EVENT_REWARD_READ_COMICS_DRAW.id
                it.modName=BiModule.EVENT_REWARD_READ_COMICS_DRAW.text
                it.referModId=BiIdManager.getReferModId(context)
                it.activityId=activityId
                it.activityName=activityName
                it.activityType=ItemType.TYPE_ACTIVITY.value
                it.itemId=itemId
                it.itemName=itemName
                it.itemType= ItemType.TYPE_COMICS.value
                it.buttonId= ButtonType.SUBSCRIBE_BUTTON.id
                it.buttonName= ButtonType.SUBSCRIBE_BUTTON.text
                it.state=state?.value
                it.operateType=operateType

            })
    }


}
