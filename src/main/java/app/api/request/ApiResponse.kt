/*
 * Models a parsed API call as either Success, with code, optional data and meta, or Failure, with
 * code and the decoded error body.
 */
package app.api.request

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ErrorApiData

sealed class ApiResponse<T> {
	data class Success<T>(
		val responseCode: Int,
		val result: T?,
		val meta: ApiResult.Meta? = null
	) : ApiResponse<T>()

	data class Failure<T>(val responseCode: Int, val errorApiData: ErrorApiData) : ApiResponse<T>() {
		/**
		 * These getters read only the first error, using 0 or placeholder text when errors is
		 * null.
		 */
		val errorCode: Int get() = errorApiData.errors?.get(0)?.errorCode ?: 0
		val errorType: String get() = errorApiData.errors?.get(0)?.errorType ?: "no error type"
		val errorMessage: String get() = errorApiData.errors?.get(0)?.errorMessage ?: "no error message"
	}
}
