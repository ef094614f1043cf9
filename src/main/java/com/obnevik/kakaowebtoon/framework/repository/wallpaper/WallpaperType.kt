/*
 * Two wallpaper kinds, each carrying its own display label string.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

enum class WallpaperType(
    val type: String
) {
    HIDDEN_WALLPAPER("典藏"),
    PLOT_WALLPAPER("剧情")
}
