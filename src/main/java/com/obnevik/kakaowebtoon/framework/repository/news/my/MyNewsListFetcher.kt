/*
 * Requests the my-news list from NewsApi's getMyNewsList for an optional Cursor2 paging key when
 * invoked.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.repository.PagingKey.Cursor2
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsApiData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single
internal class MyNewsListFetcher(
    private val cursor: Cursor2?
) : () -> Single<Response<ApiResult<List<MyNewsApiData>>>> {

    override fun invoke(): Single<Response<ApiResult<List<MyNewsApiData>>>> {
        // A null Cursor2 passes null as the cursor argument; otherwise that key's cursor property
        // is passed unchanged.
        return ServiceLocator.getObj(NewsApi::class.java).getMyNewsList(cursor?.cursor)
    }
}
