/*
 * Plain immutable record holding one value, receiveChipType, for a received wallpaper.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

data class WallpaperReceivedViewData(
    val receiveChipType: String
)
