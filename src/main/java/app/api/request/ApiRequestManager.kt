/*
 * Wraps Retrofit requests in RxJava Singles that first run ConnectivityCheck, then call the
 * supplied request factory, and map the raw Response into ApiResponse.Success or Failure on the
 * computation scheduler. Errors before parsing, such as a failed connectivity check, go to
 * errorSubject for typed requests. When retry is on, the chain waits and resubscribes each time
 * retrySubject emits, so some observer must push to provideRetrySubject() for a stalled request to
 * resume. Failed HTTP responses can also push exceptions to errorSubject while still returning
 * Failure. Void requests take the same path but skip error reports and always retry.
 */
package app.api.request

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ErrorApiData
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import network.error.ApiErrorException
import network.error.CodedException
import network.error.DialogException
import network.error.SimpleException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.reactivestreams.Publisher

/**
 * 이 클래스는 API로 보내는 REST request 를 관리한다.
 */
object ApiRequestManager {

	/**
	 * A PublishSubject with no replay, so only chains already waiting in retryWhen see an
	 * emission, and each emission resubscribes all of them.
	 */
	private val retrySubject = PublishSubject.create<Unit>()

	/**
	 * Observers see only errors emitted after they subscribe.
	 */
	private val errorSubject = PublishSubject.create<Throwable>()

	fun provideErrorSubject() = errorSubject

	fun provideRetrySubject() = retrySubject

	private fun reportError(e: Throwable) {
		errorSubject.onNext(e)
	}

	/**
	 * The error flowable is not used, so every error waits for the next retrySubject emission
	 * whatever its kind, with no retry limit.
	 */
	private fun waitForNetworkRetry(flowable: Flowable<Throwable>): Publisher<Unit> =
		retrySubject.toFlowable(BackpressureStrategy.LATEST)
			.observeOn(Schedulers.io())

	/**
	 * Ignores the connectivity Boolean and calls the factory only after the check succeeds, so
	 * each retry builds a fresh request Single.
	 */
	private class ConnectCheckMapper<T>(
		private val function: () -> Single<Response<ApiResult<T>>>
	) : Function<Boolean, SingleSource<out Response<ApiResult<T>>>> {
		override fun apply(it: Boolean): SingleSource<out Response<ApiResult<T>>> = function()
	}

	/**
	 * Success covers any 2xx code; data and meta come from the body and are both null when the
	 * body is null.
	 */
	private fun <T> parseResponse(response: Response<ApiResult<T>>): ApiResponse<T> {
		val result = response.body()
		return if (response.isSuccessful) {
			val meta = result?.meta
			ApiResponse.Success<T>(
				response.code(),
				result?.data,
				meta
			)
		} else {
			// The error body is read once as text; the fallback text is not JSON and so ends in
			// one of the catch branches below.
			val errorJson = response.errorBody()?.string() ?: "unknown error"
			val errorApiData = try {
				// Gson returns null for empty input, hence the fallback to an empty ErrorApiData.
				getGson().fromJson(errorJson, ErrorApiData::class.java) ?: ErrorApiData()
			} catch (e: JsonSyntaxException) {
				ErrorApiData()
			} catch (e: IllegalStateException) {
				response.toString()
				ErrorApiData()
			} catch (e: Exception) {
				e.toString()
				ErrorApiData()
			}

			// On 401 the first error's fields are sent, or 0 and empty strings when errors is null
			// or empty.
			if (response.code() == 401) {
				var errorType = ""
				var errorMsg = ""
				var errorCode = 0
				errorApiData.errors?.firstOrNull()?.let {
					errorCode = it.errorCode
					errorType = it.errorType ?: ""
					errorMsg = it.errorMessage ?: ""
				}
				errorSubject.onNext(ApiErrorException(errorCode, errorType, errorMsg))
			} else if (response.code() == 503) {
				// A 503 is reported only when its first error carries a notice.
				errorApiData.errors?.firstOrNull()?.let {
					it.notice?.let { notice ->
						errorSubject.onNext(
							DialogException(
								503,
								notice.title,
								notice.subTitle,
								notice.content,
								notice.buttonTitle
							)
						)
					}
				}
			}
			// These checks run for every status, so a 401 whose first error type is INVALID_AREA
			// sends two exceptions.
			errorApiData.errors?.firstOrNull()?.let {
				if (it.errorType == "INVALID_AREA") {
					errorSubject.onNext(
						SimpleException(
							it.errorMessage
								?: "网络异常，你所在的地区暂不支持访问「PODO漫画"
						)
					)
				}
				if (it.errorType == "BATCH_PASS_IN_PROCESS") {
					errorSubject.onNext(
						CodedException(
							it.errorCode,
							it.errorType,
							it.errorMessage ?: "解锁进行中，请稍后再试"
						)
					)
				}
			}
			// Failure is returned in every non-2xx case; errorSubject emissions are side effects
			// only.
			ApiResponse.Failure(
				response.code(),
				errorApiData
			)
		}
	}

