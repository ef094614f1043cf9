/*
 * Exposes NewsApi's sendAllReadNews call as a stateless, no-argument function that returns the
 * server response as an RxJava Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single
internal object AllNewsReadSender : () -> Single<Response<ApiResult<String>>> {

    override fun invoke(): Single<Response<ApiResult<String>>> {
        // NewsApi is looked up from ServiceLocator on each invoke instead of being stored in the
        // object.
        return ServiceLocator.getObj(NewsApi::class.java)
            .sendAllReadNews()
    }

}
