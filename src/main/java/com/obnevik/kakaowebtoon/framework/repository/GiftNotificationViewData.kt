/*
 * View state for a gift notification: text lines, icon and red-dot visibility, event IDs and
 * newcomer text.
 */
package com.obnevik.kakaowebtoon.framework.repository

data class GiftNotificationViewData(
    val textArray: List<String> = emptyList(),
    val showIcon: Boolean = true,
    val showRedDot: Boolean = false,
    val remoteEventIDs: List<Long> = emptyList(),
    val newcomerText: String? = null
)
