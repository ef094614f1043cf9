/*
 * Handles a tap on a wallpaper in the vertical viewer: it opens the wallpaper preview screen for
 * the item's package and then sends a check more click event. A null item does nothing, and the
 * index is not used.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewActivity
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.toViewerContext
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData

class WallpaperPreviewClickListener(
    private val fragment: ViewerVerticalFragment,
    private val view: RecyclerView
) : (WallpaperWebtoonViewData?, Int) -> Unit {

    override fun invoke(data: WallpaperWebtoonViewData?, index: Int) {
        val it = data ?: return
        WallpaperPreviewActivity.start(
            fragment.activity,
            WallpaperPreviewParams(it.packageId)
        )
        // Unlike ModuleViewListener, the read count here comes from the parent fragment; without a
        // parent fragment it counts as 1, so the flag then rests on the user wallpaper list alone.
        val viewerContext = (view as ScrollHelperRecyclerView).context.toViewerContext()
        // Expanded only for a first read with user wallpapers present
        val collapsed = (fragment.viewerParentFragment?.getUserReadCount() ?: 1) > 1 ||
                it.userWallpaperList.isNullOrEmpty()
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain(
            WallpaperCheckMoreTrack(
                fragment, viewerContext, collapsed
            )
        ))
    }
}
