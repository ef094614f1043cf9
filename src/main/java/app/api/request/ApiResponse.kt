package app.api.request

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ErrorApiData

sealed class ApiResponse<T> {
	data class ApiSuccess<T>(
		val responseCode: Int,
		val result: T?,
		val meta: ApiResult.Meta? = null
	) : ApiResponse<T>()

	/**
	 * The accessors read the first error. A null errors list gives 0 or fixed text, and an empty
	 * list throws.
	 */
	data class ApiFailure<T>(val responseCode: Int, val errorApiData: ErrorApiData) : ApiResponse<T>() {
		fun getErrorCode(): Int = errorApiData.errors?.get(0)?.errorCode ?: 0
		fun getErrorType(): String = errorApiData.errors?.get(0)?.errorType ?: "no error type"
		fun getErrorMessage(): String = errorApiData.errors?.get(0)?.errorMessage ?: "no error message"
	}
}
