/*
 * Pairs an expiration type with its value, both nullable strings that this class does not
 * interpret.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class Expiration(
    val type: String? = null,
    val value: String? = null
)
