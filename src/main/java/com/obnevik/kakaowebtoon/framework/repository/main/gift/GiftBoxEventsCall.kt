/*
 * A singleton request object that returns GiftApi's gift box events list as a Single of the
 * Retrofit response.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftApiData
import retrofit2.Response
import io.reactivex.Single
internal object GiftBoxEventsCall : () -> Single<Response<ApiResult<MainGiftApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<MainGiftApiData?>>> {
        // This calls the same API method as GiftBoxEventsDataListCall, so both objects issue the
        // same request.
        return ServiceLocator.getObj(GiftApi::class.java)!!.getGiftBoxEventsDataList()
    }
}
