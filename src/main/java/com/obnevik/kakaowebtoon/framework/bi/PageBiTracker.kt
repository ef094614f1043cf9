/*
 * Builds analytics payloads for page events and passes each one to BiTracker.track, which gets a
 * BiParams filled inside the BiParams.obtain lambda. Each method copies id/text pairs from
 * PageType, BiModule and ButtonType, and value fields from ItemType, InteractionType, ActionState
 * and ViewerStatus. Safe calls turn any null input into a null field, so no call fails on null
 * arguments. Several methods fix the page to LIBRARY_FAVORITE and the item type to TYPE_COMICS
 * instead of taking them as arguments. The object keeps no state, so calls can come in any order.
 */
package com.obnevik.kakaowebtoon.framework.bi

import com.obnevik.kakaowebtoon.framework.repository.mypage.ViewerStatus

object PageBiTracker {

    /**
     * TYPE_PAGE_MOD_VIEW
     */
    fun trackModView(module: BiModule?) {
        // The page is always LIBRARY_FAVORITE whatever the module is, and a null module leaves
        // both mod fields null.
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            it.pageId = PageType.LIBRARY_FAVORITE.id
            it.pageName = PageType.LIBRARY_FAVORITE.text
            it.modId = module?.id
            it.modName = module?.text
        })
    }

    /**
     * TYPE_PAGE_BUTTON_CLICK
     */
    fun trackButtonClick(
        pageType: PageType?,
        buttonType: ButtonType?,
        module: BiModule? = null,
        interaction: InteractionType? = null,
        actionState: ActionState? = null,
    ) {
        // Every argument is nullable, and the defaulted module, interaction and actionState send
        // null fields when the caller omits them.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.modId = module?.id
            it.modName = module?.text
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
            it.operateType = interaction?.value
            it.state = actionState?.value
        })
    }

    /**
     * @param comicsFrom 漫画的进入/点击来源
     */
    fun trackMyKeepContent(
        type: EventType,
        module: BiModule?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        testGroup: String? = null,
        recLaw: String? = null,
        comicsFrom: String? = null
    ) {
        // The caller's type picks the event kind, and the payload shape is the same for any type
        // passed.
        BiTracker.track(type, BiParams.obtain {
            it.pageId = PageType.LIBRARY_FAVORITE.id
            it.pageName = PageType.LIBRARY_FAVORITE.text
            it.modId = module?.id
            it.modName = module?.text
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            // The list position is sent as text, so an itemSeq of 3 goes out as "3". The value is
            // not range-checked.
            it.itemSeq = itemSeq.toString()
            it.testGroup = testGroup
            it.recLaw = recLaw
            it.comicsFrom = comicsFrom
        })
    }

    /**
     * 我关注的点击续读按钮.
     * TYPE_CLICK
     */
    fun trackMyKeepEpisode(
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        chapterId: String?,
        chapterName: String?
    ) {
        BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
            it.pageId = PageType.LIBRARY_FAVORITE.id
            it.pageName = PageType.LIBRARY_FAVORITE.text
            // The module and button are fixed here, so callers supply only the item and chapter
            // details.
            it.modId = BiModule.LIBRARY_SUBSCRIBE.id
            it.modName = BiModule.LIBRARY_SUBSCRIBE.text
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.chapterId = chapterId
            it.chapterName = chapterName
            it.buttonId = ButtonType.CONTINUE_READ.id
            it.buttonName = ButtonType.CONTINUE_READ.text
        })
    }

    /**
     * 点击订阅
     */
    fun trackSubscribeContent(
        type: EventType,
        pageType: PageType?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        actionState: ActionState?,
    ) {
        // Unlike trackButtonClick, this sets no module or button fields, only page, item and
        // state.
        BiTracker.track(type, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            it.state = actionState?.value
        })
    }

    /**
     * 完结更新提醒
     * TYPE_PAGE_BUTTON_CLICK
     */
    fun trackSubscribeNotice(
        pageType: PageType?,
        itemId: String?,
        itemName: String?,
        itemSeq: Int,
        actionState: ActionState?,
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = pageType?.id
            it.pageName = pageType?.text
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = itemSeq.toString()
            // This sends the same item fields as trackSubscribeContent, but always as a button
            // click on the update-notification button.
            it.buttonId = ButtonType.SUB_UPDATE_NOTIFICATION.id
            it.buttonName = ButtonType.SUB_UPDATE_NOTIFICATION.text
            it.state = actionState?.value
        })
    }

    /**
     * TYPE_PAGE_VIEW
     */
    fun trackPageView(viewerStatus: ViewerStatus?) {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            it.pageId = PageType.LIBRARY_FAVORITE.id
            it.pageName = PageType.LIBRARY_FAVORITE.text
            // A null viewerStatus sends the page view with a null state.
            it.state = viewerStatus?.value
        })
    }
}
