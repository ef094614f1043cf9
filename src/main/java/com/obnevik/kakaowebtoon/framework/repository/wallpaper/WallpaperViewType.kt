package com.obnevik.kakaowebtoon.framework.repository.wallpaper

/**
 * WALLPAPER_PLACE tags the padding cells added to fill grid rows.
 */
enum class WallpaperViewType {
    WALLPAPER_CONTENT,//壁纸
    WALLPAPER_WEBTOON,//壁纸作品
    WALLPAPER_TAB,//tab
    WALLPAPER_PLACE//placeholder
}
