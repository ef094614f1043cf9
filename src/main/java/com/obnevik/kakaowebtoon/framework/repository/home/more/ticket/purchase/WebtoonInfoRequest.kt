/*
 * Fetches the details of a single webtoon by id from the webtoon info API and returns the raw
 * Retrofit response as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import app.api.WebtoonInfoApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import io.reactivex.Single
import retrofit2.Response

/**
 * 작품 단건 정보 조회 API 요청.
 */
internal class WebtoonInfoRequest(
    private val webtoonId: String
) : () -> Single<Response<ApiResult<HomeWebtoonApiData>>> {
    /**
     * The API instance is looked up from ServiceLocator on each invocation, and the id fixed at
     * construction is passed through unchanged.
     */
    override fun invoke(): Single<Response<ApiResult<HomeWebtoonApiData>>> =
        ServiceLocator.getObj(WebtoonInfoApi::class.java)
            .getWebtoonInfo(webtoonId)
}
