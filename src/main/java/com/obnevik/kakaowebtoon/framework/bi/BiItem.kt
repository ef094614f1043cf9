package com.obnevik.kakaowebtoon.framework.bi

/**
 * BI组成基础，缺乏按钮部分.
 */
data class BiItem(
    val itemId: String?, val itemType: ItemType?, val isViewer: Boolean = false
)
