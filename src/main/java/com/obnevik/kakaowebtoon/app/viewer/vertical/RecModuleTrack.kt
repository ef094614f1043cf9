/*
 * Fills a BiParams with the page, the viewer label recommendation module and the current comic and
 * chapter for a module view event; ModuleViewListener passes it to BiParams.obtain.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.ViewerContext

class RecModuleTrack(
    private val fragment: ViewerVerticalFragment,
    private val viewerContext: ViewerContext?
) : (BiParams, BiParams) -> Unit {

    /**
     * Only the second parameter is written; a null viewerContext leaves the context and chapter
     * ids and names null.
     */
    override fun invoke(receiver: BiParams, it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.modId = BiModule.VIEWER_REC_LABEL.id
        it.modName = BiModule.VIEWER_REC_LABEL.text
        it.contextId = viewerContext?.contextId
        it.contextName = viewerContext?.contextName
        it.contextType = ItemType.TYPE_COMICS.value
        it.chapterId = viewerContext?.chapterId
        it.chapterName = viewerContext?.chapterName
    }
}
