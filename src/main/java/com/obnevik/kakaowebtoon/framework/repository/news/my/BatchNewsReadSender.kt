/*
 * Turns a NewsMyNewsReadRequest into a NewsBatchReadBody and sends it through NewsApi's
 * sendBatchReadNews when invoked, returning the response as an RxJava Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.repository.news.NewsMyNewsReadRequest
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.request.NewsBatchReadBody
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single
internal class BatchNewsReadSender(private val request: NewsMyNewsReadRequest) :
    () -> Single<Response<ApiResult<String>>> {

    override fun invoke(): Single<Response<ApiResult<String>>> {
        // Only userId and myNewsIds are copied from the request, and a new body is built on every
        // invoke rather than once at construction.
        return ServiceLocator.getObj(NewsApi::class.java)
            .sendBatchReadNews(NewsBatchReadBody(request.userId, request.myNewsIds))
    }

}
