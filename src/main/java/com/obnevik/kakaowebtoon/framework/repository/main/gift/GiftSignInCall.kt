/*
 * Posts a sign-in for one mission id to GiftApi and returns the Retrofit response, carrying an
 * optional GiftSignApiData, as a Single. The JSON body is built fresh on every invocation.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.GiftSignApiData
import retrofit2.Response
import io.reactivex.Single
internal class GiftSignInCall(private val missionId: Long) :
    () -> Single<Response<ApiResult<GiftSignApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<GiftSignApiData?>>> {
        val api = ServiceLocator.getObj(GiftApi::class.java)!!
        // The body comes from serializing a one-entry map and reparsing it into a JsonObject, so
        // missionId 42 is sent as {"missionId":"42"}, a string rather than a number.
        val bodyMap = mutableMapOf<String, String>()
        bodyMap["missionId"] = "$missionId"
        val body = JsonParser.parseString(Gson().toJson(bodyMap)).asJsonObject
        return api.postGiftSignIn(body)
    }
}
