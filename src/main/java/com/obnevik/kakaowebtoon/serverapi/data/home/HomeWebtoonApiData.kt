package com.obnevik.kakaowebtoon.serverapi.data.home

import android.text.TextUtils

/**
 * 작가 리스트에서 작가명 추출
 * @receiver 작가 정보 리스트
 * @return 쉼표로 구분된 작가명 문자열 (예: "작가1, 작가2, 작가3")
 */
fun List<HomeWebtoonApiData.Artist>?.getArtistsNameFromArtistList(): String {
    if (this.isNullOrEmpty()) return ""
    
    // Insertion-ordered set: a name listed under two roles appears once, in first-seen order.
    val uniqueNames = mutableSetOf<String>()
    
    this.forEach { artist ->
        if (!artist.name.isNullOrEmpty() && !artist.name.isNullOrBlank()) {
            // Any other type, including null, is dropped.
            when (artist.type) {
                "ADAPTATION", "COLOR", "ORIGINAL_STORY", "ILLUSTRATOR", "AUTHOR" -> {
                    uniqueNames.add(artist.name)
                }
                else -> { // 다른 타입들은 필터링
                }
            }
        }
    }
    
    return try {
        TextUtils.join(", ", uniqueNames)
    } finally {
        uniqueNames.clear()
    }
}
