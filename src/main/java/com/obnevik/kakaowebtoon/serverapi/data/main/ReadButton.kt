/*
 * Holds two strings, landingUrl and link, which are both null by default.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class ReadButton(
    val landingUrl: String? = null,
    val link: String? = null
)
