/*
 * Holds a book list's detail data: header fields and a list of comics, each of which may carry one
 * comment. Every property has a default, so any instance can be built with no arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.booklist

import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

data class BooklistDetailApiData(
    val collectionRuleId: String? = null,
    val description: String? = null,
    val recommendText: String? = null,
    val title: String? = null,
    val backgroundImage: String? = null,
    val brand: List<ContentBrand>? = null,
    val shareUrl: String? = null, // 공유 url
    val bookListDetailList: List<BooklistComics>? = null,
) {
    /**
     * One comic in the list. Numbers default to 0 and subscribe to false, but hasComment defaults
     * to true, even when comment is null.
     */
    data class BooklistComics(
        val id: Long = 0,
        val catchphraseTwoLines: String? = null,
        val comment: Comment? = null,
        val episodeDisplayCount: Long = 0,
        val backgroundImage: String? = null,
        val genre: String? = null, // 장르
        val onGoingStatus: String? = null, // 연재 상태
        val sharingThumbnailImage: String? = null, // 공유 이미지
        val subscribe: Boolean = false,
        val title: String? = null, // 작품명
        val hasComment: Boolean = true,
    )

    /**
     * The comment attached through BooklistComics.comment; every field may be null.
     */
    data class Comment(
        val userNick: String? = null,
        val userProfileUrl: String? = null, //nullable
        val text: String? = null,
    )
}
