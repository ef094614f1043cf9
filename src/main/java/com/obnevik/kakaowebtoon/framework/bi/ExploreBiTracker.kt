/*
 * Sends analytics events that describe page views, module views, item exposures or clicks, and
 * button clicks, one event per function call. Each function copies its arguments, or fixed
 * constants, onto the fields of a single BiParams and passes it to BiTracker.track. PageType,
 * ButtonType, BiModule, ItemType, ActionState, InteractionType and ButtonKind contribute only
 * their id, text or value. Some functions fix the event type themselves, while the rest take it
 * from the caller as an EventType. The object keeps no state of its own, so the functions need no
 * call order and do not depend on one another.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * Each function sends one event through BiTracker.track, with its fields filled inside
 * BiParams.obtain. Page fields come from page?.id and page?.text, so a null page leaves both
 * unset. Int positions are sent as decimal strings, so modSeq 3 is sent as "3".
 */
object ExploreBiTracker {

    /**
     * Builds a banner-module event whose type comes from the caller. itemSeq defaults to 0 and is
     * always stringified, so a call that omits it still sends itemSeq "0" rather than leaving it
     * unset. eleType, by contrast, stays null when omitted. Unlike the other functions here, it
     * also carries adminId and adminName besides adminSeq.
     */
    fun trackBannerModule(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int,
        adUrl: String?,
        adminId: String?,
        adminName: String?,
        adminSeq: String?,
        eleType: String? = null,
        itemSeq: Int = 0
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.adUrl = adUrl
            it.itemSeq = itemSeq.toString()
            it.adminId = adminId
            it.adminName = adminName
            it.adminSeq = adminSeq
            it.eleType = eleType
        })
    }

    /**
     * Always reports a button click, taking the button id and name from the ButtonType entry, so a
     * null button leaves both unset. Every argument after button defaults to null, so callers pass
     * only the fields they have.
     */
    fun trackEnterButton(
        page: PageType?,
        button: ButtonType?,
        modId: String? = null,
        modName: String? = null,
        modSeq: Int? = null,
        adminSeq: String? = null,
        adUrl: String? = null,
        recLaw: String? = null,
        comicsFrom: String? = null
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.buttonId = button?.id
            it.buttonName = button?.text
            it.modId = modId
            it.modName = modName
            // modSeq is nullable here, and Kotlin's toString on a null Int yields the text "null".
            // So an omitted modSeq is sent as "null" rather than left unset, while modSeq 2 is
            // sent as "2".
            it.modSeq = modSeq.toString()
            it.adminSeq = adminSeq
            it.adUrl = adUrl
            it.recLaw = recLaw
            it.comicsFrom = comicsFrom
        })
    }

    /**
     * Builds a video-banner event with a caller-chosen type. Both modSeq and itemSeq are required
     * Ints, so both are always sent as strings. state is the only optional argument and stays
     * unset when omitted.
     */
    fun trackExploreBannerVideo(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int,
        subModId: String?,
        adUrl: String?,
        itemSeq: Int,
        adminSeq: String?,
        state: String? = null
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.subModId = subModId
            it.itemSeq = itemSeq.toString()
            it.adminSeq = adminSeq
            it.state = state
            it.adUrl = adUrl
        })
    }

    /**
     * Sends an item event under a submodule. itemType is taken from the caller's ItemType value,
     * so a null itemType leaves that field unset while itemSeq is still sent.
     */
    fun trackExploreHomeGraphic(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int,
        subModId: String?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        itemType: ItemType?,
        adminSeq: String?
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.subModId = subModId
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = itemType?.value
            it.itemSeq = itemSeq.toString()
            it.adminSeq = adminSeq
        })
    }

    /**
     * Differs from trackExploreHomeGraphic by describing the target through contextId, contextName
     * and contextType instead of item fields, and by adding adUrl. No itemSeq is sent.
     */
    fun trackExploreHomeGraphicComics(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int,
        subModId: String?,
        contextId: String?,
        contextName: String?,
        contextType: ItemType?,
        adUrl: String?,
        adminSeq: String?
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.subModId = subModId
            it.contextId = contextId
            it.contextName = contextName
            it.contextType = contextType?.value
            it.adUrl = adUrl
            it.adminSeq = adminSeq
        })
    }

    /**
     * Always reports a module view. Only modSeq is mandatory among the numbers. subModId, adminSeq
     * and recLaw default to null and stay unset when omitted.
     */
    fun trackExploreHomeMod(
        page: PageType?,
        modId: String?,
        modName: String?,
        modSeq: Int,
        subModId: String? = null,
        adminSeq: String? = null,
        recLaw: String? = null
    ) {
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.subModId = subModId
            it.adminSeq = adminSeq
            it.recLaw = recLaw
        })
    }

    /**
     * Carries both item and button fields. buttonId is always the TIPS_BUTTON id, while buttonName
     * repeats the caller's itemName instead of the button's own text. For itemName "Ranking", both
     * itemName and buttonName are sent as "Ranking".
     */
    fun trackExploreHomeNavbar(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int,
        itemName: String?,
        itemSeq: Int,
        adminSeq: String?,
        adUrl: String?,
        clickType: ButtonKind? = null
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.itemName = itemName
            it.itemSeq = itemSeq.toString()
            it.buttonId = ButtonType.TIPS_BUTTON.id
            it.buttonName = itemName
            it.adminSeq = adminSeq
            it.adUrl = adUrl
            // clickType comes from the ButtonKind value and stays unset when the caller omits it.
            it.clickType = clickType?.value
        })
    }

    /**
     * Sends a page view with page fields only, so a null page sends an event with no fields set by
     * this function.
     */
    fun trackExploreHomePageView(page: PageType?) {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
        })
    }

    /**
     * Module id and name come from a BiModule entry instead of raw strings, and a null module
     * leaves both unset. itemType is always the comics value, since the caller cannot pass one. No
     * modSeq is sent.
     */
    fun trackExploreHomeRecentRead(
        page: PageType?,
        type: EventType,
        module: BiModule?,
        recommendType: String?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        comicsFrom: String?
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = module?.id
            it.modName = module?.text
            it.recommendType = recommendType
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.comicsFrom = comicsFrom
        })
    }

    /**
     * Sends a module view on the fixed COMICS_SQUARE page, so the page fields are always set,
     * unlike in the functions that take a page. mod is non-null and supplies modId and modName.
     */
    fun trackExploreTopicModule(mod: BiModule) {
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            it.pageId = PageType.COMICS_SQUARE.id
            it.pageName = PageType.COMICS_SQUARE.text
            it.modId = mod.id
            it.modName = mod.text
        })
    }

    /**
     * Page view for the fixed COMICS_SQUARE page, taking no arguments.
     */
    fun trackExploreTopicPageView() {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            it.pageId = PageType.COMICS_SQUARE.id
            it.pageName = PageType.COMICS_SQUARE.text
        })
    }

    /**
     * The most general item event: modSeq, subModId, adminSeq, operateType, state and du all
     * default to null. As in trackEnterButton, a null modSeq is sent as the text "null", whereas
     * itemSeq is a required Int.
     */
    fun trackExploreVideo(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int? = null,
        subModId: String? = null,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        itemType: ItemType?,
        adminSeq: String? = null,
        operateType: String? = null,
        state: String? = null,
        du: Int? = null
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.subModId = subModId
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = itemType?.value
            it.itemSeq = itemSeq.toString()
            it.adminSeq = adminSeq
            it.operateType = operateType
            it.state = state
            // du is converted from Int to Long, and a null du stays null through the safe call. So
            // 1500 is sent as 1500L and an omitted du is unset.
            it.du = du?.toLong()
        })
    }

    /**
     * Button id and name are passed as free text rather than taken from a ButtonType entry.
     */
    fun trackFreeButton(
        page: PageType?,
        buttonId: String?,
        buttonName: String?
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.buttonId = buttonId
            it.buttonName = buttonName
        })
    }

    /**
     * Item event on the fixed COMICS_SQUARE page for a given module. Unlike
     * trackExploreHomeGraphic, it sends no modSeq, subModId or adminSeq.
     */
    fun trackGraphic(
        type: EventType,
        mod: BiModule,
        itemId: String?,
        itemName: String?,
        itemType: ItemType?,
        itemSeq: Int
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = PageType.COMICS_SQUARE.id
            it.pageName = PageType.COMICS_SQUARE.text
            it.modId = mod.id
            it.modName = mod.text
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = itemType?.value
            it.itemSeq = itemSeq.toString()
        })
    }

    /**
     * Context-based variant for the COMICS_SQUARE page. Besides the context fields it sends
     * itemName and adUrl, but no itemId and no itemSeq.
     */
    fun trackGraphicComics(
        type: EventType,
        mod: BiModule,
        contextId: String?,
        contextName: String?,
        contextType: ItemType?,
        itemName: String?,
        adUrl: String?
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = PageType.COMICS_SQUARE.id
            it.pageName = PageType.COMICS_SQUARE.text
            it.modId = mod.id
            it.modName = mod.text
            it.itemName = itemName
            it.adUrl = adUrl
            it.contextId = contextId
            it.contextName = contextName
            it.contextType = contextType?.value
        })
    }

    /**
     * Item event inside a submodule. itemType is always the comics value, so callers pass only the
     * item id, name and position.
     */
    fun trackNewComicsModule(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int,
        subModId: String?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        adminSeq: String?
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.subModId = subModId
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.adminSeq = adminSeq
        })
    }

    /**
     * Always a button click on ONE_CLICK_SUBSCRIBE, with both id and text taken from that entry.
     * The state field is filled from the ActionState value, so a null state leaves it unset. No
     * item fields are sent.
     */
    fun trackNewComicsOneKeySubscribe(
        page: PageType?,
        modId: String?,
        modName: String?,
        modSeq: Int,
        state: ActionState?,
        adminSeq: String?
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.buttonId = ButtonType.ONE_CLICK_SUBSCRIBE.id
            it.buttonName = ButtonType.ONE_CLICK_SUBSCRIBE.text
            it.state = state?.value
            it.adminSeq = adminSeq
        })
    }

    /**
     * Per-item subscribe click on SUBSCRIBE_BUTTON. It combines item fields, with itemType fixed
     * to comics, with button fields. The InteractionType value is written to operateType, as there
     * is no field of its own for it, so consumers of the event find the interaction there.
     */
    fun trackNewComicsSubscribe(
        page: PageType?,
        modId: String?,
        modName: String?,
        modSeq: Int,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        state: ActionState?,
        interactionType: InteractionType?,
        adminSeq: String?
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.buttonId = ButtonType.SUBSCRIBE_BUTTON.id
            it.buttonName = ButtonType.SUBSCRIBE_BUTTON.text
            it.state = state?.value
            it.operateType = interactionType?.value
            it.adminSeq = adminSeq
        })
    }

    /**
     * Button click for JOIN_TOPIC_BUTTON on the fixed COMICS_SQUARE page. No module or item fields
     * are set.
     */
    fun trackPublishTopic() {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = PageType.COMICS_SQUARE.id
            it.pageName = PageType.COMICS_SQUARE.text
            it.buttonId = ButtonType.JOIN_TOPIC_BUTTON.id
            it.buttonName = ButtonType.JOIN_TOPIC_BUTTON.text
        })
    }

    /**
     * Button click for SEE_MORE_LIST inside the given module. The parameter order puts subModId
     * before modSeq, unlike most functions here, which matters for positional callers.
     */
    fun trackRankButton(
        page: PageType?,
        modId: String?,
        modName: String?,
        subModId: String?,
        modSeq: Int,
        adminSeq: String?
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.subModId = subModId
            it.modSeq = modSeq.toString()
            it.buttonId = ButtonType.SEE_MORE_LIST.id
            it.buttonName = ButtonType.SEE_MORE_LIST.text
            it.adminSeq = adminSeq
        })
    }

    /**
     * Item event in a module, with itemType always the comics value and no subModId.
     */
    fun trackRankModule(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        modSeq: Int,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        adminSeq: String?
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.modSeq = modSeq.toString()
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.adminSeq = adminSeq
        })
    }

    /**
     * Like trackRankModule, but adds subModId, again placed before modSeq. It also takes optional
     * recLaw and comicsFrom, which stay unset when omitted.
     */
    fun trackSlideCardModule(
        page: PageType?,
        type: EventType,
        modId: String?,
        modName: String?,
        subModId: String?,
        modSeq: Int,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        adminSeq: String?,
        recLaw: String? = null,
        comicsFrom: String? = null
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.modId = modId
            it.modName = modName
            it.subModId = subModId
            it.modSeq = modSeq.toString()
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.adminSeq = adminSeq
            it.recLaw = recLaw
            it.comicsFrom = comicsFrom
        })
    }

    /**
     * Topic-tag event on the fixed COMICS_SQUARE page. The module is always TOPIC_MODULE and
     * itemType is always the topic value, so the caller supplies only the event type, element type
     * and item fields.
     */
    fun trackTopicTag(
        type: EventType,
        eleType: String?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = PageType.COMICS_SQUARE.id
            it.pageName = PageType.COMICS_SQUARE.text
            it.modId = BiModule.TOPIC_MODULE.id
            it.modName = BiModule.TOPIC_MODULE.text
            it.eleType = eleType
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_TOPIC.value
            it.itemSeq = itemSeq.toString()
        })
    }
}
