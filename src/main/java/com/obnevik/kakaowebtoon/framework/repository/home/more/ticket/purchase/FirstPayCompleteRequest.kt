/*
 * Sends the first-payment-complete call to the billing API. Each instance holds one order's
 * identifiers; calling it builds a JSON body from them and returns the raw Retrofit response
 * wrapped in a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import app.api.BillingApi
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.viewer.IsFirstPayUser
import io.reactivex.Single
import retrofit2.Response

/**
 * 첫 결제 완료 API 요청.
 */
internal class FirstPayCompleteRequest(
    private val orderId: String,
    private val payItemId: Long,
    private val contentId: String
) : () -> Single<Response<ApiResult<IsFirstPayUser>>> {
    override fun invoke(): Single<Response<ApiResult<IsFirstPayUser>>> {
        val api = ServiceLocator.getObj(BillingApi::class.java)
        // The property names are the JSON keys of the request body. payItemId is written as a
        // number and the other two as strings.
        val body = JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("payItemId", payItemId)
            addProperty("contentId", contentId)
        }
        return api.firstPayComplete(body)
    }
}
