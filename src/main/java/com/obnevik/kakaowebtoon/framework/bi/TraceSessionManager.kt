/*
 * Holds a single trace session id for the whole process, along with the rules for which pages
 * carry that id and which pages reset it. Outside code can change the id only through
 * updateTraceSessionId and clearTraceSessionId. generateSessionId returns a fresh value without
 * storing it, so a caller must pass that value to updateTraceSessionId for it to take effect.
 */
package com.obnevik.kakaowebtoon.framework.bi

import java.util.UUID

object TraceSessionManager {
    var traceSessionId: String? = null
        private set

    fun clearTraceSessionId() {
        this.traceSessionId = null
    }

    fun generateSessionId(): String {
        return try {
            // The UUID string loses its four dashes, leaving 32 hex characters, and the first 16
            // are kept. Any exception yields an empty string instead of propagating.
            UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        } catch (e: Exception) {
            ""
        }
    }

    fun isAddTraceSessionId(pageId: String?): Boolean {
        // The generic "ACTIVITY" id and the splash and opening pages are excluded, and every other
        // id gets the session id.
        return pageId != "ACTIVITY"
                && pageId != PageType.SPLASH_PAGE.id
                && pageId != PageType.SPLASH.id
                && pageId != PageType.OPENING.id
    }

    fun isResetPage(curPageId: String?): Boolean {
        // A page resets if it is listed or its id ends in "_ACTIVITY". For example, "X_ACTIVITY"
        // matches the suffix, but plain "ACTIVITY" does not, because it lacks the underscore.
        return resetPageIds.contains(curPageId) || curPageId?.endsWith("_ACTIVITY") == true
    }

    /**
     * Although declared below the functions, this list is initialised when the object is created,
     * before any of them can run.
     */
    private val resetPageIds = listOf(
        PageType.MAIN_FEATURE.id,
        PageType.LIBRARY_FAVORITE.id,
        PageType.LIBRARY_PURCHASED.id,
        PageType.LIBRARY_PURCHASED_EPISODE.id,
        PageType.LIBRARY_DOWNLOAD.id,
        PageType.LIBRARY_DOWNLOAD_EPISODE.id,
        PageType.LIBRARY_RECENT.id,
        PageType.GIFT_BOX.id,
        PageType.GIFT_BOX_ACTIVITY.id,
        PageType.SEARCH.id,
        PageType.SEARCH_RESULT.id,
        PageType.NOTIFICATION_NEWS.id,
        PageType.NOTIFICATION_COMMENT.id,
        PageType.NOTIFICATION_WAIT_FREE.id,
        PageType.EXPLORE_FEATURED.id,
        PageType.COMICS_SQUARE.id,
        PageType.CHANNEL_FREE.id,
        PageType.ALL_MY_TICKET.id,
        PageType.MY_POST.id,
        PageType.WALLPAPER_PACK_COMIC_LIST.id,
    )


    fun updateTraceSessionId(newTraceSessionId: String?) {
        traceSessionId = newTraceSessionId
    }
}
