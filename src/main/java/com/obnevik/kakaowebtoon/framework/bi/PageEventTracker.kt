/*
 * Reports analytics events for the add-comic, picture-select and picture-send screens by handing
 * an event type and a filled BiParams to BiTracker.track. Each method first sets the page id and
 * name from one fixed PageType, then adds module, item, button, keyword or ext fields as that
 * event needs. The object holds only read-only values, so its methods can be called in any order.
 */
package com.obnevik.kakaowebtoon.framework.bi

object PageEventTracker {
    fun trackAddComicPageView() {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            it.pageId = PageType.PICTURE_ADD_COMICS.id
            it.pageName = PageType.PICTURE_ADD_COMICS.text
        })
    }

    /**
     * Records a tap on a comic item; event goes into keyword and stays null when omitted.
     */
    fun trackAddComicClick(
        itemId: String?,
        itemName: String?,
        event: String? = null
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = PageType.PICTURE_ADD_COMICS.id
            it.pageName = PageType.PICTURE_ADD_COMICS.text

            it.itemId = itemId
            it.itemName = itemName
            // Item type is always comics, whatever itemId the caller passes.
            it.itemType = ItemType.TYPE_COMICS.value
            it.keyword = event
        })
    }

    fun trackAddComicSearch(
        event: String?
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = PageType.PICTURE_ADD_COMICS.id
            it.pageName = PageType.PICTURE_ADD_COMICS.text
            it.modId = BiModule.COMICS_SEARCH.id
            it.modName = BiModule.COMICS_SEARCH.text
            it.keyword = event
        })
    }

    fun trackAddComicSearchResultView(
        itemId: String?,
        itemName: String?,
        event: String?
    ) {
        // Uses TYPE_VIEW with the SEARCH_RESULT module, which keeps a shown result apart from the
        // COMICS_SEARCH click logged by trackAddComicSearch.
        BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
            it.pageId = PageType.PICTURE_ADD_COMICS.id
            it.pageName = PageType.PICTURE_ADD_COMICS.text
            it.modId = BiModule.SEARCH_RESULT.id
            it.modName = BiModule.SEARCH_RESULT.text

            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMICS.value
            it.keyword = event
        })
    }

    fun trackPictureButton() {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = PageType.PICTURE_SELECT.id
            it.pageName = PageType.PICTURE_SELECT.text

            // The button is always NEXT; this method takes no button argument.
            it.buttonId = ButtonType.NEXT.id
            it.buttonName = ButtonType.NEXT.text
        })
    }

    fun trackPicturePageView() {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            it.pageId = PageType.PICTURE_SELECT.id
            it.pageName = PageType.PICTURE_SELECT.text
        })
    }

    /**
     * Read once from PICTURE_SEND and shared by the three publish methods below, so they always
     * report the same page.
     */
    internal val sendPageId = PageType.PICTURE_SEND.id
    internal val sendPageName = PageType.PICTURE_SEND.text

    fun trackPublishPageView() {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            it.pageId = sendPageId
            it.pageName = sendPageName
        })
    }

    fun trackPublishPopupView() {
        // Only the page is sent, so different popups on this page cannot be told apart.
        BiTracker.track(EventType.TYPE_POPUP_VIEW, BiParams.obtain {
            it.pageId = sendPageId
            it.pageName = sendPageName
        })
    }

    fun trackPublishButtonClick(
        buttonType: ButtonType?,
        ext: String? = null
    ) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = sendPageId
            it.pageName = sendPageName
            // A null buttonType gives a null id and name instead of throwing.
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
            it.ext = ext
        })
    }
}
