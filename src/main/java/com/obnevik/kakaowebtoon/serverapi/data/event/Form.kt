/*
 * Holds one key, name and value entry, each a nullable string defaulting to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class Form(
    val key: String? = null,
    val name: String? = null,
    val value: String? = null
)
