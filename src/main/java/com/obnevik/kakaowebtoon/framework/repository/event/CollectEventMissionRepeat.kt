package com.obnevik.kakaowebtoon.framework.repository.event

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult

import app.api.EventApi
import retrofit2.Response
import ul.a_2
import wi.k0_2

/**
 * Each invoke builds a new request body from data, so the body reflects data's field values at
 * call time.
 */
internal class CollectEventMissionRepeat(private val data: EventMissionData):()->k0_2<Response<ApiResult<String>>> {
    override fun invoke(): k0_2<Response<ApiResult<String>>> {
        val api = a_2.get(EventApi::class.java)
        // Gson turns data into JSON text, then it is reparsed as a JsonObject; asJsonObject throws
        // if the result is not an object.
        val jsonObject =  JsonParser.parseString(Gson().toJson(data)).asJsonObject
        return api.sendEventCollectMission(jsonObject);
    }
}
