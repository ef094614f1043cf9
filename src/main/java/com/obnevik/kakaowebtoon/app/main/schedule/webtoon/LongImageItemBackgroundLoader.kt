/*
 * Completion callback for an image load that then loads the webtoon's background image, as WEBP,
 * into the long image item's background view.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.graphics.drawable.Drawable
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData

class LongImageItemBackgroundLoader(
    val item: ScheduleItemData,
    val holder: MainScheduleWebtoonAdapter.ScheduleLongImageItemViewHolder
): Function2<Boolean, Drawable?, Unit> {
    /**
     * The loaded flag and drawable are ignored, so the background load starts whether or not the
     * preceding load succeeded. The item must be a ScheduleWebtoonData, or the cast throws
     * ClassCastException.
     */
    override fun invoke(loaded: Boolean, drawable: Drawable?) {
        ImageLoader.getInstance().loadImageIntoImageView(
            (item as ScheduleItemData.ScheduleWebtoonData).backgroundImageUrl,
            holder.binding.backgroundImageView, ImageLoader.ImageFormat.WEBP
        )
    }
}
