package com.obnevik.kakaowebtoon.serverapi.data.auth

/**
 * 인증 완료 api 데이터
 */
data class AuthFinishApiData(
    val accessToken: String?,
    val hasEvicted: Boolean = false,
    val isLogin: Boolean = false,
    val isMigrated: Boolean = false,
    val isSignUp: Boolean = false,
    val sessionLocale: String?,
    val sessionRegion: String?,
    val sessionLanguage: String?,
    val sessionId: String?,
    val signupStatus: String?,
    val signupType: String?,
    val acceptedTermVersion: String?,
    val userResponse: AuthUserDetailApiData?
)
