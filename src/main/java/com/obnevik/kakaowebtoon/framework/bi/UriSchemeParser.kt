/*
 * Turns a scheme string into a BiItem that records which content it points at.
 * SchemeHelper.makeScheme builds the scheme and ColorUtils2.toUri parses it. The URI host then
 * picks the ItemType and where the id is read from. A null scheme, an unknown host or any
 * exception gives null.
 */
package com.obnevik.kakaowebtoon.framework.bi

import app.util.SchemeHelper
import app.util.ColorUtils2

object UriSchemeParser {

    fun parseScheme(s: String?): BiItem? {
        val scheme = SchemeHelper.makeScheme(s)
        if (scheme == null) return null
        
        return try {
            val uri = ColorUtils2.toUri(scheme)
            when (uri.host) {
                "content" -> {
                    // Path segment 1 holds the id, and a segment 2 of "viewer" sets viewer mode;
                    // for example, the segments x, 123, viewer give id 123 with isViewer true.
                    val itemId = uri.pathSegments?.getOrNull(1)
                    val isViewer = uri.pathSegments?.getOrNull(2) == "viewer"
                    
                    // Only the content host rejects a missing id; the other hosts still build a
                    // BiItem when their id is null.
                    if (itemId == null) return null
                    BiItem(itemId, ItemType.TYPE_COMICS, isViewer)
                }
                "viewer" -> {
                    val itemId = uri.pathSegments?.getOrNull(1)
                    BiItem(itemId, ItemType.TYPE_COMICS, true)
                }
                "event" -> {
                    val itemId = uri.getQueryParameter("event_id")
                    BiItem(itemId, ItemType.TYPE_ACTIVITY)
                }
                "h5_event" -> {
                    val itemId = uri.getQueryParameter("event_id")
                    BiItem(itemId, ItemType.TYPE_H5_ACTIVITY)
                }
                "post" -> {
                    val itemId = uri.getQueryParameter("post_id")
                    BiItem(itemId, ItemType.TYPE_IMAGE_TEXT)
                }
                "topic" -> {
                    val itemId = uri.getQueryParameter("topic_id")
                    BiItem(itemId, ItemType.TYPE_TOPIC)
                }
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
