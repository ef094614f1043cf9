/*
 * Fills a BiParams for a wallpaper module view event: the page, the viewer wallpaper module, the
 * comic and chapter from viewerContext, and whether the module showed collapsed or expanded.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.ViewerContext

class WallpaperModuleTrack(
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
        // collapsed comes from ModuleViewListener, true when the read count is above 1 or no user
        // wallpapers exist.
        it.eleType = if (collapsed) {
            "collapse"
        } else {
            "expand"
        }
    }
}
