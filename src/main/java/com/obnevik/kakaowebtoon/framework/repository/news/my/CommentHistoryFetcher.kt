/*
 * Fetches one page of comment history by passing cursor and limit as query-map entries to
 * NewsApi's getCommentHistoryList when invoked.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.MyCommentHistoryListApiData
import retrofit2.Response
import io.reactivex.Single
internal class CommentHistoryFetcher(private val cursor: String, private val limit: Int) :
    () -> Single<Response<ApiResult<MyCommentHistoryListApiData>>> {

    override fun invoke(): Single<Response<ApiResult<MyCommentHistoryListApiData>>> {
        return ServiceLocator.getObj(NewsApi::class.java)
            .getCommentHistoryList(mutableMapOf<String, String>().also { map ->
                if (cursor.isNotBlank()) {
                    map["cursor"] = cursor
                }
                // limit is always sent, as its decimal string: a limit of 20 becomes "20".
                map["limit"] = limit.toString()
            })
    }

}
