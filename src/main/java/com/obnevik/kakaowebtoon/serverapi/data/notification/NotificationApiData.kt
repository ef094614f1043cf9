package com.obnevik.kakaowebtoon.serverapi.data.notification

/**
 * Notification api data
 */
data class NotificationApiData(
    val token: String? = null,
    val os: String? = null
)