	/**
	 * Created on first use and reused.
	 */
	private var gson: Gson? = null

	private fun getGson(): Gson {
		if (gson == null) gson = Gson()
		return gson!!
	}

	/**
	 * Hands call and retryCount to BiButton and forwards only the final response or failure to the
	 * wrapped callback.
	 */
	class RetryCallback<T>(
		private val callback: Callback<T>,
		private val call: Call<T>,
		retryCount: Int
	) : BiButton<T>(call, retryCount) {
		override fun onFinalFailure(call: Call<T>, t: Throwable) {
			callback.onFailure(call, t)
		}

		override fun onFinalResponse(call: Call<T>, response: Response<T>) {
			callback.onResponse(call, response)
		}
	}

	private fun <T> enqueueWithRetryInternal(call: Call<T>, retryCount: Int, callback: Callback<T>) {
		call.enqueue(RetryCallback(callback, call, retryCount))
	}

	/**
	 * The retry count is fixed at 3.
	 */
	fun <T> enqueueWithRetry(call: Call<T>, callback: Callback<T>) {
		enqueueWithRetryInternal(call, 3, callback)
	}

	/**
	 * 요청을 보내기 전에 반드시 NetworkCheck 를 수행한다.
	 * 에러는 errorSubject 로 전달하고, retry 가 true 면 retrySubject 가 값을 낼 때 다시 요청한다.
	 */
	fun <T> checkResponse(retry: Boolean = true, call: () -> Single<Response<ApiResult<T>>>)
			: Single<ApiResponse<T>> =
		Single.create(ConnectivityCheck)
			.flatMap(ConnectCheckMapper(call))
			.doOnError { reportError(it) }
			.let { if (retry) it.retryWhen { flow -> waitForNetworkRetry(flow) } else it }
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.computation())
			.map { response -> parseResponse(response) }

	// void 요청의 에러는 errorSubject 로 전달하지 않는다.
	private fun ignoreVoidError(e: Throwable) {
	}

	private fun waitForNetworkRetryVoid(flowable: Flowable<Throwable>): Publisher<Unit> =
		retrySubject.toFlowable(BackpressureStrategy.LATEST)
			.observeOn(Schedulers.io())

	private class VoidConnectCheckMapper(
		private val function: () -> Single<Response<Void>>
	) : Function<Boolean, SingleSource<out Response<Void>>> {
		override fun apply(it: Boolean): SingleSource<out Response<Void>> = function()
	}

	/**
	 * Unlike parseResponse, nothing is sent to errorSubject; a parse exception or null result
	 * falls back to an empty ErrorApiData.
	 */
	private fun parseVoidResponse(response: Response<Void>): ApiResponse<Void> {
		return if (response.isSuccessful) {
			ApiResponse.Success(
				response.code(),
				null
			)
		} else {
			val errorJson = response.errorBody()?.string() ?: "unknown error"
			val errorApiData = try {
				getGson().fromJson(errorJson, ErrorApiData::class.java)
			} catch (e: IllegalStateException) {
				response.toString()
				null
			} catch (e: Exception) {
				e.toString()
				null
			}

			errorApiData?.let {
				ApiResponse.Failure(
					response.code(),
					it
				)
			} ?: ApiResponse.Failure(
				response.code(),
				ErrorApiData()
			)
		}
	}

	/**
	 * Has no retry flag, so it always waits on retrySubject after an error.
	 */
	fun voidCheckResponse(function: () -> Single<Response<Void>>): Single<ApiResponse<Void>> {
		return Single.create(ConnectivityCheck)
			.flatMap(VoidConnectCheckMapper(function))
			.doOnError { ignoreVoidError(it) }
			.retryWhen { flow -> waitForNetworkRetryVoid(flow) }
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.computation())
			.map { response -> parseVoidResponse(response) }
	}
}
