/*
 * Takes its NewsApi from the constructor rather than from ServiceLocator, and forwards each invoke
 * to getCommentReplyUserCount.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentReplyAndLikeCountApiData
import retrofit2.Response
import io.reactivex.Single
/**
 * The caller supplies and owns the NewsApi instance; this class only keeps the reference and adds
 * no parameters.
 */
internal class CommentReplyUserCountFetcher(private val newsApi: NewsApi) :
    () -> Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {

    override fun invoke(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>> {
        return newsApi.getCommentReplyUserCount()
    }
}
