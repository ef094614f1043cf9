/*
 * A singleton that, each time it is invoked, requests new gift data from GiftApi and returns the
 * Retrofit response, whose NewGiftApiData may be null, as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.NewGiftApiData
import retrofit2.Response
import io.reactivex.Single
internal object NewGiftDataCall : () -> Single<Response<ApiResult<NewGiftApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<NewGiftApiData?>>> {
        // The !! throws NullPointerException if GiftApi is not registered.
        return  ServiceLocator.getObj(GiftApi::class.java)!!.getNewGiftData()
    }
}
