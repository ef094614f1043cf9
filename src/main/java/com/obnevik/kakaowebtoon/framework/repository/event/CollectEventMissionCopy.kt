/*
 * Sends a mission collection request when invoked: the EventMissionData is serialized by Gson,
 * parsed into a JsonObject and handed to EventApi.sendEventCollectMission.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import app.api.EventApi
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
internal class CollectEventMissionCopy(private val data: EventMissionData?):()->Single<Response<ApiResult<String>>> {
    override fun invoke(): Single<Response<ApiResult<String>>> {
        val api = ServiceLocator.getObj(EventApi::class.java)
        // With a null data the parsed value is JsonNull, so asJsonObject throws
        // IllegalStateException instead of returning a body.
        val jsonObject =  JsonParser.parseString(Gson().toJson(data)).asJsonObject
        return api.sendEventCollectMission(jsonObject);
    }
}
