/*
 * Serves as the completion callback of the mask image load. When invoked, it loads
 * data.thumbnailUrl into the holder's imgThumbnail, ignoring both the success flag and the
 * drawable, so the thumbnail loads even if the mask failed.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.viewholder

import android.graphics.drawable.Drawable
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData

/**
 * Loads the thumbnail once the mask image load has finished.
 */
class WallpaperMyViwHolderThumbnailCallback(private val data: WallpaperWebtoonViewData, private val holder: WallpaperMyViwHolder): Function2<Boolean, Drawable?, Unit> {
    override fun invoke(succeed: Boolean, drawable: Drawable?) {
        data.let {
            ImageLoader.instance.loadImageIntoImageView(it.thumbnailUrl,
                    holder.binding.imgThumbnail)
        }
    }
}
