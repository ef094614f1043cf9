/*
 * Describes one tab's content settings as a Parcelable, so instances can be passed through an
 * Android Bundle or Intent.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TabContentViewData(
    val id : Int = 0,
    val channelCampaignId : Int = 0,
    val title: String = "",
    val eventId: String? = null,
    val bgColor: String? = null,
    val module: String? = null,
    val code: String? = null,
    val contentType: MainEntryPoint = MainEntryPoint.KAKAO_WEBTOON,
    val subTabType: MainSectionType = MainSectionType.UNKNOWN,
    val placement: String = "",
    val sort: Int = 0,
    val campaignType: String? = null,
    val url: String? = null
): Parcelable
