/*
 * Holds a comment's text with the user's nick and profile, all nullable and null by default.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class Comment(
    val text: String? = null,
    val userNick: String? = null,
    val userProfile: String? = null
)
