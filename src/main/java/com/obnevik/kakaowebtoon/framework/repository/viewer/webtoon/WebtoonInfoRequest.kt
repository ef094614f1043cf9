/*
 * Wraps the webtoon-info lookup by a string id as a no-argument function, resolving WebtoonInfoApi
 * through ServiceLocator when invoked.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.WebtoonInfoApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
/**
 * 작품 정보 조회
 *   */
internal class WebtoonInfoRequest(private val webtoonId: String) : () -> Single<Response<ApiResult<HomeWebtoonApiData>>> {
    override fun invoke(): Single<Response<ApiResult<HomeWebtoonApiData>>> {
        // Unlike the content-info request, the id is already a String and goes to getWebtoonInfo
        // as it is.
        return ServiceLocator.getObj(WebtoonInfoApi::class.java).getWebtoonInfo(webtoonId)
    }
}
