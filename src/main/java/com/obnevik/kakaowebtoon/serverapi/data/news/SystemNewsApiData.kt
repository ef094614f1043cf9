/*
 * Holds one system news item, identified only by a nullable id.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

/**
 * The id has no default, so it must always be passed, even as null.
 */
data class SystemNewsApiData(
    val id: Long?
)
