/*
 * Fetches the OStar values over the network and passes them to beaconBusiness and a listener.
 * getOStar stores the listener and runs getOStarByNet on an IO coroutine. That method posts the
 * OstarSDK token, parses the reply with Gson and reports success. Failures go through
 * retryGetOStarValue, which tries once more before reporting failure.
 */
package com.tencent.beacon.ostar

import com.google.gson.Gson
import com.ola.star.sdk.OstarSDK
import com.tencent.beacon.init.IBeaconBusiness
import com.tencent.qmethod.pandoraex.monitor.OkHttpMonitor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.log.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class KaKaoOStarNet(
    val beaconBusiness: IBeaconBusiness,
) {
    private val TAG: String = "KaKaoOStar"
    private val CONNECT_TIMEOUT: Long = 15
    private val WRITE_TIMEOUT: Long = 15
    private val READ_TIMEOUT: Long = 15
    /**
     * Extra attempts allowed after a failure, checked by retryGetOStarValue.
     */
    private val RETRY_GET_OSTAR_TIMES = 1

    private var currentRetryOStarTimes = 0 //当前重试次数

    /**
     * Timeouts are 15 seconds and redirects are followed; the builder is finished by
     * OkHttpMonitor.inspectOkHttp.
     */
    @Suppress("DEPRECATION")
    private fun defaultOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
    }

    private fun getOStarByNet() {
        val ostarToken = OstarSDK.getInstance("YOUR_OSTAR_APP_KEY").token

        // A missing token fails at once with -1000 and skips the retry path.
        if (ostarToken.isNullOrEmpty()) {
            Logger.e(TAG, "OStar get token error")
            oStarInterface?.getOStarFail(-1000)
            return
        }

        Logger.d(TAG, "OStar get token: $ostarToken")
        val httpBuilder: OkHttpClient.Builder = defaultOkHttpClientBuilder()
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

        val json = ostarToken
        val okHttpClient: OkHttpClient = OkHttpMonitor.inspectOkHttp(httpBuilder)
        // The raw token is the whole request body.
        val body: RequestBody = json.toRequestBody(mediaType)
        val request: Request =
            Request.Builder().url("https://api.ostar.example/JVQIMEI/tokenIndirect?os=1")
                .post(body)
                .build()
        try {
            // execute blocks, which is why getOStar runs this on an IO coroutine; callbacks arrive
            // on that thread.
            val response: Response = okHttpClient.newCall(request).execute()
            val responseBody = response.body
            val isSuccessful = response.isSuccessful
            // A failed status or missing body is closed and retried, and the HTTP code is kept as
            // the error code.
            if (!isSuccessful || responseBody == null) {
                response.close()
                retryGetOStarValue(response.code)
                return
            }
            val data = responseBody.string()

            Logger.d(TAG, "getOStarByNet data $data")

            val oStarData = Gson().fromJson(data, OStarData::class.java)

            beaconBusiness.setOStarValue(oStarData.O16, oStarData.O36)

            oStarInterface?.getOStarSuccess(oStarData.O16, oStarData.O36)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception retries with -1000.
            retryGetOStarValue(-1000)
            Logger.e(TAG, "getOStarByNet error ${e.message}")
        }
    }

    //重试获取 OStar
    private fun retryGetOStarValue(errCode: Int) {
        // With a limit of 1, the first failure sees 0, counts to 1 and calls getOStarByNet again.
        // A second failure sees 1 and reports errCode.
        if (currentRetryOStarTimes >= RETRY_GET_OSTAR_TIMES) {
            Logger.d(
                TAG, "retryGetOStarValue currentRetryOStarTimes $currentRetryOStarTimes return fail"
            )
            oStarInterface?.getOStarFail(errCode)
        } else {
            currentRetryOStarTimes++
            Logger.d(TAG, "retryGetOStarValue currentRetryOStarTimes $currentRetryOStarTimes")
            getOStarByNet()
        }
    }

    private var oStarInterface: OStarInterface? = null

    fun getOStar(getOStarInterface: OStarInterface?) {
        // The listener is set before launching so that all callbacks from this request reach it;
        // with null, success still updates beaconBusiness.
        oStarInterface = getOStarInterface
        CoroutineScope(Job() + Dispatchers.IO).launch {
            getOStarByNet()
        }
    }
}
