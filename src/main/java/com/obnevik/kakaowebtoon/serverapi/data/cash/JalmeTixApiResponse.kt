package com.obnevik.kakaowebtoon.serverapi.data.cash

/**
 * The outcome of a call to the cash-reward partner's server, whose answers carry no ApiResult
 * envelope.
 */
sealed class JalmeTixApiResponse<T> {
    data class JalmeTixApiSuccess<T>(val responseCode: Int, val result: T?) : JalmeTixApiResponse<T>()

    data class JalmeTixApiFailure<T>(val responseCode: Int, val errorMessage: String) : JalmeTixApiResponse<T>()
}
