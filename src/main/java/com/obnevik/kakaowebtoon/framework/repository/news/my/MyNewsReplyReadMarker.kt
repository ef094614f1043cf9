/*
 * Sends NewsApi's hasReadMyNewsReply for one reply id and returns a Single whose ApiResult carries
 * no payload.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.api.NewsApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import retrofit2.Response
import io.reactivex.Single
internal class MyNewsReplyReadMarker(private val replyId: String) :
    () -> Single<Response<ApiResult<Void>>> {

    override fun invoke(): Single<Response<ApiResult<Void>>> {
        // replyId is passed through exactly as given, with no blank check.
        return ServiceLocator.getObj(NewsApi::class.java)
            .hasReadMyNewsReply(replyId)
    }

}
