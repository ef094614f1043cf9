/*
 * Data holder of six nullable string fields, all defaulting to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class MainTopNotificationApiData(
    val id: String? = null,
    val type: String? = null,
    val img: String? = null,
    val title: String? = null,
    val body: String? = null,
    val landingUrl: String? = null
)
