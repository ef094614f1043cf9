/*
 * One wallpaper-list tab item, labelled by tabName for a package.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

import androidx.annotation.Keep

@Keep
data class WallpaperTabViewData(
    val tabName: String,
    val packageId: Long
) : WallpaperListItem(WallpaperViewType.WALLPAPER_TAB) {
    /**
     * Two tabs with the same packageId get the same key.
     */
    override val dataSourceKey: String
        get() = "wallpaper/tab/$packageId"
}
