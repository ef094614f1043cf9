/*
 * Holds a related item's id, title and content scheme, each nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.auth

data class RelatedApiData(
    val contentScheme: String?,
    val id: String?,
    val title: String?
)
