/*
 * Requests the ticket purchase data for one webtoon id from the ticket API and returns the raw
 * Retrofit response as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import app.api.TicketApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import io.reactivex.Single
import retrofit2.Response

internal class TicketPurchaseRequest(private val webtoonId: String) : () -> Single<Response<ApiResult<TicketPurchaseApiData>>> {
    override fun invoke(): Single<Response<ApiResult<TicketPurchaseApiData>>> {

        // The ticket API is looked up from ServiceLocator on each invocation. The webtoon id fixed
        // at construction is passed through unchanged.
        return ServiceLocator.getObj(TicketApi::class.java)
            .getTicketPurchase(webtoonId)
    }
}
