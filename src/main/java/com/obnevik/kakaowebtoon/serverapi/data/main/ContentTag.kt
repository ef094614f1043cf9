/*
 * Carries a tag's texts, colour strings and integer active flag, each null unless set.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class ContentTag(
    val activeFlag: Int? = null,
    val contentLable: String? = null,
    val text: String? = null,
    val textBackgroundColor: String? = null,
    val textColor: String? = null
)
