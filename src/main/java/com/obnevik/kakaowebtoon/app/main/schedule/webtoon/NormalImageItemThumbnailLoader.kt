/*
 * Completion callback for the normal image item that starts the thumbnail load and chains
 * NormalImageItemBackgroundLoader onto it. The thumbnail and background therefore load in sequence
 * rather than in parallel.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.graphics.drawable.Drawable
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData

class NormalImageItemThumbnailLoader(
    val item: ScheduleItemData,
    val holder: MainScheduleWebtoonAdapter.ScheduleNormalImageItemViewHolder
): Function2<Boolean, Drawable?, Unit> {
    /**
     * The arguments from the preceding load are ignored. The item must be a ScheduleWebtoonData,
     * or the cast throws ClassCastException.
     */
    override fun invoke(loaded: Boolean, drawable: Drawable?) {
        // The background image is loaded once the thumbnail load has finished
        ImageLoader.getInstance().loadImageIntoImageView(
            (item as ScheduleItemData.ScheduleWebtoonData).thumbnailUrl,
            holder.binding.thumbnailImageView,
            ImageLoader.ImageFormat.WEBP,
            callback = NormalImageItemBackgroundLoader(item, holder)
        )
    }
}
