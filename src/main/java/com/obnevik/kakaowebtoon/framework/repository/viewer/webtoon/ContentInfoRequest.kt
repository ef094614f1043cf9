/*
 * Holds a content-info lookup as a no-argument function that a caller can keep and run later; each
 * invoke resolves WebtoonInfoApi through ServiceLocator.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.WebtoonInfoApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
/**
 *  작품 정보 조회
 *   */
internal class ContentInfoRequest(private val webtoonId: Long) : () -> Single<Response<ApiResult<HomeWebtoonApiData>>> {
    override fun invoke(): Single<Response<ApiResult<HomeWebtoonApiData>>> {
        // The Long id goes out as its decimal string, so 1234 is sent as "1234", and nothing else
        // is done to the result.
        return ServiceLocator.getObj(WebtoonInfoApi::class.java).loadContentInfo(webtoonId.toString())
    }
}
