/*
 * A stateless object that, when invoked, returns NewsApi's getUserReceiveReply call typed as
 * NewsCommentReplyAndLikeCountApiData.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentReplyAndLikeCountApiData
import retrofit2.Response
import io.reactivex.Single
internal object UserReceiveReplyFetcher :
    () -> Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {
    override fun invoke(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {
        // NewsApi is looked up from ServiceLocator on each invoke, whereas
        // UserReceiveReplyCountFetcher uses an injected instance for this same call.
        return ServiceLocator.getObj(NewsApi::class.java)
            .getUserReceiveReply()
    }
}
