/*
 * Wraps one explore-page request as a callable. The constructor captures type, cursor, page size
 * and option. Each invoke looks up MainApi through ServiceLocator and returns getExploreData as a
 * Single of the Retrofit response.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

import app.api.MainApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainExploreApiData
import retrofit2.Response
import io.reactivex.Single
class ExploreDataCall(val type: String,
                      val cursor: String,
                      val pageSize: Int,
                      val option: String) : () -> Single<Response<ApiResult<List<MainExploreApiData>>>> {

    override fun invoke(): Single<Response<ApiResult<List<MainExploreApiData>>>> {
        return ServiceLocator.getObj(MainApi::class.java).getExploreData(type, cursor, pageSize, option)
    }
}
