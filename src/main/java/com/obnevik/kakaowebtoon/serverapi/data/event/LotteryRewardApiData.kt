/*
 * Describes a lottery reward: entry and expiry flags, the forms to fill in, what was entered, and
 * prize details such as a redeem code and images. Every field defaults to null or false, so a
 * partial server reply still builds an object.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

class LotteryRewardApiData(
    val entered: Boolean = false,
    val expired: Boolean = false,
    val expiresDateTime: String? = null,
    val forms: List<Form>? = null,
    val result: Result? = null,
    val expiration: Expiration? = null,

    val redeemCode: String? = null,
    val postageLink: String? = null,
    val receiveType: String? = null,
    val rewardingId: String? = null,
    val presentName: String? = null,
    val presentScrollImage: String? = null,
    val rareId: String? = null,
    val presentWinningImage: String? = null
) {

    /**
     * Forms as already submitted, with the time they last changed.
     */
    data class Result(
        val enteredForms: List<Form>? = null,
        val lastUpdatedDateTime: String? = null,
    )

    data class Form(
        val key: String? = null,
        val name: String? = null,
        val value: String? = null,
    )

    data class Expiration(val type: String? = null, val value: String? = null)


}
