/*
 * Holds one login method's account details, each field nullable, with data-class value equality
 * and copy.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

data class LoginMethodInfo(
    val created: String?,
    val accountId: String?,
    val appUserId: String?,
    val email: String?,
    val imageUrl: String?,
    val loginMethod: String?,
    val name: String?
)
