/*
 * Holds notification texts and event ids; needDefaultIcon alone defaults to true rather than null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class GiftNotificationApiData(
    val textArray: List<String>? = null,
    val availableEventIds: List<Long>? = null,
    val needDefaultIcon: Boolean? = true,
    val newcomerText: String? = null,
)
