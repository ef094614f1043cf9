/*
 * Models one gift or reward entry from the event API, carrying its display, quantity, link and
 * identifier fields.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

/**
 * Every field is nullable and defaults to null, so callers must null-check each. Identifiers mix
 * Int, Long and String types, and expiration uses EventApiData's nested Expiration.
 */
data class EventGiftApiData(
    val expiration: EventApiData.Expiration? = null,
    val imgUrl: String? = null,
    val itemType: String? = null,
    val mainReward: Boolean? = null,
    val quantity: Int? = null,
    val hint: String? = null,
    val rewardId: Int? = null,
    val name: String? = null,
    val to: String? = null,
    val luckyDrawId: Int? = null,
    val contentId: String? = null,
    val eventId: Long? = null,
    val jumpUrl: String? = null,
    val presentId: String? = null
)
