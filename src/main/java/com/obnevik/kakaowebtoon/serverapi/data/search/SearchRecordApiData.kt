/*
 * Holds one search record as a nullable id and title.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

data class SearchRecordApiData(
    val id: Long?,
    val title: String?
)
