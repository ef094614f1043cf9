/*
 * A stateless object that, when invoked, returns NewsApi's getCommentRelyAndLikeCount call typed
 * as NewsCommentReplyAndLikeCountApiData.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentReplyAndLikeCountApiData
import retrofit2.Response
import io.reactivex.Single
internal object CommentReplyLikeCountFetcher :
    () -> Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {
    override fun invoke(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {
        // No arguments are sent, and NewsApi is looked up from ServiceLocator on each invoke
        // instead of being stored in the object.
        return ServiceLocator.getObj(NewsApi::class.java)
            .getCommentRelyAndLikeCount()
    }
}
