/*
 * Singleton callable for the topic request. Each invoke looks up MainApi through ServiceLocator
 * and returns getTopicData as a Single of the Retrofit response, whose payload may be null.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

import app.api.MainApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainTopicApiData
import retrofit2.Response
import io.reactivex.Single
object TopicDataCall : () -> Single<Response<ApiResult<MainTopicApiData?>>> {

    override fun invoke(): Single<Response<ApiResult<MainTopicApiData?>>> {
        return ServiceLocator.getObj(MainApi::class.java).getTopicData()
    }
}
