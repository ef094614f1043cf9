package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import inject.Injector
import retrofit2.Response
import rx.Single

/**
 * Sends no ids or user, unlike BatchNewsReadSender and NewsReadSender.
 */
internal object AllNewsReadSender : () -> Single<Response<ApiResult<String>>> {

    override fun invoke(): Single<Response<ApiResult<String>>> {
        return Injector.get(NewsApi::class.java)
            .sendAllReadNews()
    }

}
