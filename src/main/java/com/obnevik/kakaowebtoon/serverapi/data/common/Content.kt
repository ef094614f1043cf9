/*
 * Carries one content entry read from server JSON with Gson. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor. Most fields are nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.common

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from either the "id" or the "contentId" key, and brand from either "brand" or
 * "brands", so one class fits responses that use either name.
 */
data class Content(
    @SerializedName(value = "id", alternate = ["contentId"])
    val id: Long = 0,
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val badges: List<Badge>? = null,
    val seoId: String? = null,
    val authors: List<Author>? = null,
    val featuredCharacterImageA: String? = null,
    val featuredCharacterImageB: String? = null,
    val title: String? = null,
    val titleImageA: String? = null,
    val titleImageB: String? = null,
    val language: String? = null,
    val statistics: Statistics? = null,
    val lastEpisodePublicationDatetime: String? = null,
    val catchphraseThreeLines: String? = null,
    val adult: Boolean = false,
    @SerializedName(value = "brand", alternate = ["brands"])
    val brand: List<ContentBrand>? = null,
    val status: String? = null,
    val sharingThumbnailImage: String? = null,
    val thumbnailImage: String? = null,
    val episodeDisplayCount: Int? = null,
    val genre: String? = null,
    val onGoingStatus: String? = null,
    val subscribed: Boolean? = null,
    val superWaitForFree: Boolean? = null,
    val viewCount: Long = 0,
    val comicsSource: String? = null,

    ) {
    /**
     * Returns false only for the exact text "STOP_SELLING". Any other status, including null,
     * counts as selling: a status of "ON_SALE" or null gives true.
     */
    fun isSelling() = status != "STOP_SELLING"
}
