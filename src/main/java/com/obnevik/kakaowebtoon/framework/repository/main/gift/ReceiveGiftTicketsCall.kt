/*
 * Holds one gift ticket id and, when invoked, asks GiftApi to receive those tickets, returning the
 * Retrofit response with an optional MainGiftTicketReceiveApiData as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftTicketReceiveApiData
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
/**
 * ticketId is nullable; a null id goes out as an empty path segment.
 */
internal class ReceiveGiftTicketsCall(private val ticketId: String?) : () -> Single<Response<ApiResult<MainGiftTicketReceiveApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<MainGiftTicketReceiveApiData?>>> {
        // The id is normalized on each invoke rather than at construction, and the GiftApi lookup
        // throws if nothing is registered.
        return ServiceLocator.getObj(GiftApi::class.java)!!.receiveGiftTickets(ticketId.orEmpty())
    }
}
