/*
 * Builds a string query map for system notices and calls NewsApi's getSystemNews with it when
 * invoked.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsSystemNoticeApiData
import retrofit2.Response
import io.reactivex.Single
internal class SystemNoticeFetcher(
    private val cursor: String,
    private val limit: Int,
    private val timestamp: Long
) : () -> Single<Response<ApiResult<MyNewsSystemNoticeApiData>>> {

    override fun invoke(): Single<Response<ApiResult<MyNewsSystemNoticeApiData>>> {
        // Unlike CommentHistoryFetcher, the cursor goes out under the key noticeCursor even when
        // it is blank.
        return ServiceLocator.getObj(NewsApi::class.java)
            .getSystemNews(mutableMapOf<String, String>().also { map ->
                map["noticeCursor"] = cursor
                // limit and the timestamp are sent as decimal strings; for example, a limit of 20
                // becomes "20".
                map["limit"] = "$limit"
                // newsType is fixed to ADMIN, and no constructor argument can change it.
                map["newsType"] = "ADMIN"
                map["receivedTimeStamp"] = "${timestamp}"
            })
    }

}
