/*
 * Requests one page of my-news replies from NewsApi, turning a page number and limit into an
 * offset.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsReplyApiData
import retrofit2.Response
import io.reactivex.Single
internal class MyNewsReplyListFetcher(
    private val cursor: String,
    private val page: Int,
    private val limit: Int,
    private val timestamp: Long
) : () -> Single<Response<ApiResult<List<MyNewsReplyApiData>>>> {

    /**
     * page counts from zero: with a limit of 20, page 0 sends offset 0 and page 2 sends offset 40,
     * while cursor and timestamp pass through unchanged.
     */
    override fun invoke(): Single<Response<ApiResult<List<MyNewsReplyApiData>>>> {
        // offset is page * limit
        return ServiceLocator.getObj(NewsApi::class.java)
            .getMyNewsReplyList(cursor, page * limit, limit, timestamp)
    }
}
