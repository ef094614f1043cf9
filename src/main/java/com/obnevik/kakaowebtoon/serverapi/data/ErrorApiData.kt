package com.obnevik.kakaowebtoon.serverapi.data

import com.google.gson.annotations.SerializedName

/**
 * 서버에서 에러로 응답되는 리스폰스 api 데이터 모델
 */
data class ErrorApiData(
    val errors: List<ErrorInfo>? = null
) {
    /**
     * 에러 정보 모델
     */
    data class ErrorInfo(
        @SerializedName(value = "code", alternate = ["errorCode"])
        val errorCode: Int = 0,
        val errorType: String? = null,
        val errorMessage: String? = null,
        val resultCode: String? = null,
        val notice: ErrorNotice? = null
    )

    /**
     * 에러 안내 메시지를 위한 추가 데이터
     */
    data class ErrorNotice(
        val title: String?,
        val subTitle: String?,
        val content: String?,
        val buttonTitle: String?
    )

}
