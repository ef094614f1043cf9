/*
 * Describes one tab; id is non-null and defaults to 0, while every other field defaults to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class Tab(
    val id: Int = 0,
    val code: String? = null,
    val module: String? = null,
    val tag: String? = null,
    val title: String? = null,
    val type: String? = null,
    val url: String? = null
)
