/*
 * Called by the list's exposure hook with each row shown and its position, and sends one view
 * event for each row type it knows, ignoring other types and the index. The type checks run in
 * order and only the first match is tracked.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.bi.toViewerContext
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerLabelViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

class ModuleViewListener(
    private val view: RecyclerView,
    private val fragment: ViewerVerticalFragment
) : (Any, Int) -> Unit {

    override fun invoke(data: Any, index: Int) {
        // The recommendation block as a whole reports its recommend type and experiment code under
        // the taste recommendation module.
        if (data is ViewerWebtoonViewData.MostSimilarRecommendation) {
            val context = (view as ScrollHelperRecyclerView).context
            ViewerBiTracker.trackViewerRecommendModule(
                context, BiModule.CONTENT_REC_TASTE,
                data.recommendType, data.experimentCode
            )
        } else if (data is ViewerWebtoonViewData.MostSimilarRecommendation.Content) {
            // A single recommended title goes through the fragment's own tracking as a view event.
            fragment.trackRecommendContent(EventType.TYPE_VIEW, data)
        } else if (data is ViewerLabelViewData) {
            val viewerContext = (view as ScrollHelperRecyclerView).context.toViewerContext()
            BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain(
                RecModuleTrack(
                    fragment, viewerContext
                )
            ))
        } else if (data is ViewerWebtoonViewData.WallpaperViewData) {
            // Worked example for the flag below: readCount 1 with two user wallpapers gives
            // expanded, readCount 2 gives collapsed whatever the list holds, and a null wallpaper
            // also gives collapsed.
            val viewerContext = (view as ScrollHelperRecyclerView).context.toViewerContext()
            // Expanded only for a first read with user wallpapers present
            val collapsed = (data.readCount > 1) || data.wallpaper?.userWallpaperList.isNullOrEmpty()
            BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain(
                WallpaperModuleTrack(
                    fragment, viewerContext, collapsed
                )
            ))
        }
    }
}
