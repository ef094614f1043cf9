/*
 * Holds the state of a lottery reward for display: entry and expiry flags, form fields, redeem and
 * delivery details, and prize images.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

/**
 * Every property has a default, so an instance can be built with no arguments; data class equality
 * and copy cover all nineteen properties.
 */
data class LotteryRewardViewData(
    val entered: Boolean = false,
    val expired: Boolean = false,
    val expiresDateTime: String? = null,
    val formKey: List<String>? = null,
    val formName: List<String>? = null,
    val formValue: List<String>? = null,
    val enterFormKey: List<String>? = null,
    val enterFormName: List<String>? = null,
    val enterFormValue: List<String>? = null,
    val lastUpdateDateTime: String? = null,
    val redeemCode: String? = null,
    val postageLink: String? = null,
    val receiveType: String? = null,
    val rewardingId: String? = null,
    val presentName: String? = null,
    val presentScrollImage: String? = null,
    val rareId: String? = null,
    val hasInputUseInfo: Boolean = false,
    val presentWinningImage: String? = null
) : RepositoryItem() {
    /**
     * The key is a fixed constant, so every instance reports the same key whatever its field
     * values.
     */
    override val dataSourceKey: String get() = "lottery.reward.form"
}
