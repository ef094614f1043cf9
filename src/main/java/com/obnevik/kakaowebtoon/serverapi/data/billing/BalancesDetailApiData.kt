/*
 * Carries the same balance fields as BalancesApiData plus auto-pay and expiry details, with every
 * amount defaulting to zero.
 */
package com.obnevik.kakaowebtoon.serverapi.data.billing

data class BalancesDetailApiData(
    val userId: String? = null,

    val autoPayBenefitRatio: Int = 0,

    val autoPayInUse: Boolean = false,

    val eventAmount: Long = 0L,

    val expirableAmount: Long = 0L,

    val firstExpirableAmount: Long = 0L,

    val firstExpirableDt: String? = null,

    // coin mileage
    val mileageAmount: Long = 0L,

    // coin purchased
    val realAmount: Long = 0L,

    val siteCode: String? = null,

    val totalAmount: Long = 0L,

    )
