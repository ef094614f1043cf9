/*
 * Gson maps one wallpaper entry from the server into this class, with each JSON key given by its
 * SerializedName annotation. Every field is nullable and has no default, so a missing key leaves
 * that field null and every reader must handle it.
 */
package com.obnevik.kakaowebtoon.serverapi.data.wallpaper

import com.google.gson.annotations.SerializedName

/**
 * Holds the wallpaper's id, byte size, type and four image URLs, its received and gonnaGet flags,
 * dates kept as raw strings, and nested chip entries.
 */
data class WallpaperContentApiData(
    @SerializedName("collectionChips")
    val collectionChips: List<WallpaperReceivedApiData>?,
    @SerializedName("collectionCode")
    val collectionCode: String?,
    @SerializedName("copyright")
    val copyright: String?,
    @SerializedName("gonnaGet")
    val gonnaGet: Boolean?,
    @SerializedName("missStr")
    val missStr: String?,
    @SerializedName("publicationDt")
    val publicationDt: String?,
    @SerializedName("received")
    val received: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("wallpaperId")
    val wallpaperId: Long?,
    @SerializedName("wallpaperSize")
    val wallpaperSize: Long?,
    @SerializedName("wallpaperType")
    val wallpaperType: String?,
    @SerializedName("wallpaperUrl")
    val wallpaperUrl: String?,
    @SerializedName("wallpaperPreviewUrl")
    val wallpaperPreviewUrl: String?,
    @SerializedName("wallpaperThumbnailUrl")
    val wallpaperThumbnailUrl: String?,
    @SerializedName("createDt")
    val createDt: String?,
    @SerializedName("wallpaperImageUrl")
    val wallpaperImageUrl: String?,
    @SerializedName("showCompleteButton")
    val showCompleteButton: Boolean?
)
