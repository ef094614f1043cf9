/*
 * Wraps a single nullable Boolean result that stays null unless given.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class GiftSignApiData(
    val result: Boolean? = null,
)
