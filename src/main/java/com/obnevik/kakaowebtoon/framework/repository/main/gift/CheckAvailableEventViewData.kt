/*
 * Holds the view state for one event mission's availability, with its mission, reward, content and
 * sign-in data and optional hint text.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData

/**
 * parentPosition and signData have no defaults, so every construction must pass them; hintTitle
 * and hintContent are var so they can be filled after creation.
 */
data class CheckAvailableEventViewData (
    val available: Boolean? = false,
    val missionData: EventMissionData? = null,
    val id: Long? = 0L,
    val missionName: String? = null,
    val rewardName: String? = null,
    val contentId: Long = 0,
    val adult: Boolean = false,
    val eventId: Long = 0,
    val parentPosition: Int,
    val signData: GiftViewData.GiftSignInViewData.SignInViewData,
    var hintTitle: String = "",
    var hintContent: String = "",
    val need_check: Boolean = false
)
