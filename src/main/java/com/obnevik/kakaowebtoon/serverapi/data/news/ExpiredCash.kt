/*
 * Carries cash amounts and a first expirable date kept as unparsed text.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

data class ExpiredCash(
    val eventAmount: Long? = null,
    val firstExpirableAmount: Long? = null,
    val firstExpirableDt: String? = null
)
