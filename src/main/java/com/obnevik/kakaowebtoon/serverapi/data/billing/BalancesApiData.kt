/*
 * Holds a user's coin balances as Long amounts defaulting to zero, with nullable user and site
 * codes.
 */
package com.obnevik.kakaowebtoon.serverapi.data.billing

data class BalancesApiData(
    val userId: String? = null,

    val eventAmount: Long = 0L,

    // coin mileage
    val mileageAmount: Long = 0L,

    // coin purchased
    val realAmount: Long = 0L,

    val siteCode: String? = null,

    val totalAmount: Long = 0L,

    )
