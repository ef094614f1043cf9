package app.api.request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback that enqueues a copy of the call again after each failure, up to retryCount
 * times, and then hands the last outcome on.
 */
abstract class BiButton<T>(call: Call<T>, private val retryCount: Int) : Callback<T> {
	private var retried = 0

	abstract fun onFinalFailure(call: Call<T>, t: Throwable)

	abstract fun onFinalResponse(call: Call<T>, response: Response<T>)

	override fun onResponse(call: Call<T>, response: Response<T>) {
		onFinalResponse(call, response)
	}

	override fun onFailure(call: Call<T>, t: Throwable) {
		if (retried++ < retryCount) {
			call.clone().enqueue(this)
		} else {
			onFinalFailure(call, t)
		}
	}
}
