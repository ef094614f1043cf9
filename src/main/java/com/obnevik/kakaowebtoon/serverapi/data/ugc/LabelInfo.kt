/*
 * Holds a label's title and its two colors, each null when absent.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

data class LabelInfo(
    val labelTitle: String?,
    val labelColor: String?,
    val textColor: String?,
)
