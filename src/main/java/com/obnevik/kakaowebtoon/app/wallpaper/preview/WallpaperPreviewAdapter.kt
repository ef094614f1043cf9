/*
 * Builds rows of WallpaperListItem for the preview list. Every view holder is a
 * WallpaperPreviewViewHolder that shares the adapter's single, possibly null, click listener,
 * whatever the viewType.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import app.wallpaper.support.WallpaperItemClickListener

class WallpaperPreviewAdapter(
    val clickHolder: WallpaperItemClickListener?
) : BaseAdapter<WallpaperListItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return WallpaperPreviewViewHolder(parent, clickHolder)
    }

}
