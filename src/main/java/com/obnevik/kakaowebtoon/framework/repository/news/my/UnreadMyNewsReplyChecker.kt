/*
 * A stateless object that, when invoked, returns NewsApi's hasNoReadMyNewReply call as a Single of
 * MyNewsHasReplyApiData.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsHasReplyApiData
import retrofit2.Response
import io.reactivex.Single
internal object UnreadMyNewsReplyChecker :
    () -> Single<Response<ApiResult<MyNewsHasReplyApiData>>> {
    override fun invoke(): Single<Response<ApiResult<MyNewsHasReplyApiData>>> {
        // No parameters are sent, and NewsApi is looked up from ServiceLocator on each invoke
        // instead of being stored in the object.
        return ServiceLocator.getObj(NewsApi::class.java).hasNoReadMyNewReply()
    }
}
