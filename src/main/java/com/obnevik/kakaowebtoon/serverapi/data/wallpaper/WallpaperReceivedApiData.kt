/*
 * Gson model for one collection chip, holding just its receive-chip type string.
 */
package com.obnevik.kakaowebtoon.serverapi.data.wallpaper

import com.google.gson.annotations.SerializedName

data class WallpaperReceivedApiData(
    @SerializedName("receiveChipType")
    val receiveChipType: String?
)
