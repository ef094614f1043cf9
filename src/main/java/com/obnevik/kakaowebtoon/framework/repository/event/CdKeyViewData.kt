/*
 * Holds one exchange-code reward for display; every field is nullable, so absent values need
 * handling.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

data class CdKeyViewData(
    val exchangeCode: String?,
    val exchangeUrl: String?,
    val expireDate: String?,
    val expired: Boolean?,
    val rarity: Boolean?,
    val rewardName: String?,
    val rewardPicUrl: String?
)
