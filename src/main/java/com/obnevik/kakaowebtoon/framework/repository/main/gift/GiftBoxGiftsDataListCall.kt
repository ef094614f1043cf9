/*
 * A singleton that, when invoked, requests the gift box gifts list through getGiftBoxGiftsDataList
 * and returns the Retrofit response as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftApiData
import retrofit2.Response
import io.reactivex.Single
internal object GiftBoxGiftsDataListCall : () -> Single<Response<ApiResult<MainGiftApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<MainGiftApiData?>>> {
        val boxApi = ServiceLocator.getObj(GiftApi::class.java)
        // A missing GiftApi registration surfaces here as a NullPointerException.
        return boxApi!!.getGiftBoxGiftsDataList()
    }
}
