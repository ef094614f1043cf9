package com.obnevik.kakaowebtoon.serverapi.data.auth

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 다른 로그인토큰 정보 모델
 */
@Keep
data class AuthOtherTokenApiData(
    @SerializedName("loginMethod")
    val loginMethod: String?,
    @SerializedName("providerId")
    val providerId: String?,
    @SerializedName("providerSubId")
    val providerSubId: String?
)
