/*
 * Carries a success flag that is false unless set, plus an optional message.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class ReceiveRewardApiData (
    val success: Boolean = false,
    val message: String? = null
)
