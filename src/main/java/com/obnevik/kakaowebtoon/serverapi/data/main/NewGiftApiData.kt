/*
 * Groups gift, event, attendance, payment intro and newcomer cash data into one model whose fields
 * may be null, reusing types from other data classes.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.obnevik.kakaowebtoon.serverapi.data.billing.IntroApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData

data class NewGiftApiData(
    val events: List<MainGiftApiData.Event>? = null,
    val gifts: List<MainGiftApiData.Gift>? = null,
    val topEvent: MainGiftApiData.Event? = null,
    val groupChatEntranceBanner: EventBanner? = null,
    val attendance: EventApiData.Attendance? = null,
    val eventCount: Int? = null,
    val attendanceV260: NewAttendance? = null,
    val paymentIntro: IntroApiData? = null,
    val newcomerCash: NewComerRootApiData? = null
) {

    /**
     * Banner with a url and a separate landingUrl; either one may be null.
     */
    data class EventBanner(
        val url: String? = null,
        val landingUrl: String? = null
    )
}
