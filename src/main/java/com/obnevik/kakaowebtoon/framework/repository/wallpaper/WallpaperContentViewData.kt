/*
 * Holds what the wallpaper list shows for one wallpaper, as an item of the WALLPAPER_CONTENT view
 * type. Only wallpaperId, packageId and createDt have no default, so every caller must pass these
 * three.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

import androidx.annotation.Keep

@Keep
data class WallpaperContentViewData(
    val wallpaperId: Long,
    val packageId: Long,
    val title: String = "",
    val wallpaperType: WallpaperType = WallpaperType.PLOT_WALLPAPER,
    val received: Boolean = false,
    val copyright: String = "",
    val missStr: String? = null,
    val wallpaperPreviewUrl: String? = null,
    val wallpaperThumbnailUrl: String? = null,
    val collectionChips: List<WallpaperReceivedViewData>? = null,
    val gonnaGet: Boolean = false,
    val collectionCode: String? = null,
    val publicationDt: String? = null,
    val wallpaperSize: Long = 0,
    val createDt: String?,
    val wallpaperDownloadUrl: String = "",
    val showCompleteButton: Boolean = true,
    val contentId: Long? = null,
    val contentTitle: String? = null,
) : WallpaperListItem(WallpaperViewType.WALLPAPER_CONTENT) {
    /**
     * The key is built from wallpaperId alone, so two items with the same wallpaperId and
     * different packageId get one key.
     */
    override val dataSourceKey: String
        get() = "wallpaper/content/$wallpaperId"
}
