/*
 * Builds view holders for the wallpaper content list by mapping each WallpaperViewType to a
 * placeholder, content or title holder, while BaseAdapter handles items and binding.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.content

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonContentNormalPlaceViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.wallpaper.viewholder.WallpaperContentViewHolder
import com.obnevik.kakaowebtoon.app.wallpaper.viewholder.WallpaperTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperViewType
import com.tencent.podoteng.R
import enums.EnumValueCache
import app.util.AppContextHolder

/**
 * placeColor defaults to the any_white_alpha_5 colour, read from the application context when the
 * adapter is built, and is handed to placeholder holders; contentClickHolder may be null and is
 * passed unchanged to content holders.
 */
class WallpaperContentRvAdapter(private val placeColor: Int = ResourcesCompat.getColor(
    AppContextHolder.context.resources,
    R.color.any_white_alpha_5,
    null), private val contentClickHolder: ((WallpaperContentViewData, position: Int) -> Unit)? = null) : BaseAdapter<WallpaperListItem>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // the view type is the ordinal of WallpaperViewType; the values array is cached per enum class
        return when(viewType.run { EnumValueCache.enumMap.getOrPut(WallpaperViewType::class.java){WallpaperViewType.values()}[this] }) {
            WallpaperViewType.WALLPAPER_PLACE -> CommonContentNormalPlaceViewHolder(parent, placeColor)
            WallpaperViewType.WALLPAPER_CONTENT -> WallpaperContentViewHolder(parent, contentClickHolder)
            WallpaperViewType.WALLPAPER_WEBTOON -> WallpaperTitleViewHolder(parent)
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
