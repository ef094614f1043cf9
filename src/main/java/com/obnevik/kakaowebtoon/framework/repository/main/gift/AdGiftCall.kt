/*
 * A singleton function object that, each time it is invoked, requests ad gift data from the
 * advertisement API and returns the Retrofit response as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.AdvertisementApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.section.AdGiftApiData
import retrofit2.Response
import io.reactivex.Single
internal object AdGiftCall : () -> Single<Response<ApiResult<AdGiftApiData>>> {
    override fun invoke(): Single<Response<ApiResult<AdGiftApiData>>> {
        // The AdvertisementApi is looked up on every call, and the !! throws if none is
        // registered.
        return ServiceLocator.getObj(AdvertisementApi::class.java)!!.getAdGift()
    }
}
