/*
 * Three tag fields, each nullable and null by default.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class Tag(
    val backgroundTag: String? = null,
    val backgroundTagUrl: String? = null,
    val contentTag: ContentTag? = null
)
