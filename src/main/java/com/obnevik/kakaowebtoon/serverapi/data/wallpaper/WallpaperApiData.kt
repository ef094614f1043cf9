/*
 * Gson response model with two optional lists: wallpaper packages and wallpaper schemes, the
 * latter as WallpaperTabApiData entries, null when absent.
 */
package com.obnevik.kakaowebtoon.serverapi.data.wallpaper

import com.google.gson.annotations.SerializedName

data class WallpaperApiData(
    @SerializedName("wallpaperPackages")
    val wallpaperPackages: List<WallpaperWebtoonApiData>? = null,
    @SerializedName("wallpaperSchemes")
    val wallpaperSchemes: List<WallpaperTabApiData>? = null
)
