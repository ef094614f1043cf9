/*
 * Turns user actions in the comic viewer into analytics events. Each public method fills one
 * BiParams inside BiParams.obtain and passes it, with an EventType, to a single BiTracker.track
 * call. Most methods report against the PageType.VIEWER id and name cached below. They read the
 * current comic and chapter at call time, from BiSessionStore or from the context's
 * toViewerContext, and fromId from BiIdManager. The object keeps no other state, so the methods
 * can be called in any order. Each event carries whatever those stores hold at the moment of the
 * call.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

object ViewerBiTracker {

    /**
     * Read once, when the object is first used. Inside the obtain blocks it must be written as
     * ViewerBiTracker.pageId. A bare pageId there resolves to the BiParams receiver's own property
     * and would assign that property to itself.
     */
    private val pageId = PageType.VIEWER.id

    /**
     * Cached and qualified the same way as pageId. trackEpisodeUnlock and trackReadingTime never
     * set pageName. The two one-key unlock methods take the name from their pageType argument
     * instead of this value.
     */
    private val pageName = PageType.VIEWER.text

    // 阅读器触发解锁弹框
    fun trackEpisodeUnlock(
        comicsId: String?,
        comicsName: String?,
        chapterId: String?,
        chapterName: String?,
        readState: Int,
        ticketState: Int,
        unlockType: String?,
        chapterBm: String?
    ) {
        // The comic and chapter fields come straight from the caller, not from BiSessionStore, so
        // the event describes whichever chapter is passed in. Only pageId is set for the page
        // here. readState and ticketState are sent as the plain integers received.
        BiTracker.track(EventType.TYPE_UNLOCK_RESULT, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            // Each parameter shadows the BiParams property of the same name. So "this." on the
            // left picks the property, and the bare name on the right picks the parameter.
            this.comicsId = comicsId
            this.comicsName = comicsName
            this.chapterId = chapterId
            this.chapterName = chapterName
            this.readState = readState
            this.ticketState = ticketState
            this.unlockType = unlockType
            this.chapterBm = chapterBm
        })
    }

    /**
     * 底部悬浮按钮点击上报
     */
    fun trackBottomFunctionClick(
        module: BiModule?,
        button: ButtonType?,
        contextId: String?,
        contextName: String?,
        itemId: String?,
        itemName: String?
    ) {
        // Module and button are read through ?., so a null module or button leaves its id and name
        // null rather than failing. For example, a null module with a real button sends only the
        // button's id and text.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.modId = module?.id
            this.modName = module?.text
            this.buttonId = button?.id
            this.buttonName = button?.text
            this.contextId = contextId
            this.contextName = contextName
            this.itemId = itemId
            this.itemName = itemName
        })
    }

    /**
     * 自动滚动速度按钮点击
     */
    fun trackAutoScrollSpeedClick(
        buttonId: String?,
        contextId: String?,
        contextName: String?,
        itemId: String?,
        itemName: String?
    ) {
        // Sent as a page button click with no modId. It is told apart from other viewer button
        // clicks only by the buttonId string the caller passes.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.buttonId = buttonId
            this.buttonName = buttonId
            this.contextId = contextId
            this.contextName = contextName
            this.itemId = itemId
            this.itemName = itemName
        })
    }

    /**
     * 长按上报
     */
    fun trackLongPressAutoScroll(
        contextId: String?,
        contextName: String?,
        itemId: String?,
        itemName: String?
    ) {
        // Shares EventType.TYPE_PRESS with trackPullSwitchEpisode. The two are told apart only by
        // operateType, which is fixed here to the long-press value.
        BiTracker.track(EventType.TYPE_PRESS, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.contextId = contextId
            this.contextName = contextName
            this.itemId = itemId
            this.itemName = itemName
            this.operateType = InteractionType.TYPE_LONG_PRESS.value
        })
    }

    /**
     * 上下滑动切换章节
     */
    fun trackPullSwitchEpisode(
        contextId: String?,
        contextName: String?,
        itemId: String?,
        itemName: String?,
        operateType: InteractionType
    ) {
        // operateType is a non-null parameter, so every caller must choose one, and its value
        // property is what is sent.
        BiTracker.track(EventType.TYPE_PRESS, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.contextId = contextId
            this.contextName = contextName
            this.itemId = itemId
            this.itemName = itemName
            this.operateType = operateType.value
        })
    }

    /**
     * 阅读器更多弹框按钮点击
     */
    fun trackShotShare(button: ButtonType? = null, channel: ShareChannel? = null) {
        // Uses the getViewerContent() overload that takes no Context, unlike the later methods. If
        // it returns null, itemId and chapterId become the text "null", because Any?.toString()
        // runs on the null result. itemName and chapterName simply stay null.
        val viewerContent = BiSessionStore.getViewerContent()
        BiTracker.track(
            EventType.TYPE_POPUP_BUTTON_CLICK,
            BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                // Only the read popup module's id is set; modName is left unset here.
                this.modId = BiModule.READ_POPUP.id
                this.buttonId = button?.id
                this.buttonName = button?.text
                this.itemId = viewerContent?.contentId.toString()
                this.itemName = viewerContent?.contentTitle
                this.itemType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                // channel defaults to null, so a call that passes only a button sends no
                // channelId.
                this.channelId = channel?.value
            }
        )
    }

    /**
     * 整本解锁弹框暴露
     */
    fun trackOneKeyUnlockPop(
        pageType: PageType?,
        contextId: String?,
        chapterId: String? = null,
        chapterName: String? = null,
        fromId: String? = null
    ) {
        // Page id and name come from the pageType argument rather than the viewer constants, so
        // this popup can be reported against any page. A null pageType leaves both null.
        BiTracker.track(EventType.TYPE_POPUP_VIEW, BiParams.obtain {
            this.pageId = pageType?.id
            this.pageName = pageType?.text
            this.modId = BiModule.UNLOCK_POPUP.id
            this.modName = BiModule.UNLOCK_POPUP.text
            this.contextId = contextId
            // The name is not passed in. It is looked up in ContextNameCache with the contextId as
            // received, and that id may be null.
            this.contextName = ContextNameCache.get(contextId)
            this.contextType = ItemType.TYPE_COMICS.value
            this.fromId = fromId
            this.chapterId = chapterId
            this.chapterName = chapterName
        })
    }

    /**
     * 整本解锁弹框按钮事件
     */
    fun trackOneKeyUnlockClick(
        button: ButtonType,
        pageType: PageType?,
        contextId: String?,
        fromId: String? = null,
        chapterId: String? = null,
        chapterName: String? = null,
        state: ActionState? = null
    ) {
        // The defaulted strings come in a different order than in trackOneKeyUnlockPop: fromId
        // comes first here, but last there. Positional callers must match each signature, or an id
        // lands in the wrong field without any compile error.
        BiTracker.track(EventType.TYPE_POPUP_BUTTON_CLICK, BiParams.obtain {
            this.pageId = pageType?.id
            this.pageName = pageType?.text
            this.modId = BiModule.UNLOCK_POPUP.id
            this.modName = BiModule.UNLOCK_POPUP.text
            // button is non-null, so its id and text are always present. buttonType is fixed to
            // the plain button kind.
            this.buttonId = button.id
            this.buttonName = button.text
            this.buttonType = ButtonKind.TYPE_BUTTON.value
            this.contextId = contextId
            this.contextName = ContextNameCache.get(contextId)
            this.contextType = ItemType.TYPE_COMICS.value
            this.fromId = fromId
            this.chapterId = chapterId
            this.chapterName = chapterName
            // A missing state leaves the state field null.
            this.state = state?.value
        })
    }

    /**
     * 阅读时长
     */
    fun trackReadingTime(
        context: Context?,
        du: Long,
        comicsId: Long?,
        comicsName: String?,
        chapterId: Long?,
        chapterName: String?,
        onlineRead: Boolean,
        memberId: String?,
        chapterBm: String?,
        expiredTime: Long?,
        readProgress: Float?
    ) {
        // Reading time is reported with the page id and the content module only. du is passed
        // through unchanged.
        BiTracker.track(
            EventType.TYPE_READING_TIME,
            BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.modId = BiModule.CONTENT.id
                this.du = du
                // Both referrer ids are looked up in BiIdManager with the same context. fromId is
                // read from its shared property at call time.
                this.referPageId = BiIdManager.getReferPageId(context)
                this.referModId = BiIdManager.getReferModId(context)
                this.fromId = BiIdManager.fromId
                // comicsId and chapterId are Long?. Plain toString() turns 1024L into "1024" but
                // turns null into the text "null".
                this.comicsId = comicsId.toString()
                this.comicsName = comicsName
                this.chapterId = chapterId.toString()
                this.chapterName = chapterName
                // The read session id comes from BiSessionStore for the given context, not from
                // the caller.
                this.readSessionId = BiSessionStore.getReadSessionId(context)
                // The flag is inverted on the way out: onlineRead = true is sent as 0, and false
                // as 1.
                this.onlineRead = if (onlineRead) 0 else 1
                this.memberId = memberId
                this.chapterBm = chapterBm
                this.expiredTime = expiredTime
                // A missing progress stays null. A present value uses Float's own formatting,
                // e.g. 0.5f becomes "0.5".
                this.readProgress = readProgress?.toString()
            }
        )
    }

    /**
     * 阅读器截屏按钮点击
     */
    fun trackShotButton(context: Context?) {
        // The comic and chapter come from the session store for this context. A null result sends
        // the text "null" for both ids.
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK,
            BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.itemId = viewerContent?.contentId.toString()
                this.itemName = viewerContent?.contentTitle
                this.itemType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                // The button is fixed to the screenshot button, so callers pass only a context.
                this.buttonId = ButtonType.SCREEN_SHOT_BUTTON.id
                this.buttonName = ButtonType.SCREEN_SHOT_BUTTON.text
            }
        )
    }

    /**
     * 阅读器内打开章节购买页引导弹框
     */
    fun trackUnlockDialogMod(contextId: String? = null, contextName: String? = null) {
        // contextId defaults to null, and contextId.toString() turns that into the text "null". So
        // a call with no arguments sends contextId "null" while contextName stays null.
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.modId = BiModule.RETRY_UNLOCK_POPUP.id
            this.modName = BiModule.RETRY_UNLOCK_POPUP.text
            this.contextId = contextId.toString()
            this.contextName = contextName
            this.contextType = ItemType.TYPE_COMICS.value
            // fromId is whatever BiIdManager holds at the moment of the call.
            this.fromId = BiIdManager.fromId
        })
    }

    /**
     * 阅读器内打开章节购买页引导弹框
     */
    fun trackUnlockDialogButton(context: Context?, button: ButtonType?) {
        // Reports a button in the same module as trackUnlockDialogMod. Here the comic comes from
        // the session store, not from arguments.
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK,
            BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = BiModule.RETRY_UNLOCK_POPUP.id
                this.modName = BiModule.RETRY_UNLOCK_POPUP.text
                this.buttonId = button?.id
                this.buttonName = button?.text
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.fromId = BiIdManager.fromId
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
            }
        )
    }

    /**
     * 解锁弹框模块上报
     */
    fun trackUnlockDialogModule(
        context: Context?,
        type: EventType,
        module: BiModule?,
        button: ButtonType? = null,
        ticketNum: Int? = null,
        purchaseType: PurchaseType? = null,
        doAmount: Int? = null,
        itemName: String? = null,
        ticketUseWay: String? = null,
        purchaseTicketWay: String? = null
    ) {
        // The event type comes from the caller, so this one field set is sent under whatever event
        // is named. The comic goes into comicsId/comicsName here, not into the context fields the
        // neighbouring methods use.
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(type, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.modId = module?.id
            this.modName = module?.text
            this.comicsId = viewerContent?.contentId.toString()
            this.comicsName = viewerContent?.contentTitle
            this.fromId = BiIdManager.fromId
            this.chapterId = viewerContent?.chapterId.toString()
            this.chapterName = viewerContent?.chapterName
            this.buttonId = button?.id
            this.buttonName = button?.text
            // ticketNum is passed as an Int unchanged, while doAmount is turned into text.
            this.ticketNum = ticketNum
            this.purchaseType = purchaseType?.value
            // The safe-call toString keeps a missing amount null; an amount of 30 becomes "30".
            this.doAmount = doAmount?.toString()
            this.itemName = itemName
            this.ticketUseWay = ticketUseWay
            this.purchaseTicketWay = purchaseTicketWay
        })
    }

    /**
     * 阅读器广告上报
     */
    fun trackViewerBannerAd(
        context: Context?,
        eventType: EventType,
        module: BiModule?,
        adUrl: String?,
        itemSeq: Int? = null,
        adminId: String? = null,
        adminName: String? = null,
        eleType: String? = null,
        button: ButtonType? = null,
        clickType: ButtonKind? = null
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        // Event type and module both come from the caller. A null module leaves modId and modName
        // null.
        BiTracker.track(eventType, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.modId = module?.id
            this.modName = module?.text
            this.adUrl = adUrl
            // itemSeq defaults to null, and plain toString() sends the text "null" when it is
            // omitted. An itemSeq of 3 is sent as "3".
            this.itemSeq = itemSeq.toString()
            this.adminId = adminId
            this.adminName = adminName
            this.contextId = viewerContent?.contentId.toString()
            this.contextName = viewerContent?.contentTitle
            this.contextType = ItemType.TYPE_COMICS.value
            this.fromId = BiIdManager.fromId
            this.chapterId = viewerContent?.chapterId.toString()
            this.chapterName = viewerContent?.chapterName
            this.eleType = eleType
            this.buttonId = button?.id
            this.buttonName = button?.text
            // A missing clickType leaves the field null.
            this.clickType = clickType?.value
        })
    }

    /**
     * 弹幕按钮点击
     */
    fun trackBarrageButtonClick(
        context: Context?,
        module: BiModule?,
        itemId: String? = null,
        itemName: String? = null,
        itemType: ItemType? = null,
        button: ButtonType? = null,
        state: ActionState? = null,
        operateType: String? = null
    ) {
        // Comic and chapter come from the session store. Any item fields passed in describe a
        // separate item.
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = module?.id
                this.modName = module?.text
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.itemId = itemId
                this.itemName = itemName
                // A missing itemType leaves the field null.
                this.itemType = itemType?.value
                this.fromId = BiIdManager.fromId
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.buttonId = button?.id
                this.buttonName = button?.text
                this.state = state?.value
                // operateType is a raw string passed through as given, unlike the press methods,
                // which send an InteractionType value.
                this.operateType = operateType
            }
        )
    }

    /**
     * 弹幕模块暴露
     */
    fun trackBarrageMod(context: Context?) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        // The module is fixed to the bullet module, so the caller passes only a context.
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            this.pageId = ViewerBiTracker.pageId
            this.pageName = ViewerBiTracker.pageName
            this.modId = BiModule.BULLET_MODULE.id
            this.modName = BiModule.BULLET_MODULE.text
            this.contextId = viewerContent?.contentId.toString()
            this.contextName = viewerContent?.contentTitle
            this.contextType = ItemType.TYPE_COMICS.value
            this.fromId = BiIdManager.fromId
            this.chapterId = viewerContent?.chapterId.toString()
            this.chapterName = viewerContent?.chapterName
        })
    }

    /**
     * 第三方支付入口上报
     */
    fun trackViewerCashClick(
        context: Context?,
        module: BiModule?,
        buttonName: String?,
        buttonType: String?,
        itemId: String?,
        itemName: String?,
        itemType: ItemType?
    ) {
        // buttonId is fixed to PURCHASE_CASH, while the button's name and type come from the
        // caller as plain strings.
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            EventType.TYPE_POPUP_BUTTON_CLICK, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = module?.id
                this.modName = module?.text
                this.buttonId = ButtonType.PURCHASE_CASH.id
                this.buttonName = buttonName
                this.buttonType = buttonType
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.fromId = BiIdManager.fromId
                this.itemId = itemId
                this.itemName = itemName
                // A missing itemType leaves the field null.
                this.itemType = itemType?.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
            }
        )
    }

    /**
     * do支付入口上报
     */
    fun trackViewerCashButtonClick(
        context: Context?,
        module: BiModule?,
        buttonName: String?,
        buttonType: String?,
        itemId: String?,
        itemName: String?,
        itemType: ItemType?,
        doAmount: String? = null,
        rmbAmount: String? = null
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            EventType.TYPE_PURCHASE_CLICK, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = module?.id
                this.modName = module?.text
                this.buttonId = ButtonType.PURCHASE_CASH.id
                this.buttonName = buttonName
                this.buttonType = buttonType
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.fromId = BiIdManager.fromId
                this.itemId = itemId
                this.itemName = itemName
                this.itemType = itemType?.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.doAmount = doAmount
                this.rmbAmount = rmbAmount
                // The literal "do" is separate from PurchaseType.TYPE_DO used in
                // trackViewerDoPurchase, so changing either one leaves the other as it is.
                this.purchaseType = "do"
            }
        )
    }

    /**
     * 第三方支付抽屉暴露上报
     */
    fun trackViewerCashDrawer(
        context: Context?,
        module: BiModule?
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            EventType.TYPE_PURCHASE_VIEW, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = module?.id
                this.modName = module?.text
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.fromId = BiIdManager.fromId
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.purchaseType = "do"
            }
        )
    }

    /**
     * 第三方支付页面上报
     */
    fun trackViewerDoPurchase(
        context: Context?,
        eventType: EventType,
        itemId: String?,
        itemName: String?,
        doAmount: String?,
        rmbAmount: String?,
        payType: String?,
        errorcode: String? = null
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            eventType, BiParams.obtain {
                // The event type comes from the caller, while the module and item type are fixed.
                // So each result or step on the cash purchase popup differs only by event and
                // amounts.
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = BiModule.PURCHASE_CASH_POPUP.id
                this.modName = BiModule.PURCHASE_CASH_POPUP.text
                this.itemId = itemId
                this.itemName = itemName
                this.itemType = ItemType.TYPE_DO.value
                this.purchaseType = PurchaseType.TYPE_DO.value
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.fromId = BiIdManager.fromId
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.payType = payType
                this.rmbAmount = rmbAmount
                this.doAmount = doAmount
                // errorcode defaults to null, so only calls that pass it carry an error code.
                this.errorcode = errorcode
            }
        )
    }

    /**
     * 购票弹框按钮点击事件
     */
    fun trackViewerTicketMod(
        context: Context?,
        eventType: EventType,
        button: ButtonType? = null
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            eventType, BiParams.obtain {
                // Module and sub-module are both fixed. Callers choose only the event and,
                // optionally, a button.
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = BiModule.BUY_TICKET_DRAWER_POPUP.id
                this.modName = BiModule.BUY_TICKET_DRAWER_POPUP.text
                this.subModId = ReceiveModuleType.GET_TICKET.id
                this.subModName = ReceiveModuleType.GET_TICKET.text
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.fromId = BiIdManager.fromId
                this.buttonId = button?.id
                this.buttonName = button?.text
            }
        )
    }

    /**
     * 购票的曝光和点击事件
     */
    fun trackViewerTicketContent(
        context: Context?,
        type: EventType,
        button: ButtonType?,
        eleType: String?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            type, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                // Uses GET_TICKET_DRAWER_POPUP, while the neighbouring ticket methods report under
                // BUY_TICKET_DRAWER_POPUP.
                this.modId = BiModule.GET_TICKET_DRAWER_POPUP.id
                this.modName = BiModule.GET_TICKET_DRAWER_POPUP.text
                this.buttonId = button?.id
                this.buttonName = button?.text
                // let yields the plain button kind only when a button is given. An exposure
                // without a button sends no buttonType.
                this.buttonType = button?.let { ButtonKind.TYPE_BUTTON.value }
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.fromId = BiIdManager.fromId
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.eleType = eleType
                this.itemId = itemId
                this.itemName = itemName
                this.itemType = ItemType.TYPE_TICKET.value
                // itemSeq is a non-null Int here, so the text is always digits; for example, 0
                // becomes "0".
                this.itemSeq = itemSeq.toString()
            }
        )
    }

    /**
     * 购票弹框购买结果上报
     */
    fun trackViewerTicketPurchase(
        context: Context?,
        eventType: EventType,
        itemId: String?,
        itemName: String?,
        purchaseType: PurchaseType,
        errorcode:String? = null
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            eventType, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = BiModule.BUY_TICKET_DRAWER_POPUP.id
                this.modName = BiModule.BUY_TICKET_DRAWER_POPUP.text
                this.itemId = itemId
                this.itemName = itemName
                this.itemType = ItemType.TYPE_TICKET.value
                this.purchaseType = purchaseType.value
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.payType = "do"
                this.fromId = BiIdManager.fromId
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                // A missing errorcode leaves the field null.
                this.errorcode = errorcode
            }
        )
    }

    /**
     * 购票弹框模块曝光上报
     */
    fun trackViewerTicketDrawer(
        context: Context?,
        module: BiModule?
    ) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        // Popup exposure under a module chosen by the caller. A null module leaves modId and
        // modName null.
        BiTracker.track(
            EventType.TYPE_POPUP_VIEW, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = module?.id
                this.modName = module?.text
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.fromId = BiIdManager.fromId
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
            }
        )
    }

    /**
     * 阅读器标题栏按钮事件
     */
    fun trackViewerTitleBarButton(context: Context?, type: EventType, button: ButtonType?) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        // buttonType is sent as the plain button kind even when button is null and the id and name
        // are empty.
        BiTracker.track(
            type, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.buttonId = button?.id
                this.buttonName = button?.text
                this.buttonType = ButtonKind.TYPE_BUTTON.value
                this.fromId = BiIdManager.fromId
            }
        )
    }

    /** 阅读器内查看更多 */
    fun trackViewerSeeMore(context: Context?) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        // The current comic goes into the item fields, not the context fields. The module matches
        // trackViewerContentInfo, which reports the module's exposure.
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = BiModule.CONTENT_INFO.id
                this.modName = BiModule.CONTENT_INFO.text
                this.buttonId = ButtonType.SEE_MORE.id
                this.buttonName = ButtonType.SEE_MORE.text
                this.buttonType = ButtonKind.TYPE_BUTTON.value
                this.itemId = viewerContent?.contentId.toString()
                this.itemName = viewerContent?.contentTitle
                this.itemType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.fromId = BiIdManager.fromId
            }
        )
    }

    /** 阅读器内作品 */
    fun trackViewerContentInfo(context: Context?) {
        val viewerContent = BiSessionStore.getViewerContent(context)
        BiTracker.track(
            EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
                // Exposure of the content info module. The comic is sent as context, and no button
                // fields are set.
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = BiModule.CONTENT_INFO.id
                this.modName = BiModule.CONTENT_INFO.text
                this.contextId = viewerContent?.contentId.toString()
                this.contextName = viewerContent?.contentTitle
                this.contextType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContent?.chapterId.toString()
                this.chapterName = viewerContent?.chapterName
                this.fromId = BiIdManager.fromId
            }
        )
    }

    /**
     * 阅读器内推荐
     */
    fun trackViewerRecommendModule(
        context: Context?,
        module: BiModule?,
        recLaw: String?,
        testGroup: String?
    ) {
        // The fields read from this context are assigned as they are, so a null context leaves
        // them null rather than turning them into the text "null" as the
        // BiSessionStore-based methods do.
        val viewerContext = context.toViewerContext()
        // recLaw and testGroup are sent as given. fromId is not set here, unlike the methods that
        // read BiSessionStore.
        BiTracker.track(
            EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = module?.id
                this.modName = module?.text
                this.contextId = viewerContext?.contextId
                this.contextName = viewerContext?.contextName
                this.contextType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContext?.chapterId
                this.chapterName = viewerContext?.chapterName
                this.recLaw = recLaw
                this.testGroup = testGroup
            }
        )
    }

    /**
     * 阅读器内推荐
     */
    fun trackViewerRecommendContent(
        context: Context?,
        type: EventType,
        module: BiModule?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        recLaw: String?,
        testGroup: String?,
        comicsFrom: String? = null
    ) {
        // The context fields describe the comic being read. The item fields describe the
        // recommended comic the caller passes.
        val viewerContext = context.toViewerContext()
        BiTracker.track(
            type,
            BiParams.obtain {
                this.pageId = ViewerBiTracker.pageId
                this.pageName = ViewerBiTracker.pageName
                this.modId = module?.id
                this.modName = module?.text
                this.contextId = viewerContext?.contextId
                this.contextName = viewerContext?.contextName
                this.contextType = ItemType.TYPE_COMICS.value
                this.chapterId = viewerContext?.chapterId
                this.chapterName = viewerContext?.chapterName
                this.itemId = itemId
                this.itemName = itemName
                this.itemType = ItemType.TYPE_COMICS.value
                // A non-null itemSeq gives plain digits, so position 2 is sent as "2".
                this.itemSeq = itemSeq.toString()
                this.recLaw = recLaw
                this.testGroup = testGroup
                // comicsFrom defaults to null and is sent only when the caller supplies it.
                this.comicsFrom = comicsFrom
            }
        )
    }
}
