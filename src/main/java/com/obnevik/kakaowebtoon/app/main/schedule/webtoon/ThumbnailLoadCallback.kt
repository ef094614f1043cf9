/*
 * Once a thumbnail load reports back, loads the item's background image as WEBP into the video
 * card's background view. Both the flag and the drawable are ignored, so this load runs whatever
 * the thumbnail result was.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.graphics.drawable.Drawable
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData

class ThumbnailLoadCallback(
    private val item: ScheduleItemData,
    private val holder:MainScheduleWebtoonAdapter.ScheduleVideoItemViewHolder
) : Function2<Boolean, Drawable?, Unit> {
    override fun invoke(p1: Boolean, p2: Drawable?) {
        ImageLoader.instance.loadImageIntoImageView(
            (item as ScheduleItemData.ScheduleWebtoonData).backgroundImageUrl,
            holder.binding.backgroundImageView,
            ImageLoader.ImageFormat.WEBP,
        )
    }
}
