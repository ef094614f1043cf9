/*
 * Posts a ticket purchase for one work. Calling it builds a JSON body holding the content id, an
 * "included" array that pairs each ticket package id with its scaled quantity, and the ticket
 * price. It then returns the ticket API call as a Single of the raw response.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import app.api.TicketApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseResponseApiData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
import retrofit2.Response

/**
 * 작품 티켓 구매 생성(POST) API 요청.
 */
internal class TicketPurchaseCreateRequest(
    private val contentId: String,
    private val ticketPackageIds: List<Long>,
    private val ticketPrice: Long,
    private val multiplier: Int,
    private val quantities: List<Long>
) : () -> Single<Response<ApiResult<TicketPurchaseResponseApiData>>> {
    override fun invoke(): Single<Response<ApiResult<TicketPurchaseResponseApiData>>> {
        val api = ServiceLocator.getObj(TicketApi::class.java)
        val body = JsonObject().apply {
            addProperty("contentId", contentId)
            // Package ids and quantities are paired by index, so quantities needs at least as many
            // entries as ticketPackageIds or quantities[index] throws. Extra quantities are
            // ignored. For example, ids [7, 9] with quantities [1, 2] and a multiplier of 3 send
            // counts 3 and 6. An empty id list sends an empty array.
            add("included", Gson().toJsonTree(ticketPackageIds.mapIndexed { index, packageId ->
                // 각 패키지 수량에 배수를 곱해 전달
                TicketPurchaseApiData.Included(
                    multiplier * quantities[index],
                    packageId
                )
            }))
            addProperty("ticketPrice", ticketPrice)
        }

        return api.postTicketPurchase(body)
    }
}
