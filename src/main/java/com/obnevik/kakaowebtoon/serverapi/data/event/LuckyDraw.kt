/*
 * Lucky draw with its prizes; absent fields become 0 or null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class LuckyDraw(
    val id: Long = 0,
    val name: String? = null,
    val prizes: List<Prize>? = null,
    val theme: String? = null
)
