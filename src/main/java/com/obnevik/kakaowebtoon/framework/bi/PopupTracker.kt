/*
 * Reports popup interactions as analytics events. Each method fills a BiParams inside
 * BiParams.obtain and passes it, with a fixed EventType, to BiTracker.track. The push popup
 * methods take the page from the caller and tag BiModule.PUSH_POPUP. The scoring popup methods
 * always use PageType.SCORING_POPUP and forward the caller's context ids.
 */
package com.obnevik.kakaowebtoon.framework.bi

object PopupTracker {

    fun trackPushClick(page: PageType?, button: ButtonType?) {
        BiTracker.track(
            EventType.TYPE_POPUP_BUTTON_CLICK, 
            BiParams.obtain {
                // A null page leaves pageId and pageName null through the safe calls instead of
                // failing.
                pageId = page?.id
                pageName = page?.text
                modId = BiModule.PUSH_POPUP.id
                buttonId = button?.id
                buttonName = button?.text
            }
        )
    }

    fun trackPushView(page: PageType?) {
        BiTracker.track(
            EventType.TYPE_POPUP_VIEW, 
            BiParams.obtain {
                pageId = page?.id
                pageName = page?.text
                modId = BiModule.PUSH_POPUP.id
            }
        )
    }

    fun trackAppStoreScoreClick(
        button: ButtonType?,
        contextId: String?,
        contextName: String?,
        referPageId: String?
    ) {
        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK, 
            BiParams.obtain {
                pageId = PageType.SCORING_POPUP.id
                pageName = PageType.SCORING_POPUP.text
                // The this. qualifier is required because the parameter shares the property's
                // name; unqualified, the name resolves to the read-only parameter and the
                // assignment would not compile.
                this.referPageId = referPageId
                buttonId = button?.id
                buttonName = button?.text
                this.contextId = contextId
                this.contextName = contextName
            }
        )
    }

    fun trackAppStoreScoreView(
        contextId: String?,
        contextName: String?,
        referPageId: String?
    ) {
        BiTracker.track(
            EventType.TYPE_VIEW, 
            BiParams.obtain {
                // Unlike the click event, this view event sends no pageName and adds element and
                // item types instead.
                pageId = PageType.SCORING_POPUP.id
                this.referPageId = referPageId
                this.contextId = contextId
                this.contextName = contextName
                eleType = ElementType.TYPE_POPUP.value
                itemType = ItemType.TYPE_COMICS.value
            }
        )
    }
}
