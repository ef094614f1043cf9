/*
 * A function object that sets the newcomer notification switch on the notification-device API and
 * returns the Retrofit response as a Single. The body holds a single status field.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.NotificationDeviceApi
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import retrofit2.Response
import io.reactivex.Single
internal class NewComerNotificationCall(private val enable: Boolean) :
    () -> Single<Response<ApiResult<Any>>> {
    override fun invoke(): Single<Response<ApiResult<Any>>> {
        val api = ServiceLocator.getObj(NotificationDeviceApi::class.java)!!
        val param = JsonObject()
        // The status is sent as a string flag, so enable true becomes "1" and false becomes "0".
        param.addProperty("status", if (enable) "1" else "0")

        // This throws on invoke if no NotificationDeviceApi is registered.
        return api.putNewComerNotification(param)
    }
}
