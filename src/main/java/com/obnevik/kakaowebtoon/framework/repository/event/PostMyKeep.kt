/*
 * Adds one series to the keep list: invoke wraps the content id in a small JSON body and posts it
 * through SubscriptionApi.postMyKeep.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.mypage.CheckSubscriptionApiData
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.api.SubscriptionApi
import retrofit2.Response
import io.reactivex.Single
internal class PostMyKeep(private val data: Long?): ()-> Single<Response<ApiResult<CheckSubscriptionApiData>>>{
    override fun invoke(): Single<Response<ApiResult<CheckSubscriptionApiData>>> {
        // An id of 42 gives {"contentId":42}; a null id removes the key, so the body is just {}.
        var gs = JSONObject().put("contentId", data)
        val jsonObject = gs.toString().toRequestBody()
        return ServiceLocator.getObj(SubscriptionApi::class.java).postMyKeep(jsonObject)

    }

}
