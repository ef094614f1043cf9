/*
 * Holds an author's name, order and type, each nullable and defaulting to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class Author(
    val name: String? = null,
    val order: Int? = null,
    val type: String? = null
)
