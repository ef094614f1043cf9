/*
 * Sends a batch keep-list deletion: invoke copies the given content ids into a JSON array under
 * contentIds and sends the body to SubscriptionApi.deleteMyKeepV2, which returns no body.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.api.SubscriptionApi
import retrofit2.Response
import io.reactivex.Single
internal class MultiSeriesKeepList(private val data: List<Long>) : () ->Single<Response<Void>> {
    override fun invoke(): Single<Response<Void>> {
        val jsonArray = JSONArray()
        for (item in data) {
            jsonArray.put(item)
        }

        // Ids [12, 34] become {"contentIds":[12,34]}; an empty list still sends an empty array.
        val gs = JSONObject().put("contentIds", jsonArray)
        val api = ServiceLocator.getObj(SubscriptionApi::class.java)
        // The JSON text becomes an OkHttp RequestBody with no media type given.
        val jsonObject = gs.toString().toRequestBody()
        return api.deleteMyKeepV2(jsonObject)

    }

}
