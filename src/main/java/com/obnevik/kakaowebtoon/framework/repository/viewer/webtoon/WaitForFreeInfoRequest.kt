/*
 * A stateless singleton that fetches the wait-for-free hints as a list, resolving TicketApi
 * through ServiceLocator on each invoke.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.TicketApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.WaitForFreeHintApiData
import retrofit2.Response
import io.reactivex.Single
/**
 * 기다리면 무료 정보 조회
 */
internal object WaitForFreeInfoRequest : () -> Single<Response<ApiResult<List<WaitForFreeHintApiData>>>> {
    override fun invoke(): Single<Response<ApiResult<List<WaitForFreeHintApiData>>>> {
        // It takes no arguments, so every invoke makes the same request and returns a new Single.
        return ServiceLocator.getObj(TicketApi::class.java).selectWaitForFreeInfo()
    }
}
