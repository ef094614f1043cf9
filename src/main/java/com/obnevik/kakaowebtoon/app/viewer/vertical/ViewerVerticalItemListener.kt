/*
 * Serves as the click callback for wallpaper items in the vertical viewer: given the tapped
 * wallpaper model, it opens the wallpaper preview screen for that wallpaper.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewActivity
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewParams
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData

/** A wallpaper of the viewer's wallpaper row opens in the wallpaper preview. */
class ViewerVerticalItemListener(
    private val fragment: ViewerVerticalFragment,
    private val recyclerView: RecyclerView
) : (WallpaperContentViewData?, Int, Int) -> Unit {
    override fun invoke(model: WallpaperContentViewData?, position: Int, subPosition: Int) {
        // A null model means there is nothing to preview, so the tap ends here before any screen
        // is started.
        val wallpaper = model ?: return
        // Package id and wallpaper id come from the model, but the content id comes from the
        // fragment, so the preview is linked to the content currently open.
        WallpaperPreviewActivity.start(
            fragment.activity,
            WallpaperPreviewParams(wallpaper.packageId, wallpaper.wallpaperId, contentId = fragment.contentId)
        )
    }
}
