/*
 * Wraps the ticket-purchase lookup for one id as a deferred call that ServiceLocator resolves when
 * it is invoked.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import app.api.TicketApi
import retrofit2.Response
import io.reactivex.Single
/**
 * 티켓 구매 정보 조회
 * */
internal class TicketPurchaseRequest(private val id: String) : () -> Single<Response<ApiResult<TicketPurchaseApiData>>> {
    override fun invoke(): Single<Response<ApiResult<TicketPurchaseApiData>>> {
        // The id string is passed through unchanged, with no parsing or checks. An empty id is
        // still sent.
        return ServiceLocator.getObj(TicketApi::class.java).getTicketPurchase(id)
    }
}
