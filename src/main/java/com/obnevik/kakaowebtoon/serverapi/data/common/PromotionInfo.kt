/*
 * Holds promotion title, subtitle and vertical and horizontal video fields, all nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.common

data class PromotionInfo(
    val title: String?,
    val subtitle: String?,
    val verticalVideo: String?,
    val horizontalVideo: String?

)
