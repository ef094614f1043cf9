/*
 * Maps the viewer content stored for a context to a ViewerContext, or returns null if none is
 * stored.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

/**
 * @description Viewer相关的BiParams
 *
 */
internal fun Context?.toViewerContext(): ViewerContext? {
    return BiSessionStore.getViewerContent(this)?.let {
        // String interpolation turns a null title into the text "null", and contextType is set
        // only when the context is non-null.
        ViewerContext(
            contextId = "${it.contentId}",
            contextName = "${it.contentTitle}",
            contextType = if (this != null) ItemType.TYPE_COMICS.value else null,
            chapterId = it.chapterId.toString(),
            chapterName = it.chapterName
        )
    }
}
