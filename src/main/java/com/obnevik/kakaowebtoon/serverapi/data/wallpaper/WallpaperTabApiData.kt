/*
 * Without SerializedName annotations, Gson matches the packageId and title keys by property name.
 */
package com.obnevik.kakaowebtoon.serverapi.data.wallpaper

data class WallpaperTabApiData(
    val packageId: Long?,
    val title: String?
)
