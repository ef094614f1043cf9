/*
 * The single-item counterpart of BatchNewsReadSender: it builds a NewsReadBody from the request's
 * userId and myNewsId and sends it via sendReadNews.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.repository.news.NewsMyNewsReadRequest
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.request.NewsReadBody
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single
internal class NewsReadSender(private val request: NewsMyNewsReadRequest) :
    () -> Single<Response<ApiResult<Void>>> {

    override fun invoke(): Single<Response<ApiResult<Void>>> {
        // Only myNewsId is read from the request, not myNewsIds, and the response is typed Void,
        // so it carries no payload.
        return ServiceLocator.getObj(NewsApi::class.java)
            .sendReadNews(NewsReadBody(request.userId, request.myNewsId))
    }
}
