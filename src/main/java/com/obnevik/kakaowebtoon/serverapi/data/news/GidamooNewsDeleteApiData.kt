package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

/**
 * 기다무 예약 취소
 */
data class GidamooNewsDeleteApiData(
    @SerializedName("errorCode")
    val code: String?,
    @SerializedName("errorMsg")
    val errorMsg: String?,
)
