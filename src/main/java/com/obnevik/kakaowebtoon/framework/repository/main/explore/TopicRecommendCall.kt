/*
 * Singleton callable for topic recommendations. Every invoke resolves MainApi via ServiceLocator
 * and returns getTopicRecommendData as a Single wrapping the Retrofit response, with a nullable
 * payload.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

import app.api.MainApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicGraphicApiData
import retrofit2.Response
import io.reactivex.Single
object TopicRecommendCall : () -> Single<Response<ApiResult<TopicGraphicApiData?>>> {

    override fun invoke(): Single<Response<ApiResult<TopicGraphicApiData?>>> {
        return ServiceLocator.getObj(MainApi::class.java).getTopicRecommendData()
    }
}
