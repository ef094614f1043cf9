/*
 * Sends BI events for the MY_POST page to BiTracker, building each one through BiParams.obtain
 * with the page id and name taken from PageType.MY_POST. Every call sets those two fields first
 * and then adds only the fields its own event needs.
 */
package com.obnevik.kakaowebtoon.framework.bi

object PostTracker {

    private val pageId = PageType.MY_POST.id
    private val pageName = PageType.MY_POST.text

    fun trackPost(eventType: EventType, itemId: String?, itemName:String?) {
        BiTracker.track(eventType = eventType, params = BiParams.obtain {
            // The name is qualified because a bare pageId inside this block resolves to the
            // BiParams receiver's own property.
            this.pageId = PostTracker.pageId
            this.pageName = PostTracker.pageName
            this.itemId=itemId
            this.itemName=itemName
            this.itemType=ItemType.TYPE_IMAGE_TEXT.value
        })
    }
    fun trackPostPageView(){
        BiTracker.track(eventType = EventType.TYPE_PAGE_VIEW, params = BiParams.obtain {
            this.pageId = PostTracker.pageId
            this.pageName = PostTracker.pageName
        })
    }
    fun trackPushButton(){
        BiTracker.track(eventType = EventType.TYPE_PAGE_BUTTON_CLICK, params = BiParams.obtain {
            this.pageId = PostTracker.pageId
            this.pageName = PostTracker.pageName
            this.buttonId = ButtonType.RELEASE_BUTTON.id
            this.buttonName = ButtonType.RELEASE_BUTTON.text
        })
    }
}
