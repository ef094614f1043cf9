/*
 * Carries a wallpaper's ids, titles and URLs between preview screens as a Parcelable intent extra.
 * Unset ids default to -1 and the download size defaults to 0.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WallpaperPreviewParams(
    val wallpaperPackageId: Long = -1,
    val wallpaperId: Long = -1,
    val wallpaperTitle: String?=null,
    val wallpaperType: String?=null,
    val contentId: Long = -1,
    val contentTitle:String?=null,
    val previewImageUrl: String? = null,
    val wallpaperDownloadUrl: String = "",
    val wallpaperDownloadSize: Long = 0,
    val previewImageTransitionName:String?=null,
    var wallpaperSessionId: String? = null,
) : Parcelable {

}
