/*
 * Wraps a list of MediaResource entries, which is null when none is given.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class PrologueAsset(
    val mediaResources: List<MediaResource>? = null
)
