package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.WebtoonInfoApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import retrofit2.Response
import ul.a_2
import wi.k0_2

/**
 *  작품 정보 조회
 *   */
internal class ContentInfoRequest(private val webtoonId: Long) : () -> k0_2<Response<ApiResult<HomeWebtoonApiData>>> {
    override fun invoke(): k0_2<Response<ApiResult<HomeWebtoonApiData>>> {
        // The Long id is sent as its decimal string, for example 123L becomes "123".
        return a_2.get(WebtoonInfoApi::class.java).loadContentInfo(webtoonId.toString())
    }
}
