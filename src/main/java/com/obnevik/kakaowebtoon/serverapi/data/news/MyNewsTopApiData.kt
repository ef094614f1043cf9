/*
 * Groups cash and ticket expiry records with wait-for-free contents, and each part defaults to
 * null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

/**
 * Nothing ties totalWaitForFreeContents to the list's size.
 */
data class MyNewsTopApiData(
    val expiredCash: ExpiredCash? = null,
    val expiredTicket: ExpiredTicket? = null,
    val totalWaitForFreeContents: Long? = null,
    val waitForFreeContents: List<WaitForFreeContent>? = null
)
