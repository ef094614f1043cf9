/*
 * Plain data holder for one wait-for-free record; it has no logic of its own.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

/**
 * All seven fields are nullable and default to null, so any subset may be supplied.
 */
data class HomeWaitForFreeApiData(
    val speedContent: Boolean? = null,
    val waitForFree: Boolean? = null,
    val freeContentCount: Int? = null,
    val interval: String? = null,
    val rechargesDateTime: String? = null,
    val firstFree: Boolean? = null,
    val speedPrice: Int? = null
)
