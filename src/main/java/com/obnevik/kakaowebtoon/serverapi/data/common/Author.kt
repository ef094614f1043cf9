/*
 * Describes one credited person: a name, a role type and an order defaulting to 0.
 */
package com.obnevik.kakaowebtoon.serverapi.data.common

data class Author(
    val name: String? = null,
    val type: String? = null,
    val order: Long = 0
)
