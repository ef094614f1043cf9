/*
 * Sends the device push token and OS to the server, through one lazily created shared instance.
 * sendDeviceInfo builds a JSON body, asks the located API for a call and hands it to the request
 * manager's retrying enqueue. The outcome only reaches the log, and only when loggingEnabled is
 * true.
 */
package com.obnevik.kakaowebtoon.framework.repository.notification

import android.util.Log
import app.api.NotificationDeviceApi
import app.api.request.ApiRequestManager
import app.util.LazyValue
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.notification.NotificationApiData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationInteractor private constructor(){
    private val notificationApi = ServiceLocator.getObj(NotificationDeviceApi::class.java)
    /**
     * Starts false, so both callbacks stay silent unless it is switched on.
     */
    private var loggingEnabled = false

    companion object : LazyValue<NotificationInteractor>({ NotificationInteractor() })

    fun sendDeviceInfo(deviceToken : String, os: String){
        val jsonObject = JsonObject()

        try {
            jsonObject.addProperty("token", deviceToken)
            jsonObject.addProperty("os", os)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        val pushTokenCall = notificationApi.setDeviceTokens(jsonObject)

        // Neither callback passes anything back to the caller, so a failed upload shows up only in
        // the log.
        ApiRequestManager.enqueueWithRetry(pushTokenCall, object : Callback<NotificationApiData> {
            override fun onFailure(call: Call<NotificationApiData>, t: Throwable) {
                if (loggingEnabled) {
                    Log.e("NotificationInteractor", "fail : " + t.message)
                }
            }

            override fun onResponse(
                call: Call<NotificationApiData>,
                response: Response<NotificationApiData>
            ) {
                if (loggingEnabled) {
                    Log.e("NotificationInteractor", "success")
                }
            }
        })

    }

}
