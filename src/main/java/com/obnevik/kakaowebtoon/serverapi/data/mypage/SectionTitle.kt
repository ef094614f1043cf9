/*
 * Holds a section heading: optional text plus an optional nested value carrying nickname, title
 * and genre.
 */
package com.obnevik.kakaowebtoon.serverapi.data.mypage

data class SectionTitle(
    val text: String? = null,
    val value: TitleValue? = null
) {
    data class TitleValue(
        val userNickName: String? = null,
        val contentTitle: String? = null,
        val genre: String? = null
    )
}
