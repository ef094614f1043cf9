/*
 * Holds one term entry, where only the integer id has to be given.
 */
package com.obnevik.kakaowebtoon.serverapi.data.auth

/**
 * Every field except id defaults to null or false, so a bare id still builds a valid instance.
 */
data class TermApiData(
    val id: Int,
    val title: String? = null,
    val detailTitle: String? = null,
    val detailPath: String? = null,
    val messageKey: String? = null,
    val version: String? = null,
    val appOnly: Boolean = false,
    val required: Boolean = false
)
