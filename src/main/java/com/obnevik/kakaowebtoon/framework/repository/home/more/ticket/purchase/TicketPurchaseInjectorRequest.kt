/*
 * Requests the ticket purchase data for one webtoon id from the ticket API and returns the raw
 * Retrofit response as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import app.api.TicketApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
import retrofit2.Response

internal class TicketPurchaseInjectorRequest(private val webtoonId: String) : () -> Single<Response<ApiResult<TicketPurchaseApiData>>> {
    override fun invoke(): Single<Response<ApiResult<TicketPurchaseApiData>>> {

        // TicketApi is looked up from ServiceLocator each time the function is called, not when
        // the object is created.
        return ServiceLocator.getObj(TicketApi::class.java)
            .getTicketPurchase(webtoonId)
    }
}
