/*
 * Fills a BiParams for a click on the wallpaper module's check more button, with the same page,
 * module, comic and chapter fields as WallpaperModuleTrack plus the button id and name.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.ViewerContext

class WallpaperCheckMoreTrack(
    private val fragment: ViewerVerticalFragment,
    private val viewerContext: ViewerContext?,
    private val collapsed: Boolean
) : (BiParams, BiParams) -> Unit {

    override fun invoke(receiver: BiParams, it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.modId = BiModule.VIEWER_WALLPAPER.id
        it.modName = BiModule.VIEWER_WALLPAPER.text
        it.contextId = viewerContext?.contextId
        it.contextName = viewerContext?.contextName
        it.contextType = ItemType.TYPE_COMICS.value
        it.chapterId = viewerContext?.chapterId
        it.chapterName = viewerContext?.chapterName
        // Records whether the module showed collapsed or expanded when clicked, as worked out by
        // WallpaperPreviewClickListener.
        it.eleType = if (collapsed) {
            "collapse"
        } else {
            "expand"
        }
        it.buttonId = ButtonType.CHECK_MORE.id
        it.buttonName = ButtonType.CHECK_MORE.text
    }
}
