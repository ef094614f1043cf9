/*
 * Calls the same getUserReceiveReply endpoint as UserReceiveReplyFetcher, but through a NewsApi
 * passed to the constructor instead of one taken from ServiceLocator.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentReplyAndLikeCountApiData
import retrofit2.Response
import io.reactivex.Single
internal class UserReceiveReplyCountFetcher(private val newsApi: NewsApi) :
    () -> Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {

    override fun invoke(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {
        // No parameters are added; the response type is shared with the like-count fetchers.
        return newsApi.getUserReceiveReply()
    }
}
