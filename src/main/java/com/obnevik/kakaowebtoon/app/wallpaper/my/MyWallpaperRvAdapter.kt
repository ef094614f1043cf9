/*
 * Adapter for the user's wallpaper list that builds every row with WallpaperMyViwHolder and hands
 * it both optional click callbacks unchanged, so a null callback reaches the holder as null.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.my

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.wallpaper.viewholder.WallpaperMyViwHolder
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData

class MyWallpaperRvAdapter(
        contentClickHolder: ((WallpaperContentViewData, Int, Int) -> Unit)? = null,
        onItemClick: ((WallpaperWebtoonViewData, Int) -> Unit)? = null
) : BaseAdapter<WallpaperListItem>() {

    private val contentClickListener = contentClickHolder
    private val itemClickListener = onItemClick

    /**
     * viewType is ignored, so each row gets the same holder type and the same two listeners,
     * whatever the item is.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return WallpaperMyViwHolder(parent, contentClickListener, itemClickListener)
    }
}
