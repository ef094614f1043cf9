/*
 * Builds analytics events for topic screens by filling one parameter object per call and passing
 * it on with either a fixed event type or one the caller picks. Referrer ids come from BiIdManager
 * lookups on the passed Context, and several functions let that Context default to null. All but
 * two functions tag the context as a topic. trackTopicDistribute instead tags the context as
 * comics and the item as a topic, and trackTopicGraphicComics takes the context type from its
 * caller.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

/**
 * Each call builds one event with BiParams.obtain and passes it to BiTracker.track. Fields a
 * method does not set are left as they are.
 */
object BiTracker2 {

    /**
     * The module and button are optional, so when either is omitted, both its id and its name are
     * written as null rather than skipped.
     */
    fun trackPageButtonClick(
        context: Context? = null,
        pageId: String?,
        pageName: String?,
        contextId: String?,
        contextName: String?,
        mod: BiModule? = null,
        button: ButtonType? = null
    ) = BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
        it.pageId = pageId
        it.pageName = pageName
        it.referPageId = BiIdManager.getReferPageId(context)
        it.modId = mod?.id
        it.modName = mod?.text
        it.buttonId = button?.id
        it.buttonName = button?.text
        it.contextId = contextId
        it.contextName = contextName
        it.contextType = ItemType.TYPE_TOPIC.value
    })

    /**
     * Records only the page, referrer page and topic context, with no module, button or item data.
     */
    fun trackPageView(
        context: Context? = null,
        pageId: String?,
        pageName: String?,
        contextId: String?,
        contextName: String?
    ) = BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
        it.pageId = pageId
        it.pageName = pageName
        it.referPageId = BiIdManager.getReferPageId(context)
        it.contextId = contextId
        it.contextName = contextName
        it.contextType = ItemType.TYPE_TOPIC.value
    })

    /**
     * Popup clicks carry no referrer page and only the module id, not its name. The share
     * channel's value goes into channelId.
     */
    fun trackPopupButtonClick(
        pageId: String?,
        pageName: String?,
        contextId: String?,
        contextName: String?,
        button: ButtonType? = null,
        channel: ShareChannel? = null,
        mod: BiModule? = null
    ) = BiTracker.track(EventType.TYPE_POPUP_BUTTON_CLICK, BiParams.obtain {
        it.pageId = pageId
        it.pageName = pageName
        it.buttonId = button?.id
        it.buttonName = button?.text
        it.modId = mod?.id
        it.channelId = channel?.value
        it.contextId = contextId
        it.contextName = contextName
        it.contextType = ItemType.TYPE_TOPIC.value
    })

    /**
     * The module is required here, so modId is always written.
     */
    fun trackPopupView(
        pageId: String?,
        pageName: String?,
        mod: BiModule,
        contextId: String?,
        contextName: String?
    ) = BiTracker.track(EventType.TYPE_POPUP_VIEW, BiParams.obtain {
        it.pageId = pageId
        it.pageName = pageName
        it.modId = mod.id
        it.contextId = contextId
        it.contextName = contextName
        it.contextType = ItemType.TYPE_TOPIC.value
    })

    /**
     * The module is fixed to TOPIC_HOT_TALK_COMICS and each item is typed as comics, while the
     * caller chooses the event type.
     */
    fun trackTopicComic(
        context: Context? = null,
        pageId: String?,
        pageName: String?,
        eventType: EventType,
        itemId: String?,
        itemName: String?,
        contextId: String?,
        contextName: String?,
        itemSeq: Int = 0
    ) = BiTracker.track(eventType, BiParams.obtain {
        it.pageId = pageId
        it.pageName = pageName
        it.referPageId = BiIdManager.getReferPageId(context)
        it.modId = BiModule.TOPIC_HOT_TALK_COMICS.id
        it.modName = BiModule.TOPIC_HOT_TALK_COMICS.text
        it.itemId = itemId
        it.itemName = itemName
        it.itemType = ItemType.TYPE_COMICS.value
        // itemSeq defaults to 0, so an omitted position is sent as "0" rather than left null as in
        // trackTopicGraphic.
        it.itemSeq = itemSeq.toString()
        it.contextId = contextId
        it.contextName = contextName
        it.contextType = ItemType.TYPE_TOPIC.value
    })


    /**
     * Takes no Context, so no referrer ids are set. Page id and name both come from the optional
     * PageType.
     */
    fun trackTopicDistribute(
        eventType: EventType,
        page: PageType?,
        contextId: String?,
        itemId: String?,
        itemName: String?,
        chapterId: String? = null,
        chapterName: String? = null,
    ) = BiTracker.track(eventType, BiParams.obtain {
        it.pageId = page?.id
        it.pageName = page?.text
        it.contextId = contextId
        // The context name is not passed in but is looked up in ContextNameCache by contextId, so
        // it depends on what was cached for that id earlier.
        it.contextName = ContextNameCache.get(contextId)
        // The roles are the reverse of the other functions: the context is the comic and the item
        // is the topic.
        it.contextType = ItemType.TYPE_COMICS.value
        it.chapterId = chapterId
        it.chapterName = chapterName
        it.itemId = itemId
        it.itemName = itemName
        it.itemType = ItemType.TYPE_TOPIC.value
    })

    fun trackTopicGraphic(
        context: Context?,
        pageId: String?,
        pageName: String?,
        eventType: EventType,
        mod: BiModule,
        itemId: String?,
        itemName: String?,
        itemSeq: Int?,
        itemType: ItemType?,
        contextId: String?,
        contextName: String?,
    ) = BiTracker.track(eventType, BiParams.obtain {
        it.pageId = pageId
        it.pageName = pageName
        it.referPageId = BiIdManager.getReferPageId(context)
        // Both the referrer page and the referrer module are looked up here, unlike the page and
        // popup functions above.
        it.referModId = BiIdManager.getReferModId(context)
        it.modId = mod.id
        it.modName = mod.text
        it.itemId = itemId
        it.itemName = itemName
        // itemSeq is nullable here, and a null value leaves the field empty.
        it.itemSeq = itemSeq?.toString()
        it.itemType = itemType?.value
        it.contextId = contextId
        it.contextName = contextName
        it.contextType = ItemType.TYPE_TOPIC.value
    })

    fun trackTopicGraphicComics(
        context: Context?,
        pageId: String?,
        pageName: String?,
        eventType: EventType,
        mod: BiModule,
        itemName: String?,
        adUrl: String?,
        contextId: String?,
        contextName: String?,
        contextType: ItemType?
    ) = BiTracker.track(eventType, BiParams.obtain {
        it.pageId = pageId
        it.pageName = pageName
        it.referPageId = BiIdManager.getReferPageId(context)
        it.referModId = BiIdManager.getReferModId(context)
        it.modId = mod.id
        it.modName = mod.text
        it.itemName = itemName
        it.contextId = contextId
        it.contextName = contextName
        // The caller supplies the context type, so a null ItemType writes null instead of the
        // topic default used elsewhere.
        it.contextType = contextType?.value
        // adUrl is set only by this function.
        it.adUrl = adUrl
    })
}
