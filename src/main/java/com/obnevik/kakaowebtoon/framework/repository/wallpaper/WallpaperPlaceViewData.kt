/*
 * Filler grid cell of type WALLPAPER_PLACE, whose index alone forms its data-source key.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

data class WallpaperPlaceViewData(
    val id: Int
): WallpaperListItem(WallpaperViewType.WALLPAPER_PLACE) {

    override val dataSourceKey: String get() {
        return "wallpaper/place/${id}"
    }
}
