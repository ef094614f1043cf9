/*
 * Holds one optional term's version, title and acceptance flag, unaccepted by default.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

data class AcceptedOptionalTerms(
    val termVersion: String?,
    val termTitle: String?,
    val accepted: Boolean = false
)
