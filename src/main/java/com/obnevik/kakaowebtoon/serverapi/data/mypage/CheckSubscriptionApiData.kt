/*
 * Carries one subscription flag and id, defaulting to false and 0.
 */
package com.obnevik.kakaowebtoon.serverapi.data.mypage

class CheckSubscriptionApiData(
    val subscribe: Boolean = false,
    val id: Int = 0,
)
