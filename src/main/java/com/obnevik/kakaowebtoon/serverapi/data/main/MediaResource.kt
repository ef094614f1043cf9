/*
 * Wraps a single nullable list of File entries, defaulting to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class MediaResource(
    val files: List<File>? = null
)
