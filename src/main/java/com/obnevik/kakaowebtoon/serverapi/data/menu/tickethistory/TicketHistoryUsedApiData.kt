/*
 * Holds one used-ticket history record as plain values, with nested content and episode details;
 * every property has a default, so an instance can be built with no arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory

import com.obnevik.kakaowebtoon.serverapi.data.common.Badge

/**
 * Not a data class, unlike its nested types, so two instances are equal only when they are the
 * same object.
 */
class TicketHistoryUsedApiData(
    val content: Content? = null,
    val episode: Episode? = null,
    val id: Int = 0,
    val licenseExpiresDateTime: String? = null,
    val ticketType: String? = null,
    val usedDateTime: String? = null
) {
    /**
     * Absent ids become 0 and other fields null.
     */
    data class Content(
        val backgroundColor: String? = null,
        val backgroundImage: String? = null,
        val badges: List<Badge>? = null,
        val featuredCharacterImageB: String? = null,
        val id: Int = 0,
        val language: String? = null,
        val title: String? = null,
        val titleImageB: String? = null
    )

    /**
     * Absent free becomes false.
     */
    data class Episode(
        val free: Boolean = false,
        val id: Int = 0,
        val publicationDateTime: String? = null,
        val thumbnailImage: String? = null,
        val title: String? = null
    )
}
