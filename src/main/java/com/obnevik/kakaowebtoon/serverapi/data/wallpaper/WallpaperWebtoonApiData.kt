/*
 * Gson-mapped model of one webtoon's wallpaper entry: content and package IDs, title, publication
 * date kept as an unparsed string, wallpaper counts, mission counts and a nested
 * WallpaperContentApiData list. Every field is nullable, so keys missing from the JSON become
 * null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.wallpaper

import com.google.gson.annotations.SerializedName

data class WallpaperWebtoonApiData(
    @SerializedName("contentId")
    val contentId: Long?,
    @SerializedName("contentTitle")
    val contentTitle: String?,
    @SerializedName("packageId")
    val packageId: Long?,
    @SerializedName("publicationDt")
    val publicationDt: String?,
    @SerializedName("receiveCount")
    val receiveCount: Int?,
    @SerializedName("shortContentName")
    val shortContentName: String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("userWallpaperList")
    val userWallpaperList: List<WallpaperContentApiData>?,
    val missionStr: String?,
    @SerializedName("missionCount")
    val missionCount: Int?,
    @SerializedName("missionDoneCount")
    val missionDoneCount: Int?,
)
