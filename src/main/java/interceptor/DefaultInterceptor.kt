package interceptor

import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/** The interceptor that every client starts with: it logs each request with its answer's code. */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Logger.d("DefaultInterceptor", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
