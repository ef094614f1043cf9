/*
 * Builds button-click tracking events for comment screens and sends them through BiTracker.track.
 * trackLikeAndReplyButton fills page, button, refer, context, item and chapter fields. The other
 * three send only the page and a fixed comment button.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

object CommentTracker {
    fun trackLikeAndReplyButton(context: Context?, page: PageType?, button: ButtonType?, contextId: String?, itemId: String?, itemName: String?, chapterId: String? = null, chapterName: String? = null) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.buttonId = button?.id
            it.buttonName = button?.text
            it.buttonType = ButtonKind.TYPE_BUTTON.value
            // Reads the node popReferNode stored for this context. It is null if the context is
            // null, never got a node, or was cleared.
            it.referPageId = BiIdManager.getReferPageId(context)
            it.contextId = contextId
            // The name comes from ContextNameCache. It is null when contextId is not
            // numeric or was never put.
            it.contextName = ContextNameCache.get(contextId)
            // The context is always tagged as comics and the item as a comment, whatever ids are
            // passed.
            it.contextType = ItemType.TYPE_COMICS.value
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMMENT.value
            it.chapterId = chapterId
            it.chapterName = chapterName
        })
    }

    /**
     * Unlike trackLikeAndReplyButton, this sets no buttonType, refer page, context or item fields;
     * trackReplyClick and trackSendClick do the same.
     */
    fun trackLikeClick(page: PageType?) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.buttonId = ButtonType.COMMENT_THUMBS.id
            it.buttonName = ButtonType.COMMENT_THUMBS.text
        })
    }

    fun trackReplyClick(page: PageType?) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.buttonId = ButtonType.COMMENT_REPLY.id
            it.buttonName = ButtonType.COMMENT_REPLY.text
        })
    }

    fun trackSendClick(page: PageType?) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = page?.id
            it.pageName = page?.text
            it.buttonId = ButtonType.COMMENT_SEND.id
            it.buttonName = ButtonType.COMMENT_SEND.text
        })
    }
}
