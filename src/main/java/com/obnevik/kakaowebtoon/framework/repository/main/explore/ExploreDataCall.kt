package com.obnevik.kakaowebtoon.framework.repository.main.explore

import app.api.MainApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainExploreApiData
import retrofit2.Response
import wi.k0_2

class ExploreDataCall(val type: String,
                      val cursor: String,
                      val pageSize: Int,
                      val option: String) : () -> k0_2<Response<ApiResult<List<MainExploreApiData>>>> {

    /**
     * Each call looks up MainApi from ServiceLocator again and sends a new request with the stored
     * type, cursor, pageSize and option.
     */
    override fun invoke(): k0_2<Response<ApiResult<List<MainExploreApiData>>>> {
        return ServiceLocator.getObj(MainApi::class.java).getExploreData(type, cursor, pageSize, option)
    }
}
