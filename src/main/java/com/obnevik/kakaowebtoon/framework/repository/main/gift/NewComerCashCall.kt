/*
 * Claims the newcomer cash reward by posting a JSON body that holds the device id to GiftApi, and
 * returns the Retrofit response as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import app.config.AppSessionState
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.NewComerResultApiData
import retrofit2.Response
import io.reactivex.Single
internal object NewComerCashCall : () -> Single<Response<ApiResult<NewComerResultApiData?>>>{
    override fun invoke(): Single<Response<ApiResult<NewComerResultApiData?>>> {
        val giftApi = ServiceLocator.getObj(GiftApi::class.java)!!

        val body = JsonObject()
        // The device id is read from AppSessionState at invoke time, not when the object is
        // created, so each call sends the session's current value.
        body.addProperty("device_id", AppSessionState.deviceId)
        return giftApi.acceptNewComerCash(body)
    }
}
